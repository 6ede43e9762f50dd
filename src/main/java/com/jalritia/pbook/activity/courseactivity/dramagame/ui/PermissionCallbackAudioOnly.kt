/*
 * After audio permission is granted, this toggles recording, but only when the activity awaits the
 * user's line and is not busy. Any playback is stopped first.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui

import callback.PermissionCallback

/**
 * 根据版本授权后才能开始录音
 */
class PermissionCallbackAudioOnly(private val activity: DramaGameDetailActivity): PermissionCallback {
    override fun onGranted(permissions: List<String>) {
        if (activity.isBusy()) return
        if (activity.isWaitingForUser()) {
            val audioManager = activity.audioManager
            if(audioManager.isPlaying) audioManager.stopPlayback()
            activity.toggleRecording()
        }
    }
    override fun onDenied(permissions: List<String>) {}
}
