// Stands in for the RoomPaaS SDK's type DPSSyncProtocolInfo; no member of it is called here.
package com.alibaba.dingpaas.base;

public final class DPSSyncProtocolInfo {
}
