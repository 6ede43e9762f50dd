/*
 * Two public string fields, leftNum and picurl, with no accessors or checks.
 */
package com.jalritia.pbook.bean.campaign;

import java.io.Serializable;

public class CmtPhotoItemBean implements Serializable {
    public String leftNum;
    public String picurl;
}
