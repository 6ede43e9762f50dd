/*
 * Builds the media notification for RadioPlayback2Service from a Program and a playing flag. A tap
 * target is chosen by intent type, and a custom layout carries the title, a play/pause button and
 * a stop button, both of which broadcast action intents that carry the program. While playing, the
 * notification is posted in the foreground and cannot be cleared. When not playing, the service
 * leaves the foreground but the notification stays up, and dismissing it broadcasts STOP.
 */
package app.radio.playback;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.StepageActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.bean.radio.Radio4stepage;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import java.io.Serializable;

import app.helper.AppUtils;

/**
 * 负责构建和显示播放通知（前台服务通知）
 */
public class RadioNotifier {

    /**
     * 显示/更新播放通知
     */
    public static void showNotification(RadioPlayback2Service service, Program program, boolean isPlaying) {
        // While playing, the button shows pause and broadcasts PAUSE; otherwise it shows play and
        // broadcasts PLAY.
        int iconRes;
        String actionName;
        if (isPlaying) {
            iconRes = R.drawable.build_pause;
            actionName = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PAUSE";
        } else {
            iconRes = R.drawable.build_play;
            actionName = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAY";
        }

        // Stays null for intent types other than 1 and 2, and the notification then has no tap
        // action.
        PendingIntent pendingIntent = null;
        Programintent programIntent = program.intent;
        // Type 1 opens StepageActivity with the fields of radio4stepage, which must be non-null
        // for this type.
        if (programIntent != null && programIntent.intentype == 1) {
            Radio4stepage data = programIntent.radio4stepage;
            Intent intent = new Intent(service, StepageActivity.class);
            intent.putExtra("stepid", data.stepid);
            intent.putExtra("courseid", data.courseid);
            intent.putExtra("lessonid", data.lessonid);
            intent.putExtra("periodid", data.periodid);
            intent.putExtra("coursename", data.coursename);
            intent.putExtra("stepname", data.stepname);
            intent.putExtra("istry", data.istry);
            intent.putExtra("stepinfo", data.stepinfo);
            intent.putExtra("isfromraio", data.stepinfo);
            AppUtils.logDebug("GXT", "build \u8bfe\u7a0b\u540d\u79f0 " + data.stepname + "<--->" + data.stepid + " <---> " + program.title);
            // NEW_TASK is required when a service starts an activity. CLEAR_TASK makes the opened
            // screen the root of a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Both tap branches use request code 1 with FLAG_UPDATE_CURRENT, so each rebuild
            // overwrites the extras of the same pending intent.
            pendingIntent = PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Type 2 opens PaperDetailsActivity for the program's paper id. The types exclude each
        // other, so at most one branch sets pendingIntent.
        if (program.intent != null && program.intent.intentype == 2) {
            String paperId = program.intent.paperid;
            Intent intent = new Intent(service, PaperDetailsActivity.class);
            intent.putExtra("paperid", paperId);
            intent.putExtra("isfromraio", "GXT");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(service, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // This compat build is the notification used below API 26.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service)
                .setSmallIcon(R.drawable.ic_stat_playing)
                .setContentTitle(program.title)
                .setContentText(program.subtitle);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        builder.setShowWhen(true);

        RemoteViews collapsedViews = new RemoteViews(service.getPackageName(), R.layout.collapsed_notification);
        collapsedViews.setTextViewText(R.id.program_title, program.title);
        collapsedViews.setImageViewResource(R.id.btn_play_pause, iconRes);
        collapsedViews.setOnClickPendingIntent(R.id.btn_play_pause,
                createActionIntent(actionName, program, service));
        // The btn_skip_next button sends STOP, not a skip action.
        collapsedViews.setOnClickPendingIntent(R.id.btn_skip_next,
                createActionIntent("com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP", program, service));
        builder.setContent(collapsedViews);
        Notification notification = builder.build();

        // From API 26 a notification must name a channel, so it is rebuilt on "RADIO2_CHANNEL_ID"
        // with the same texts, tap intent and custom view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = new Notification.Builder(service, "RADIO2_CHANNEL_ID")
                    .setSmallIcon(R.drawable.ic_stat_playing)
                    .setContentTitle(program.title)
                    .setContentText(program.subtitle)
                    .setShowWhen(true)
                    .setContentIntent(pendingIntent)
                    .setCustomContentView(collapsedViews)
                    .build();
        }
        // Assigned directly so that both build paths carry the collapsed layout.
        notification.contentView = collapsedViews;

        // The expanded view reuses the collapsed layout with identical wiring.
        RemoteViews expandedViews = new RemoteViews(service.getPackageName(), R.layout.collapsed_notification);
        expandedViews.setTextViewText(R.id.program_title, program.title);
        expandedViews.setImageViewResource(R.id.btn_play_pause, iconRes);
        expandedViews.setOnClickPendingIntent(R.id.btn_play_pause,
                createActionIntent(actionName, program, service));
        expandedViews.setOnClickPendingIntent(R.id.btn_skip_next,
                createActionIntent("com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP", program, service));
        notification.bigContentView = expandedViews;

        // The launcher icon is decoded on every call and used as the thumbnail in both views.
        Bitmap bitmap = BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_launcher);
        notification.contentView.setImageViewBitmap(R.id.thumbnail, bitmap);
        notification.bigContentView.setImageViewBitmap(R.id.thumbnail, bitmap);

        // A fixed id makes every call replace the same notification instead of adding another one.
        int notifyId = 489;
        if (isPlaying) {
            // FLAG_NO_CLEAR blocks swipe-dismissal while playing, and startForeground binds the
            // notification to the service.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            service.startForeground(notifyId, notification);
            service.notificationManager.notify(notifyId, notification);
        } else {
            // stopForeground(false) keeps the notification visible. Clearing the flags makes it
            // dismissible, and deleteIntent broadcasts STOP when the user swipes it away.
            service.stopForeground(false);
            notification.flags = 0;
            notification.deleteIntent = createActionIntent("com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP", program, service);
            service.notificationManager.notify(notifyId, notification);
        }
    }

    /**
     * The request code is the action's hashCode, so PLAY, PAUSE and STOP get separate
     * PendingIntents. FLAG_UPDATE_CURRENT refreshes the program extra, and the program must be
     * Serializable or the cast throws.
     */
    public static PendingIntent createActionIntent(String action, Program program, Context context) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("program", (Serializable) program);
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
