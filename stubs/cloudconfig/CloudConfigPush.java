// Stands in for the RoomPaaS SDK's type CloudConfigPush; no member of it is called here.
package cloudconfig;

public final class CloudConfigPush {
}
