/*
 * Tags a song with an int business type, set by the constructor. The field is public, so it can be
 * changed later.
 */
package com.jalritia.pbook.bean.radio.bdradio;

import java.io.Serializable;

/**
 * The business a song belongs to (busType).
 */
public class SongExtraInfo<T> implements Serializable {
    public int busType;

    public SongExtraInfo(int busType) {
        this.busType = busType;
    }
}
