/*
 * Sends playback commands to the radio playback service from UI code. Most methods build an Intent
 * with an action string and broadcast it through the given Context, passing any arguments as
 * extras under keys such as program_list and position. selectProgramList instead starts
 * RadioPlayback2Service directly with an explicit Intent. No state is kept: each call stands
 * alone, and delivery depends on a receiver registered for the matching action.
 */
package app.radio.playback2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.helper.AppUtils;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import java.io.Serializable;

public class ActivityHelper {
    // Duration is not tracked here; always 0.
    public static long getDuration(){
        return 0;
    }
    // Start position is not tracked here; always 0.
    public static long getStartPosition(){
        return 0;
    }
    /**
     * Always reports true; no condition is checked.
     */
    public static boolean isEnabled() {
        return true;
    }
    public static void sendAction(Context context,String action){
        sendBroadcast(context,action,null);
    }
    /**
     * The bundle is optional; when it is null the Intent carries only its action.
     */
    public static void sendBroadcast(Context context,String action,Bundle bundle){
        Intent in=new Intent();
        in.setAction(action);
        if (bundle!=null)
            in.putExtras(bundle);
        // No package or component is set, so the broadcast is implicit and reaches any receiver
        // registered for this action.
        context.sendBroadcast(in);
    }
    public static void sendPlay(Context context){
        ActivityHelper.sendAction(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAY");
    }
    public static void sendPause(Context context){
        ActivityHelper.sendAction(context,"com.jalritia.pbook.intent.action.RadioPlayback2Service.PAUSE");
    }
    public static void sendPauseAndStop(Context context){
        ActivityHelper.sendAction(context,"com.jalritia.pbook.intent.action.RadioPlayback2Service.PAUSE4Stop");
    }
    public static void sendNext(Context context){
        ActivityHelper.sendAction(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.NEXT");
    }

    public static void sendPrevious(Context context){
        ActivityHelper.sendAction(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.PREVIOUS");
    }
    /**
     * The Program travels as a Serializable extra under program_list, the same key the two methods
     * below use.
     */
    public static void sendPlayUntilEnd(Context context,Program program){
        Intent it = new Intent();
        it.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.ACTION_PLAYUntilEnd");
        it.putExtra("program_list", (Serializable)program);
        context.sendBroadcast(it);
    }
    public static void sendPlayOrPause(Context context, Program program) {
        Intent it=new Intent();
        it.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYORPAUSE");
        it.putExtra("program_list", (Serializable)program);
        context.sendBroadcast(it);
    }
    public static void sendPlayAtOnce(Context context, Program program) {
        Intent it=new Intent();
        it.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYATONCE");
        it.putExtra("program_list", (Serializable)program);
        context.sendBroadcast(it);
    }
    /**
     * The float speed goes under the key position, so the receiver for SETSPEED must read a float
     * from that key.
     */
    public static void setSpeed(Context context, float speed) {
        Bundle bundle=new Bundle();
        bundle.putFloat("position", speed);
        ActivityHelper.sendBroadcast(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.SETSPEED", bundle);
    }
    /**
     * Here position holds an int, the seek target: it is the same key as in setSpeed, but with a
     * different type and action.
     */
    public static void seekTo(Context context, int position) {
        Bundle bundle=new Bundle();
        bundle.putInt("position", position);
        ActivityHelper.sendBroadcast(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.SEEK_TO_POSITION", bundle);
    }

    /**
     * Unlike the other commands, this is an explicit Intent for RadioPlayback2Service, handed to
     * AppUtils.startServiceCompat instead of being broadcast.
     */
    public static void selectProgramList(Context context, Program program,
                                         int position){
        Bundle bundle=new Bundle();
        bundle.putSerializable("program_list", program);
        // The Program and its index go into one bundle under program_list and program_position,
        // which putExtras then copies into the explicit Intent.
        bundle.putInt("program_position", position);
        Intent intent=new Intent(context,RadioPlayback2Service.class);
        intent.putExtras(bundle);
        intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
        AppUtils.startServiceCompat(context, intent);
    }
    public static void sendStop(Context context){
        ActivityHelper.sendAction(context, "com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP");
    }
}
