/*
 * Carries a list of ProductInfo entries with a success flag and an error message.
 */
package oss.model;

import java.util.ArrayList;

public final class ListModelResponse {
    public String errorMessage;
    public ArrayList<ProductInfo> productList;
    public boolean success;

    public ListModelResponse(ArrayList<ProductInfo> productList, boolean success, String errorMessage) {
        this.productList = productList;
        this.success = success;
        this.errorMessage = errorMessage;
    }

    /**
     * Unlike errorMessage, productList is left null here, so a caller of getProductList on a
     * default instance must handle null.
     */
    public ListModelResponse() {
        this.success = false;
        this.errorMessage = "";
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<ProductInfo> getProductList() {
        return productList;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // The list is printed through ArrayList.toString, which calls each ProductInfo.toString; a
        // null list prints as "null".
        return "ListModelRsp{productList=" + productList  + ",success=" + success + ",errorMessage=" + errorMessage + "}";
    }
}
