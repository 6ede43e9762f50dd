/*
 * Connects one puzzle card's ImageView to audio and drag-and-drop. All public fields must be set
 * before init() installs the listeners. The Listener is shared by a page's cards and holds which
 * card is being dragged and whether the page is finished. Each card passes itself as the drag's
 * local state, so every card's drag listener can tell its own drag from another card's.
 */
package common;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

/**
 * One card of a puzzle page: a tap plays its audio, a long press drags it (the card hides while
 * dragged); a drag that lands on no slot gives the card back.
 */
public class GroupTwoController {

    public interface Listener {
        boolean isFinished();

        void setCurrentItem(GroupTwoController item);

        GroupTwoController getCurrentItem();

        void resetCurrentItem();
    }

    public PuzzleItemBean bean;
    public int viewId;
    public ImageView imageView;
    public String audio;
    public AudioManager audioManager;
    public Listener listener;

    public void init() {
        imageView.setOnClickListener(v -> {
            if (audio != null && !audio.isEmpty()) {
                audioManager.playProgram(new Program(audio, 18));
            }
        });
        imageView.setOnLongClickListener(v -> {
            // Returning false on a finished page declines the long press, so no drag starts.
            if (listener.isFinished()) {
                return false;
            }
            listener.setCurrentItem(this);
            v.startDragAndDrop(ClipData.newPlainText("card", bean.text), new View.DragShadowBuilder(v), this, 0);
            return true;
        });
        imageView.setOnDragListener((v, event) -> {
            // Every card receives ACTION_DRAG_STARTED, but only the dragged one hides itself.
            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED && event.getLocalState() == this) {
                v.setVisibility(View.INVISIBLE);
            }
            // getResult is false when no view took the drop; if this card is still the current
            // one, the listener resets it.
            if (event.getAction() == DragEvent.ACTION_DRAG_ENDED && !event.getResult()
                    && listener.getCurrentItem() == this) {
                listener.resetCurrentItem();
            }
            // True only for DRAG_STARTED, which keeps this view receiving the drag's later events,
            // including DRAG_ENDED.
            return event.getAction() == DragEvent.ACTION_DRAG_STARTED;
        });
    }
}
