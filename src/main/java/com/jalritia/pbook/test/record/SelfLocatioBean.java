/*
 * Serializable holder for one location entry whose fields are public and set or read directly. The
 * numeric id, index, distance and accuracy fields start at -1 until a value is assigned.
 */
package com.jalritia.pbook.test.record;

import java.io.Serializable;

public class SelfLocatioBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public String name;

    public String address;

    public String tag;

    public String province;

    public String city;

    public int provinceId = -1;

    public int cityId = -1;

    public boolean checked;

    public int areaId = -1;

    public String district; // 地址三级区域 南京市 玄武区

    public int streetId = -1;

    public String street; // 地址四级区域 南京市 玄武区 玄武湖街道

    public int poiIndex = -1;

    public String detailAddress;

    public int distance = -1;

    public int mode;

    public float accuracy = -1.f;

    public int typeId = -1;

    public int sourceType = -1;

    public int selectedIndex;

    public SelfLocatioBean() {
    }

    /**
     * Sets only name, tag, address, area id, street id and detail address. Every other field keeps
     * its declared default, such as -1 for provinceId and cityId.
     */
    public SelfLocatioBean(String name, String tag,
                       String address, int areaId, int streetId,
                       String detailAddress) {
        this.name = name;
        this.address = address;
        this.tag = tag;
        this.areaId = areaId;
        this.streetId = streetId;
        this.detailAddress = detailAddress;
        checked = false;
        selected = false;
    }

    /**
     * Reachable both as a public field and through the accessor pair below, and both paths read
     * and write the same value.
     */
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
