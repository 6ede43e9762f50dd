// Stand-in for lib_screen's DeviceManager (DLNA screen casting, not rebuilt): the screens found on the network;
// no search runs here, so the list stays empty.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {
    private static final DeviceManager instance = new DeviceManager();
    private final List<ClingDevice> clingDeviceList = new ArrayList<>();

    public static DeviceManager getInstance() {
        return instance;
    }

    public List<ClingDevice> getClingDeviceList() {
        return clingDeviceList;
    }
}
