/*
 * Wraps the list of Banners. The getter returns null until the list is filled.
 */
package com.jalritia.pbook.bean.data;

import com.jalritia.pbook.bean.Banners;
import java.io.Serializable;
import java.util.List;

public class BannerlistRltData implements Serializable {
    private List<Banners> banners;

    public List<Banners> getBanners() {
        return banners;
    }
}
