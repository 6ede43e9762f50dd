// Stands in for the RoomPaaS SDK's type DownloadDocResp; no member of it is called here.
package docmodel;

public final class DownloadDocResp {
}
