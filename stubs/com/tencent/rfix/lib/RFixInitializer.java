// Stand-in for RFix's RFixInitializer (hot patch, not rebuilt): records the application and parameters in RFix.
package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;

public class RFixInitializer {
    public static void initialize(DefaultRFixApplicationLike applicationLike, RFixParams params) {
        RFix.getInstance().init(applicationLike, params);
    }
}
