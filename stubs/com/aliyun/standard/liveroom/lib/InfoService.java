// Stand-in for RoomPaaS's room-info service (not rebuilt): keeps the page's room-info handlers.
package com.aliyun.standard.liveroom.lib;

import java.util.ArrayList;
import java.util.List;

import app.info.InfoEventHandler;

public class InfoService {
    public final List<InfoEventHandler> handlers = new ArrayList<>();

    public void addEventHandler(InfoEventHandler handler) {
        handlers.add(handler);
    }
}
