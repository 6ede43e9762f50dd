/*
 * Result data of a completed training step: the certificate picture, read-only.
 */
package com.jalritia.pbook.bean.activity.stepcomplete;

import java.io.Serializable;

public class TrainingStepCompleteRltDataBean implements Serializable {
    private String certificate_pic;

    public String getCertificate_pic() {
        return certificate_pic;
    }
}
