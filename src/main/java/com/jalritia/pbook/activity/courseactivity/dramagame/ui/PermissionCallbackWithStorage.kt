/*
 * After audio and storage permissions are granted, this toggles recording only while the user's
 * line is awaited and the activity is not busy. It stops playback first.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.ui

import callback.PermissionCallback

/**
 * 根据版本授权后才能开始录音
 */
class PermissionCallbackWithStorage(private val activity: DramaGameDetailActivity): PermissionCallback {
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
