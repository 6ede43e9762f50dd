/*
 * The nested SentenceListBean holds one sentence of a word's detail (its audio, id and name)
 * through getters only, so nothing in this code ever sets those fields.
 */
package com.jalritia.pbook.bean.activity.dictionary;

import java.io.Serializable;

public class IndividualWordDetailInfo {
    public static class SentenceListBean implements Serializable {
        private String sentence_audio;
        private String sentence_id;
        private String sentence_name;

        public String getSentence_audio() {
            return sentence_audio;
        }

        public String getSentence_id() {
            return sentence_id;
        }

        public String getSentence_name() {
            return sentence_name;
        }
    }
}
