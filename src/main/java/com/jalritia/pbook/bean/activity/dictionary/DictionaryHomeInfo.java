/*
 * Outer holder for a nested Serializable catalog bean whose only field, a picture string, is
 * filled by parsing and read back through its getter.
 */
package com.jalritia.pbook.bean.activity.dictionary;

import java.io.Serializable;

public class DictionaryHomeInfo {
    public static class FlipCataloglistBean implements Serializable {
        private String catalog_pic;

        public String getCatalog_pic() {
            return catalog_pic;
        }
    }
}
