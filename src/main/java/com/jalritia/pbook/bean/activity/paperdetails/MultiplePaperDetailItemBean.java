/*
 * Wraps one row of a paper's detail list for the multi-item adapter. The row type is final and set
 * once by the constructor. The three public fields carry the head, model or comment data that the
 * row shows, and each starts as null.
 */
package com.jalritia.pbook.bean.activity.paperdetails;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.bean.newspaper.CommentList;
import com.jalritia.pbook.bean.newspaper.Modelbean;

/**
 * One row of a paper's detail list; its type picks the row's layout (9 the head, 1-8 the paper's
 * models, 51/52 the comments).
 */
public class MultiplePaperDetailItemBean implements MultiItemEntity {
    private final int itemType;
    public PaperInfoHeadItemBean jjPaperInfoHeadItemBean;
    public Modelbean jjModelBean;
    public CommentList jjCommentList;

    public MultiplePaperDetailItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
