package com.alibaba.dingpaas.mps;

/**
 * Passes log to the user
 */
public interface MPSLogHandler {
    /**
     * @param level log level
     * @param content log content
     */
    void onLog(MPSLogLevel level, String content);
}
