/*
 * Holds one chosen province, city and district, each as a code and a name, plus an areainfo
 * string; every field has a setter and starts null.
 */
package com.jalritia.pbook.bean.area;

/**
 * Unlike the area tree items, it is not Serializable. Nothing ties a code to its name, so callers
 * who set one must set the matching other themselves.
 */
public class SelectedAreaBean {
    /**
     * Set on its own; it is not built from the other six fields here.
     */
    private String areainfo;
    private String citycode;
    private String cityname;
    private String distinctcode;
    private String distinctname;
    private String provincecode;
    private String provincename;

    public String getAreainfo() {
        return areainfo;
    }

    public void setAreainfo(String areainfo) {
        this.areainfo = areainfo;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getDistinctcode() {
        return distinctcode;
    }

    public void setDistinctcode(String distinctcode) {
        this.distinctcode = distinctcode;
    }

    public String getDistinctname() {
        return distinctname;
    }

    public void setDistinctname(String distinctname) {
        this.distinctname = distinctname;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
}
