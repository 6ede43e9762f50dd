/*
 * Nested constant groups give each screen view a number: images from 1, texts from 101, layouts
 * from 201, a view at 401, a refresh layout at 501 and lists from 601.
 */
package com.jalritia.pbook.bean.global;

/**
 * The numbers screens use to reach their views through UIBean. Each number stands for the view
 * whose id is the constant's name; ApplicationController.checkUIMap reads them all by reflection.
 */
public interface UI {
    /**
     * Every number must stay unique across all groups, since UIBean looks a view up in one map
     * keyed by the number alone; a repeated number would make two constants compete for one key.
     */
    interface UiImg {
        int img1 = 1;
        int img2 = 2;
        int img3 = 3;
        int img4 = 4;
        int img5 = 5;
        int img6 = 6;
        int img7 = 7;
        int img8 = 8;
    }

    interface UiTxt {
        int txt1 = 101;
        int txt2 = 102;
        int txt3 = 103;
        int txt4 = 104;
        int txt6 = 106;
        int txt7 = 107;
        int txt8 = 108;
        int txt11 = 111;
        int txt14 = 114;
        int txt17 = 117;
        int txt19 = 119;
        int txt21 = 121;
    }

    interface UiLay {
        int lay1 = 201;
        int lay2 = 202;
        int lay3 = 203;
        int lay4 = 204;
        int lay5 = 205;
        int lay6 = 206;
        int lay7 = 207;
        int lay10 = 210;
        int lay12 = 212;
        int lay13 = 213;
        int lay15 = 215;
    }

    interface UiView {
        int view1 = 401;
    }

    interface UiSrlay {
        int srlay1 = 501;
    }

    interface UiList {
        int ryclist1 = 601;
        int ryclist2 = 602;
    }
}
