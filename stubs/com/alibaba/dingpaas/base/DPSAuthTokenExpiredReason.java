// Stands in for the RoomPaaS SDK's type DPSAuthTokenExpiredReason; no member of it is called here.
package com.alibaba.dingpaas.base;

public enum DPSAuthTokenExpiredReason {
}
