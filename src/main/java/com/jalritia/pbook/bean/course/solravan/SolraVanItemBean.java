/*
 * A serializable item with public text, pic and audio, and a right flag that starts false.
 */
package com.jalritia.pbook.bean.course.solravan;

import java.io.Serializable;

/**
 * One picture of a solravan page: a row's prompt, or one of its options (right marks the match).
 */
public class SolraVanItemBean implements Serializable {
    /**
     * Pinned to 1 so a stored instance keeps matching this class.
     */
    private static final long serialVersionUID = 1L;

    public String text;
    public String pic;
    public String audio;
    public boolean right;
}
