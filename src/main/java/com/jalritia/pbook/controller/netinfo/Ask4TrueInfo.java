/*
 * Public fields that NetAskAnsDoer fills and passes back as the listener's ask. The message update
 * uses messagetype and pushids.
 */
package com.jalritia.pbook.controller.netinfo;

/**
 * The caller's own request values, handed to a doer and back with its reply.
 */
public class Ask4TrueInfo {
    public int count;
    public int page;
    public String course_category;
    public String papertype;
    public String specolid;
    public String istrial;
    public String paperpos;
    public String messagetype;
    /**
     * Set to an empty array, never null, when the message update is given no third argument.
     */
    public String[] pushids;
}
