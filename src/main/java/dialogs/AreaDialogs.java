/*
 * Groups the scholarship screens' dialog builders. The nested builder stores the message and the
 * two button listeners, then inflates the tip layout into a dialog with no black background.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import com.jalritia.pbook.R;
import com.jalritia.pbook.databinding.ScholartipdialogBinding;

/** Dialogs of the scholarship screens. */
public class AreaDialogs {

    /** Builds the scholarship tip dialog (layout scholartipdialog): a message, cancel and confirm. */
    public static class VelrinexTabView {
        public Context context;
        public String message;
        public DialogInterface.OnClickListener cancelListener;
        public DialogInterface.OnClickListener confirmListener;

        public VelrinexTabView(Context context) {
            this.context = context;
        }

        public VelrinexTabView setMessage(String message) {
            this.message = message;
            return this;
        }

        public VelrinexTabView setCancelListener(DialogInterface.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public VelrinexTabView setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Builds the dialog but does not show it; the caller calls show().
         */
        public Dialog create() {
            final Dialog dialog = new Dialog(context, R.style.noneblackbg_dialog);
            ScholartipdialogBinding binding = ScholartipdialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());
            // The message is copied now, so setMessage after create has no effect on this dialog.
            binding.message.setText(message);
            // The buttons never dismiss the dialog themselves; a listener must do it. With no
            // listener set, a tap does nothing and the dialog stays open. The listener fields are
            // read at tap time, so a setter called after create still takes effect.
            binding.cancelBtn.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            binding.confirmBtn.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
