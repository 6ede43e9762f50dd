// Stands in for the RoomPaaS SDK's type StsToken; no member of it is called here.
package app.cloudconfig;

public final class StsToken {
}
