// Stands in for the RoomPaaS SDK's type DPSConnectionStatus; no member of it is called here.
package com.alibaba.dingpaas.base;

public enum DPSConnectionStatus {
}
