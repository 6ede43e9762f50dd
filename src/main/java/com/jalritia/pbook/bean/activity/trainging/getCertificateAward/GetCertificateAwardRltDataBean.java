/*
 * One page of awards plus a total; total is kept as a string and is independent of the list's
 * size.
 */
package com.jalritia.pbook.bean.activity.trainging.getCertificateAward;

import java.io.Serializable;
import java.util.List;

public class GetCertificateAwardRltDataBean implements Serializable {
    private List<GetCertificateAwardItemBean> list;
    private String total;

    public List<GetCertificateAwardItemBean> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }
}
