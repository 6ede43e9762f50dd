// Stands in for the RoomPaaS SDK's type DPSAuthToken; no member of it is called here.
package com.alibaba.dingpaas.base;

public final class DPSAuthToken {
}
