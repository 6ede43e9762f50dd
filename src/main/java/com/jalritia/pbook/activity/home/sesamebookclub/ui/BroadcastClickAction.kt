/*
 * Handles a throttled tap on a broadcast: when show_status and status are both "1" it enters the
 * live room with the broadcast's liveId and cached member info; otherwise it shows a tip naming
 * the formatted start time.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.ui

import com.jalritia.pbook.bean.home.sesame.Broadcast

import app.liveroom.LiveRoomLauncher

import app.util2.PreferenceCache

import app.util3.FormatUtils
import app.util3.ThrottledClickListener

class BroadcastClickAction internal constructor(private val broadcast: Broadcast, private val fragment: ComingLiveFragment) :
    ThrottledClickListener() {

    override fun onThrottledClick() {
        if ("1" == broadcast.show_status && "1" == broadcast.status) {
            LiveRoomLauncher.enter(fragment.activity, broadcast.liveId, PreferenceCache.getMemberInfo())
        } else {
            fragment.showTip("本场直播将在" + FormatUtils.formatDateTime(broadcast.broadcast_date) + "开始，请耐心等待")
        }
    }
}
