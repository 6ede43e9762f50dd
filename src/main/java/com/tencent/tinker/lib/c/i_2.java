/*
 * Runs an optimizer on each dex file in a collection and stops at the first one that fails. When
 * com.tencent.tinker.lib.e.a_2.a() is true, it first tries to build a custom optimizer by
 * reflection from the class name that a_2.c() supplies. If that check is false or construction
 * throws, it uses the built-in optimizer, which also takes builtInFlag.
 */
package com.tencent.tinker.lib.c;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.n_2;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public class i_2 {
    private static a_2 a(Context context, File dexFile, File outputDir, boolean firstFlag, boolean secondFlag, String option, com.tencent.tinker.loader.g_2.b_2 callback) {
        a_2 optimizer;
        try {
            // The target class needs a constructor with exactly this parameter list, including
            // primitive booleans; otherwise this throws and the caller gets null.
            optimizer = ((a_2)Class.forName(com.tencent.tinker.lib.e.a_2.c()).getConstructor(Context.class, File.class, File.class, Boolean.TYPE, Boolean.TYPE, String.class, com.tencent.tinker.loader.g_2.b_2.class).newInstance(context, dexFile, outputDir, Boolean.valueOf(firstFlag), Boolean.valueOf(secondFlag), option, callback));
            return optimizer;
        }
        catch(Exception e) {
            n_2.a("Tinker.ExtendUpgradePatch", e, "create custom dex optimizer fail.");
            optimizer = null;
        }
        return optimizer;
    }

    public static boolean a(Context context, Collection<File> dexFiles, File outputDir, boolean firstFlag, boolean secondFlag, String option, boolean builtInFlag, com.tencent.tinker.loader.g_2.b_2 callback) {
        Iterator<File> iterator = dexFiles.iterator();
        while(iterator.hasNext()) {
            File dexFile = iterator.next();
            com.tencent.tinker.loader.g_2.a_2 optimizer = null;
            if(com.tencent.tinker.lib.e.a_2.a()) {
                optimizer = i_2.a(context, dexFile, outputDir, firstFlag, secondFlag, option, callback);
            }

            // fall back to the built-in optimizer when no custom one is available
            if(optimizer == null) {
                optimizer = new com.tencent.tinker.loader.g_2.a_2(context, dexFile, outputDir, firstFlag, secondFlag, option, builtInFlag, callback);
            }

            // Files after a failing one are never processed, and an empty collection returns true.
            if(!optimizer.a()) {
                return false;
            }
        }

        return true;
    }
}
