/*
 * Serializable carrier for one certificate's holder name, id, award date and picture URL, passed
 * between screens as the "bean" extra.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import java.io.Serializable;

public class MycertificateIntentBean  implements Serializable {

    private static final long serialVersionUID = 1L;
    public String customerName;   //获奖者姓名
    public String certificateId;  //证书ID
    public String awardDate;      //授奖日期
    public String imageUrl;       //图片地址
}
