/*
 * Callbacks for a topic's reset and for changes in its ready state.
 */
package com.alibaba.dingpaas.base;

public interface DPSSyncPlusTopicEventListener {
    void onTopicReset ();
    void onTopicStatus (boolean isReady);
}
