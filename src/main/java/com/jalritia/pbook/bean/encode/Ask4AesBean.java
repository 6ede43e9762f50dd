/*
 * Carries the single encrypt field, which stays null until setEncrypt is called.
 */
package com.jalritia.pbook.bean.encode;

/**
 * The encrypted request body: {"encrypt": base64(AES(json))}.
 */
public class Ask4AesBean {
    private String encrypt;

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }
}
