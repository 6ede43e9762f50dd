/*
 * Holds a diff patcher whose class name comes from com.tencent.tinker.lib.e.a_2.b(). The patcher
 * is created once by reflection in the constructor, and each patch call is forwarded to it.
 */
package com.tencent.tinker.lib.c;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.n_2;

import java.io.File;

public class j extends m_2 {
    public final b_2 a;

    public j() {
        super();
        this.a = this.a();
    }

    private b_2 a() {
        b_2 patcher;
        try {
            // The named class needs a no-argument constructor, or creation fails and the field
            // stays null.
            patcher = (b_2)Class.forName(com.tencent.tinker.lib.e.a_2.b()).getConstructor().newInstance();
            return patcher;
        }
        catch(Exception e) {
            n_2.d("Tinker.ExtendUpgradePatch", "create custom diff patcher fail.", ((Throwable)e));
            patcher = null;
        }

        return patcher;
    }

    @Override
    public boolean a(com.tencent.tinker.lib.e.b_2 patchRequest, com.tencent.tinker.loader.shareutil.l shareInfo, Context context, String value, File outputFile) {
        b_2 patcher = this.a;
        if(patcher != null) {
            return patcher.a(patchRequest, shareInfo, context, value, outputFile);
        }

        // When creation failed there is no patcher, so the call reports success without touching
        // outputFile.
        return true;
    }
}
