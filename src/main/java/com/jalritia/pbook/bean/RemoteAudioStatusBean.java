/*
 * Holder with public fields that pairs a RemoteStatus with a multicast type and a source string.
 */
package com.jalritia.pbook.bean;

public class RemoteAudioStatusBean {
    public RemoteStatus remoteStatus;
    public String remote_multicastype;
    public String remote_src;
}
