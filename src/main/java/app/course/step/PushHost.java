/*
 * Gives push handlers the host's context, activity and named flags.
 */
package app.course.step;

import android.app.Activity;
import android.content.Context;

public interface PushHost {
    public Context onGetContext();

    Activity getActivity();

    boolean hasFlag(String flag);
}
