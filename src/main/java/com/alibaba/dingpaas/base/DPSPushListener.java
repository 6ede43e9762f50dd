package com.alibaba.dingpaas.base;

/**
 * Each push comes with an ack object for reporting the result.
 */
public interface DPSPushListener {
    /**
    pushed data of a subscription
     **/
    void onPush(byte[] data, DPSPushAckStatus ack);
}
