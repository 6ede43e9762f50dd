// Stand-in for RFix's RFix (hot patch, not rebuilt): keeps what RFixInitializer was given; no patches are fetched or loaded.
package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;

public class RFix {
    private static final RFix INSTANCE = new RFix();

    private DefaultRFixApplicationLike applicationLike;
    private RFixParams params;

    public static RFix getInstance() {
        return INSTANCE;
    }

    void init(DefaultRFixApplicationLike applicationLike, RFixParams params) {
        this.applicationLike = applicationLike;
        this.params = params;
    }

    public DefaultRFixApplicationLike getApplicationLike() {
        return applicationLike;
    }

    public RFixParams getParams() {
        return params;
    }
}
