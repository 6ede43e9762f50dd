/*
 * A serializable model of a drama, handed between the drama screens under the "data" extra.
 * DramaGameActivity builds it from the step models, and playRandomRole fills rolePic and roleName
 * with the picked role.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame.bean;

import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A drama: title, cover and introduction; its roles as pairs of models (avatar, card; an avatar
 * of validity "1" may be played) and as avatars; its scenes; and the role the user plays.
 */
public class DramaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String title;
    private String cover;
    private String introduction;
    /**
     * A flat list of role models in pairs: even indices are avatars, odd indices are cards. Pair i
     * / 2 lines up with entry i / 2 of roleAvatarList.
     */
    private List<Stepmodelinfo> roleSourceList;
    /**
     * Holds one entry per role pair, taken from the pair's first model.
     */
    private ArrayList<RoleAvatarInfo> roleAvatarList;
    /**
     * Holds one entry per scene group, in the order StepGrouper returns them.
     */
    private List<DramaGameDetailSourceInfo> allSourceList;
    /**
     * Stays null until a role is picked.
     */
    private String rolePic;
    private String roleName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<Stepmodelinfo> getRoleSourceList() {
        return roleSourceList;
    }

    public void setRoleSourceList(List<Stepmodelinfo> roleSourceList) {
        this.roleSourceList = roleSourceList;
    }

    public ArrayList<RoleAvatarInfo> getRoleAvatarList() {
        return roleAvatarList;
    }

    public void setRoleAvatarList(ArrayList<RoleAvatarInfo> roleAvatarList) {
        this.roleAvatarList = roleAvatarList;
    }

    public List<DramaGameDetailSourceInfo> getAllSourceList() {
        return allSourceList;
    }

    public void setAllSourceList(List<DramaGameDetailSourceInfo> allSourceList) {
        this.allSourceList = allSourceList;
    }

    public String getRolePic() {
        return rolePic;
    }

    public void setRolePic(String rolePic) {
        this.rolePic = rolePic;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
