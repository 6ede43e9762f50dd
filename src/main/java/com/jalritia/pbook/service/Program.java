/*
 * A serializable holder for one piece of audio. All fields are public and unchecked; isValid is
 * the only test, and it looks only at url.
 */
package com.jalritia.pbook.service;

import android.text.TextUtils;

import com.jalritia.pbook.bean.radio.Programintent;

import java.io.Serializable;

/**
 * One piece of audio handed to the players: where it is (url), what started it (intent), and what
 * the screens and the notification show for it.
 */
public class Program implements Serializable {
    /** Program type of the nursery rhymes, whose position is kept between plays. */
    public static final int TYPE_NURSERY = 8;

    public String id;
    public String url;
    public String title;
    public String subtitle;
    public String album;
    public String pic;
    public String tag;
    public String programId;
    public String parentId;
    public String itemId;
    public String key;
    public String modelId;
    public String paperId;
    public String elapsedTime;
    public String multicastType;
    public int pagePos;
    public int viewId;
    public boolean isNursery;
    public boolean showNotification;
    public boolean autoPlay;
    public boolean cacheable;
    public boolean fromList;
    public boolean playing;
    public boolean started;
    public boolean flag;
    public boolean wealth;
    public Programintent intent;

    public Program() {
    }

    /**
     * intent is created here with its type set. isNursery is worked out once, so new Program(url,
     * 8) gives true, but a later change to intent.intentype does not update it.
     */
    public Program(String url, int intentype) {
        this.url = url;
        this.intent = new Programintent();
        this.intent.intentype = intentype;
        this.isNursery = intentype == TYPE_NURSERY;
    }

    /**
     * A null url and an empty url both count as invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(url);
    }
}
