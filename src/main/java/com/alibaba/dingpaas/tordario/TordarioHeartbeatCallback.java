/*
 * Supplies heartbeat data as a map from string keys to string values.
 */
package com.alibaba.dingpaas.tordario;

import java.util.HashMap;

/**
 * Heartbeat callback function.
 */
public interface TordarioHeartbeatCallback {
    HashMap<String, String> getHeartbeatData();
}
