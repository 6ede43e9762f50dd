// Stands in for the RoomPaaS SDK's type GetAppConfigReq; no member of it is called here.
package com.alibaba.dingpaas.cloudconfig;

public final class GetAppConfigReq {
}
