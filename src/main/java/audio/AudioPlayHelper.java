/*
 * Static wrappers that drive RadioPlaybackService without binding to it: load goes through
 * startService, which also starts the service, while every other command is a plain broadcast that
 * carries only an action.
 */
package audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;

import java.io.Serializable;

/**
 * Commands to RadioPlaybackService: a program is handed over in a start intent, the rest go out
 * as the broadcasts its ActionReceiver listens for.
 */
public class AudioPlayHelper {

    /** Starts the service with this program; it loads it and plays once prepared. */
    public static void load(Context context, Program program, int position) {
        Bundle bundle = new Bundle();
        // The program is put under the list key as one Serializable, next to the position to start
        // from.
        bundle.putSerializable(RadioPlaybackService.EXTRA_PROGRAM_LIST, (Serializable) program);
        bundle.putInt(RadioPlaybackService.EXTRA_PROGRAM_POSITION, position);
        Intent intent = new Intent(context, RadioPlaybackService.class);
        intent.putExtras(bundle);
        intent.setAction(RadioPlaybackService.ACTION_SELECT_PROGRAM_LIST);
        context.startService(intent);
    }

    public static void play(Context context) {
        send(context, RadioPlaybackService.ACTION_PLAY);
    }

    public static void pause(Context context) {
        send(context, RadioPlaybackService.ACTION_PAUSE);
    }

    /** The service releases its player and stops itself. */
    public static void stop(Context context) {
        send(context, RadioPlaybackService.ACTION_STOP);
    }

    /** After a program has played to its end: back to its start, so play begins it again. */
    public static void onComplete(Context context) {
        // Seeking to 0 instead of stopping keeps the program loaded, so a later play starts it
        // from the top.
        Intent intent = new Intent(RadioPlaybackService.ACTION_SEEK_TO_POSITION);
        intent.putExtra(RadioPlaybackService.EXTRA_POSITION, 0);
        context.sendBroadcast(intent);
    }

    private static void send(Context context, String action) {
        // No component is named, so every receiver registered for the action receives it.
        context.sendBroadcast(new Intent(action));
    }
}
