package com.jalritia.pbook.bean.radio.bdradio;

import java.io.Serializable;

/**
 * The radio's play state of a song.
 */
public class RadioStatus implements Serializable {
}
