/*
 * Declares a callback for an activity result and its data Intent.
 */
package presenter;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, final Intent data);
}
