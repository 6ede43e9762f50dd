/*
 * Carries the product name for a model creation request. The no-argument constructor sets the name
 * to an empty string.
 */
package com.alibaba.dingpaas.meta_ai;

public final class CreateModelReq {
    public String productName;
    public CreateModelReq() {
        productName = "";
    }
    /**
     * Stores the given name as is, so a null is accepted.
     */
    public CreateModelReq(
        String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    @Override
    public String toString() {
        return "CreateModelReq{" +
                "productName=" + productName +
                "}";
    }

}
