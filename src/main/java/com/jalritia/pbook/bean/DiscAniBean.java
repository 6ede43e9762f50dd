package com.jalritia.pbook.bean;

import java.io.Serializable;

/**
 * Serializable isAni flag and url, held in public fields with no logic.
 */
public class DiscAniBean implements Serializable {
    public boolean isAni;
    public String url;
}
