package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** The app's confirm dialogs: a title, a message and up to two buttons. */
public class DialogHelper {

    public static class DialogBuilder extends AlertDialog.Builder {

        public DialogBuilder(Context context) {
            super(context);
        }
    }
}
