package com.jalritia.pbook.bean.radio.bdradio;

import java.io.Serializable;

/**
 * What the notification shows for a song.
 */
public class SongNotificationInfo implements Serializable {
}
