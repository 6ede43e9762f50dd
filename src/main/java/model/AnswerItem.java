/*
 * A mutable holder shared by two exercise types, with only the fields for the current use filled;
 * input starts as an empty string, not null.
 */
package model;

import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * One item of an exercise answer: in a fill-in sentence a word (kind "0"), a blank (kind "1", its
 * right text in expected and the placed choice in input) or a line break (kind "2"); in the
 * flip-card game the turned card (flipView, position).
 */
public class AnswerItem {
    public String expected;
    public String input = "";
    public String kind;
    public int position;
    public EasyFlipView flipView;
}
