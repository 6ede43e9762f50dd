// Stands in for the RoomPaaS SDK's type DPSNetType; no member of it is called here.
package com.alibaba.dingpaas.base;

public enum DPSNetType {
}
