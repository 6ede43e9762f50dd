/*
 * Plain enum of five constants with no fields or methods.
 */
package com.jalritia.pbook.bean;

/**
 * The player service's state as a list button sees it.
 */
public enum RemoteStatus {
    unconnect,
    noMusicTask,
    noCurMusicTask,
    CurMusicTaskPlaying,
    CurMusicTaskStop
}
