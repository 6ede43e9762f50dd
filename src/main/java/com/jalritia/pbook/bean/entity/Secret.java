/*
 * Holds a seed, a secret key and a timestamp as text. Only the seed can be read back; secretkey
 * and timestamp have only setters here.
 */
package com.jalritia.pbook.bean.entity;

import java.io.Serializable;

public class Secret implements Serializable {
    private String seed;
    private String secretkey;
    private String timestamp;

    public String getSeed() {
        return seed;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setSecretkey(String secretkey) {
        this.secretkey = secretkey;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
