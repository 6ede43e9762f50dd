/*
 * Request holding a class title and creator nickname for createClass; both fields are public, so
 * they can be reassigned after construction, and the getters return whatever they hold at that
 * moment.
 */
package com.alibaba.dingpaas.sceneclass;

import androidx.annotation.NonNull;

public final class CreateClassReq {

    public CreateClassReq(
            @NonNull String title,
            @NonNull String createNickname
    ) {
        this.title = title;
        this.createNickname = createNickname;
    }

    /**
     * Empty strings rather than null keep both fields in line with their NonNull annotations.
     */
    public CreateClassReq() {
        title = "";
        createNickname = "";
    }

    public @NonNull String getCreateNickname() {
        return createNickname;
    }

    public @NonNull String getTitle() {
        return title;
    }

    public @NonNull String title;
    public @NonNull String createNickname;

    @Override
    public String toString() {
        return "CreateClassReq{"
                + "title=" + title
                + "," + "createNickname=" + createNickname
                + "}";
    }
}
