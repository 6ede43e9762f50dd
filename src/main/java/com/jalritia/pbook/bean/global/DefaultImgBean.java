/*
 * Resource ids for the placeholder and failure images of a picture load. Both start at
 * default_glide_load3, and switchType changes them together.
 */
package com.jalritia.pbook.bean.global;

import com.jalritia.pbook.R;

/**
 * The placeholder and error images for a loaded picture; the type number picks them
 * (-1 an avatar, 1 a picture in a list, anything else the default picture).
 */
public class DefaultImgBean {
    public int defaultype = R.drawable.default_glide_load3;
    public int failtype = R.drawable.default_glide_load3;

    public void switchType(int... types) {
        // Calling with no numbers, or with a null array, keeps whatever images were chosen before.
        if (types == null || types.length == 0) {
            return;
        }
        // Only the last number counts, so switchType(1, -1) picks the avatar image.
        switch (types[types.length - 1]) {
            case -1:
                defaultype = R.drawable.empty_avatar_new;
                failtype = R.drawable.empty_avatar_new;
                break;
            case 1:
                defaultype = R.drawable.default_glide_load_1;
                failtype = R.drawable.default_glide_load_1;
                break;
            default:
                defaultype = R.drawable.default_glide_load3;
                failtype = R.drawable.default_glide_load3;
                break;
        }
    }
}
