// Stand-in for RFix's DefaultRFixApplicationLike (hot patch, not rebuilt): holds the application RFix is set up for.
package com.tencent.rfix.entry;

import android.app.Application;

public class DefaultRFixApplicationLike {
    private final Application application;

    protected DefaultRFixApplicationLike(Application application) {
        this.application = application;
    }

    public static DefaultRFixApplicationLike createApplicationLike(Application application) {
        return new DefaultRFixApplicationLike(application);
    }

    public Application getApplication() {
        return application;
    }
}
