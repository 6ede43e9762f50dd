/*
 * Response subtype whose rlt_data is a ProblemReplyInfo holding a single answer_id.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class ProblemReplyResultBean extends Response {

    private ProblemReplyInfo rlt_data;

    public ProblemReplyInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ProblemReplyInfo rlt_data) {
        this.rlt_data = rlt_data;
    }


    /**
     * Non-static inner class, so creating one needs an enclosing ProblemReplyResultBean instance.
     */
    public class ProblemReplyInfo {
        private String answer_id;

        public String getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }
    }
}
