/*
 * Describes one VIP benefit as shown in a list: its id, name, picture, colour, type and a submit
 * state with its label. Every field is a String with only a getter. Values are kept as given, even
 * is_submit and benifit_type, which are text rather than booleans or numbers.
 */
package com.jalritia.pbook.bean.member;

public class VipBenifitsItem {
    private String benifit_color;
    private String benifit_id;
    private String benifit_name;
    private String benifit_pic;
    private String benifit_type;
    private String is_submit;
    private String submit_name;

    public String getBenifit_color() {
        return benifit_color;
    }

    public String getBenifit_id() {
        return benifit_id;
    }

    public String getBenifit_name() {
        return benifit_name;
    }

    public String getBenifit_pic() {
        return benifit_pic;
    }

    public String getBenifit_type() {
        return benifit_type;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getSubmit_name() {
        return submit_name;
    }
}
