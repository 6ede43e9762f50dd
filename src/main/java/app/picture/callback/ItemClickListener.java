/*
 * Callback for a click on a list item, given its view and position.
 */
package app.picture.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View itemView, int position);
}
