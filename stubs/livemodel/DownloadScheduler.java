// Stands in for the RoomPaaS SDK's type DownloadScheduler; no member of it is called here.
package livemodel;

public final class DownloadScheduler {
}
