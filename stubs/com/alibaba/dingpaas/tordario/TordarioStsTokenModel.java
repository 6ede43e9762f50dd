// Stands in for the RoomPaaS SDK's type TordarioStsTokenModel; no member of it is called here.
package com.alibaba.dingpaas.tordario;

public final class TordarioStsTokenModel {
}
