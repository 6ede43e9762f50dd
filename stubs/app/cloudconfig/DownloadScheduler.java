// Stands in for the RoomPaaS SDK's type DownloadScheduler; no member of it is called here.
package app.cloudconfig;

public final class DownloadScheduler {
}
