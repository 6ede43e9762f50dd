/*
 * Carries the class id passed to getClassDetail; classId is public and mutable, and the
 * no-argument constructor sets it to an empty string rather than null.
 */
package com.alibaba.dingpaas.sceneclass;

import androidx.annotation.NonNull;

public final class GetClassDetailReq {

    public GetClassDetailReq(
            @NonNull String classId
    ) {
        this.classId = classId;
    }

    public GetClassDetailReq() {
        classId = "";
    }

    public @NonNull String getClassId() {
        return classId;
    }

    public @NonNull String classId;

    @Override
    public String toString() {
        return "GetClassDetailReq{"
                + "classId=" + classId
                + "}";
    }
}
