/*
 * Carries the class id passed to startClass; classId is public and mutable, and the no-argument
 * constructor sets it to an empty string.
 */
package com.alibaba.dingpaas.sceneclass;

import androidx.annotation.NonNull;

public final class StartClassReq {

    public StartClassReq(
            @NonNull String classId
    ) {
        this.classId = classId;
    }

    public StartClassReq() {
        classId = "";
    }

    public @NonNull String getClassId() {
        return classId;
    }

    public @NonNull String classId;

    @Override
    public String toString() {
        return "StartClassReq{"
                + "classId=" + classId
                + "}";
    }
}
