// Stand-in for U-Share's SHARE_MEDIA (share and sign-in service, not rebuilt): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * U-Share's enum lists many more platforms, but this stub has only WEIXIN.
     */
    WEIXIN
}
