/*
 * Public fields, with no logic, for what a program plays and opens.
 */
package com.jalritia.pbook.bean.radio;

import java.io.Serializable;

/**
 * Why a program plays: its type (intentype) and what the notification opens for it.
 */
public class Programintent implements Serializable {
    /**
     * The int and boolean fields default to 0 and false, and radio4stepage may be null.
     */
    public int intentype;
    public String id;
    public String paperid;
    public boolean ifForcedInterrupt;
    public Radio4stepage radio4stepage;
}
