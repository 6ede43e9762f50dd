// Stand-in for RoomPaaS's live info (the live service is not rebuilt), under the member names its
// callers use: a the title, c the cover URL, d the extension data.
package com.aliyun.roompaas.live.exposable.model;

public class LiveInfoModel {
    public String a;
    public String c;
    public String d;
}
