/*
 * Serializable page data held in public fields. prompts and options start as empty lists.
 */
package com.jalritia.pbook.bean.course.solravan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One solravan page (a model group): background picture and page audio, and up to two rows, each
 * a prompt with the options to drag onto it.
 */
public class SolraVanBean implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    public String group;
    public String pic;
    public String audio;
    public List<SolraVanItemBean> prompts = new ArrayList<>();
    /**
     * Row i's options sit at options.get(i) and its prompt at prompts.get(i), so the two lists are
     * read in step.
     */
    public List<List<SolraVanItemBean>> options = new ArrayList<>();
}
