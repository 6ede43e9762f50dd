/*
 * Describes one product entry: its name, object key, description, and creation and modification
 * times. The times are kept as strings and are not parsed.
 */
package oss.model;

public final class ProductInfo {
    public String gmtCreate;
    public String gmtModified;
    public String ossObject;
    public String productDescription;
    public String productName;

    /**
     * The argument order (name, object key, description, created, modified) differs from the field
     * order.
     */
    public ProductInfo(String productName, String ossObject, String productDescription, String gmtCreate, String gmtModified) {
        this.productName = productName;
        this.ossObject = ossObject;
        this.productDescription = productDescription;
        this.gmtCreate = gmtCreate;
        this.gmtModified = gmtModified;
    }

    /**
     * Every field starts as "", so getters never return null unless a caller assigns it.
     */
    public ProductInfo() {
        this.productName = "";
        this.ossObject = "";
        this.productDescription = "";
        this.gmtCreate = "";
        this.gmtModified = "";
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getOssObject() {
        return ossObject;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductName() {
        return productName;
    }

    @Override
    public String toString() {
        return "ProductInfo{productName=" + productName + ",ossObject=" + ossObject + ",productDescription=" + productDescription
                + ",gmtCreate=" + gmtCreate + ",gmtModified=" + gmtModified+"}";
    }
}
