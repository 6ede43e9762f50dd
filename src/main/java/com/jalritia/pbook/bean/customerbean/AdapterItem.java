/*
 * Lets an adapter row look up its texts by key through get.
 */
package com.jalritia.pbook.bean.customerbean;

import com.jalritia.pbook.bean.campaign.CmtPhotoItemBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a list adapter: its texts by key (valueMap), and the row's own sub lists.
 */
public class AdapterItem implements Serializable {
    /**
     * Starts as an empty HashMap, so get returns null for a missing key rather than throwing.
     */
    public Map<String, String> valueMap = new HashMap<>();
    /**
     * sublist and sublist2 start null.
     */
    public List<String> sublist;
    public List<CmtPhotoItemBean> sublist2;

    public String get(String key) {
        return valueMap.get(key);
    }
}
