/*
 * One syllable item with its audio, id, name, type and validity, all strings exposed through
 * getters only, so callers can read the values but not replace them.
 */
package com.jalritia.pbook.bean.activity.syllable;

import java.io.Serializable;

public class SyllableNetItemBean implements Serializable {
    private String syllable_audio;
    private String syllable_id;
    private String syllable_name;
    private String syllable_type;
    private String syllable_validity;

    public String getSyllable_audio() {
        return syllable_audio;
    }

    public String getSyllable_id() {
        return syllable_id;
    }

    public String getSyllable_name() {
        return syllable_name;
    }

    public String getSyllable_type() {
        return syllable_type;
    }

    public String getSyllable_validity() {
        return syllable_validity;
    }
}
