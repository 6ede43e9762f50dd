// Stand-in for the live room SDK's overlay animations: reveal runs its end action at once, location
// puts the view back in place; no animation is played.
package dialog;

import android.view.View;

public class AreaDialogs {
    public static void reveal(View view, Runnable onStart) {
        view.setAlpha(1f);
        onStart.run();
    }

    public static void location(View view) {
        view.setTranslationX(0);
        view.setTranslationY(0);
    }
}
