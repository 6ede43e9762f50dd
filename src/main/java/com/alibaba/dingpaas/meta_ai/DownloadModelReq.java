/*
 * Holds the ossObject value for a model download request. The no-argument constructor sets it to
 * an empty string.
 */
package com.alibaba.dingpaas.meta_ai;

public final class DownloadModelReq {
    public String ossObject;
    public DownloadModelReq() {
        ossObject = "";
    }
    /**
     * Keeps the given value unchecked, so a null passes through.
     */
    public DownloadModelReq(
        String ossObject) {
        this.ossObject = ossObject;
    }
    public String getOssObject() {
        return ossObject;
    }

    @Override
    public String toString() {
        return "DownloadModelReq{" +
                "ossObject=" + ossObject +
                "}";
    }

}
