// Stands in for the RoomPaaS SDK's type PageOperateResult; no member of it is called here.
package common;

public final class PageOperateResult {
}
