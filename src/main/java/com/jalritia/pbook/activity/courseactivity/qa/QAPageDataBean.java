/*
 * A plain Serializable holder with public fields and no logic of its own.
 */
package com.jalritia.pbook.activity.courseactivity.qa;

import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the Q&A homework: the models of one model group (stepList[0] the question, the
 * others its answers), shown as a picture grid (pageType 2) or a text list (1). answerState is
 * the chosen answer (a stepList index less one; -1 none) and savedAnswerState the one last
 * uploaded; homeworkInfo is the saved answer the server returned.
 */
public class QAPageDataBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int pageIndex;
    public int pageType;
    public List<Stepmodelinfo> stepList = new ArrayList<>();
    public Gethomeworkinfo homeworkInfo;
    /**
     * Starting at -1, a new page has no answer chosen.
     */
    public int answerState = -1;
    /**
     * Also -1 at first, so a page differs from its uploaded state only once an answer is chosen.
     */
    public int savedAnswerState = -1;
}
