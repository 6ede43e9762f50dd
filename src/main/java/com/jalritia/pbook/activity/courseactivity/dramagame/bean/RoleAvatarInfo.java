/*
 * A serializable view model for one role avatar. DramaGameActivity fills pic and name from a
 * role's avatar model.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.bean;

import java.io.Serializable;

/**
 * A role of a drama as its avatar list shows it: picture, name and whether it is the chosen one.
 */
public class RoleAvatarInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pic;
    private String name;
    /**
     * False by default; buildDrama never sets it.
     */
    private boolean selected;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
