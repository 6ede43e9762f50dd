/*
 * Wraps one Android MediaPlayer and keeps a PlayerState beside it, because MediaPlayer does not
 * report its own state and throws when called in the wrong one. loadProgram and playOrResume
 * choose between restarting the loaded URL, toggling it, or resetting the player with a new data
 * source from ResourcePathResolver. Each of these paths ends in prepareAsync. The onPrepared
 * callback then starts playback, and PlayerListener is told about preparing, play and pause
 * changes and stops. For nursery programs the position is saved to KvStore under the program id
 * and restored after the next prepare. isPlayerReady guards position, duration, seek and pause.
 */
package app.radio.playback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.jalritia.pbook.activity.pay.bean.Info4EventStatis;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayerState;

import java.io.IOException;

import app.helper.AppUtils;
import logging.ErrorLogger;
import app.util3.KvStore;

/**
 * MediaPlayer 封装控制类，提供音频播放功能
 */
public class MediaPlayerController extends PlayerBase implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * The only player instance. It is null after a release until initPlayer creates a new one.
     */
    public MediaPlayer mediaPlayer = null;
    public PlayerListener listener;
    public ResourcePathResolver resolver;
    /**
     * The program whose data source is loaded. Incoming programs are compared against it by URL
     * and intent type to decide between a reload and a toggle.
     */
    public Program currentProgram = null;
    public Context context;
    public Context appContext;
    /**
     * Mirrors the MediaPlayer state machine; isPlayerReady and togglePlayback branch on it.
     */
    public PlayerState playerState;
    /**
     * Set once a nursery program has been prepared, and not cleared anywhere here; saveProgress
     * writes a position only after it is true.
     */
    public boolean prepared = false;

    public MediaPlayerController(Context context, PlayerListener listener) {
        attachContext(context);
        this.listener = listener;
        resolver = new ResourcePathResolver();
    }

    /**
     * Returns true when the program must be loaded instead of toggled. That happens when there is
     * no valid current program, the URL differs, the current intent type is 29, or both types are
     * different members of {2, 16, 17}. Example: same URL with current type 16 and new type 17
     * gives a conflict; types 16 and 8 do not.
     */
    public final boolean isConflictingProgram(Program program) {
        boolean conflict = false;
        if (currentProgram == null || !currentProgram.isValid() || !currentProgram.url.equals(program.url)) {
            conflict = true;
        } else if (currentProgram != null && currentProgram.intent != null && currentProgram.intent.intentype == 29) {
            conflict = true;
        } else if (currentProgram != null && currentProgram.intent != null && program.intent != null) {
            int intentTypeA = currentProgram.intent.intentype;
            int intentTypeB = program.intent.intentype;
            if (isSpecialIntentType(intentTypeA) && isSpecialIntentType(intentTypeB) && intentTypeA != intentTypeB) {
                conflict = true;
            }
        }
        return conflict;
    }

    public final boolean isSpecialIntentType(int type) {
        boolean result = false;
        switch (type) {
            case 16:
            case 17:
            case 2:
                result = true;
                break;
            default:
        }
        return result;
    }

    /**
     * Any existing player is released first, so calling this again never leaves two players. The
     * new player then registers this object for prepare, completion, error and buffering
     * callbacks.
     */
    public final void initPlayer() {
        releaseForReinit(false);
        try {
            mediaPlayer = createMediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IllegalArgumentException ex) {
            // On IllegalArgumentException, onError is invoked with what=1 so the listener and the
            // statistics event see the failure.
            AppUtils.logGxt("Unable to open content: ");
            setState(PlayerState.STATE_ERROR);
            onError(mediaPlayer, 1, 0);
        }
    }

    /**
     * Does nothing when there is no player. Otherwise it releases the player, returns to idle and
     * gives up audio focus.
     */
    public final void releaseForReinit(boolean keepService) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            AppUtils.configHolder.abandonAudioFocus2(appContext);
        }
    }

    public void setState(PlayerState state) {
        if (this.playerState != state) {
            this.playerState = state;
        }
    }

    @Override
    public int getCurrentPosition() {
        // Returns 0 in the idle, preparing and error states, where querying MediaPlayer could
        // throw.
        return isPlayerReady() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPlayerReady() ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public float getPlaybackSpeed() {
        // PlaybackParams needs API 23. Below that, or without a player, the speed is reported as
        // 1.0.
        return (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? mediaPlayer.getPlaybackParams().getSpeed() : 1.0f;
    }

    @Override
    public void loadProgram(Program program) {
        try {
            if (program != null && !AppUtils.isBlank(program.url)) {
                AppUtils.configHolder.requestAudioFocusIfPlaying(appContext);
                if (isSameProgram(program)) {
                    stopPlayback(program);
                } else {
                    switchProgram(program);
                }
            }
        } catch (Exception ex) {
            // On any failure the player is rebuilt and currentProgram is cleared, so the next call
            // treats every program as new.
            releasePlayer();
            setState(PlayerState.STATE_IDLE);
            initPlayer();
            currentProgram = null;
        }
    }

    public final void stopPlayback(Program program) {
        // After stop, prepareAsync is valid again without resetting or setting a new data source.
        mediaPlayer.stop();
        prepareAsyncPlayer();
    }

    public final void switchProgram(Program program) throws IOException {
        try {
            // stop throws in the idle and error states, so it is caught. reset then brings any
            // state back to idle, where setDataSource is allowed.
            mediaPlayer.stop();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        mediaPlayer.reset();

        // The player is discarded and rebuilt when the URL changes while an earlier prepare is
        // still pending, or when the current program has intent type 29.
        boolean needReinit = false;
        if (currentProgram != null && !currentProgram.url.equals(program.url) && playerState == PlayerState.STATE_PREPARING) {
            needReinit = true;
            AppUtils.logGxt("\u4e0d\u540c\u7f13\u5b58");
        } else if (currentProgram != null && currentProgram.intent != null && currentProgram.intent.intentype == 29) {
            needReinit = true;
            AppUtils.logGxt("\u4e0d\u540c\u7f13\u5b58");
        }

        if (needReinit) {
            releasePlayer();
            setState(PlayerState.STATE_IDLE);
            initPlayer();
            currentProgram = null;
        }

        currentProgram = program;
        // Nursery programs resolve through the nursery cache; all others resolve through the temp
        // and music caches or fall back to a remote URL.
        Uri uri = Uri.parse(program.isNursery ? resolver.getNurseryResourcePath(program) : resolver.getResourcePath(program));
        mediaPlayer.setDataSource(context, uri);
        prepareAsyncPlayer();
    }

    public final void prepareAsyncPlayer() {
        // Returns immediately. Playback begins later in onPrepared, through onPrepared2 and then
        // startPlayback.
        mediaPlayer.prepareAsync();
        setState(PlayerState.STATE_PREPARING);
        listener.onPreparing();
    }

    public final void startPlayback() {
        mediaPlayer.start();
        setState(PlayerState.STATE_PLAYING);
        listener.onPlayStateChanged(true, currentProgram);
    }

    /**
     * The application context is kept for audio focus calls. The state is reset to idle and a
     * fresh player is built.
     */
    public final void attachContext(Context context) {
        this.context = context;
        if (resolver != null) {
            resolver.context = context;
        }
        this.appContext = context.getApplicationContext();
        setState(PlayerState.STATE_IDLE);
        initPlayer();
    }

    /**
     * True when the current program has a non-blank URL equal to the new one and its intent type
     * is not 29. Unlike isConflictingProgram, it does not compare types 2, 16 and 17.
     */
    public final boolean isSameProgram(Program program) {
        boolean isSpecialIntent = false;
        if (currentProgram != null && currentProgram.intent != null && currentProgram.intent.intentype == 29) {
            isSpecialIntent = true;
        }
        boolean isSame = false;
        if (!isSpecialIntent && currentProgram != null && AppUtils.isNotBlank(currentProgram.url)
                && currentProgram.url.equals(program.url)) {
            isSame = true;
        }
        return isSame;
    }

    @Override
    public Program getCurrentProgram() {
        return currentProgram;
    }

    @Override
    public boolean isPlaying() {
        return isPlayerReady() && mediaPlayer.isPlaying();
    }

    @Override
    public void pausePlayback() {
        // Does nothing unless the player is actually playing, so the listener only hears about
        // real pauses.
        if (isPlayerReady() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(PlayerState.STATE_PAUSED);
            listener.onPlayStateChanged(false, currentProgram);
        }
    }

    @Override
    public void togglePlayback() {
        // Handles the two terminal states. After completion the player is stopped and prepared
        // again, so it replays from the start. After an error the current program is loaded again.
        if ((mediaPlayer != null && playerState == PlayerState.STATE_ERROR) || playerState == PlayerState.STATE_PLAYBACK_COMPLETED) {
            if (playerState == PlayerState.STATE_PLAYBACK_COMPLETED) {
                mediaPlayer.stop();
            } else if (currentProgram != null) {
                // An errored player has to be reset and given its data source again.
                try {
                    // An errored player has to be reset before setDataSource, and switchProgram
                    // does that reset.
                    switchProgram(currentProgram);
                } catch (IOException ex) {
                    ErrorLogger.logException(ex);
                }
                return;
            }
            // Reached after completion, or on error when there is no current program.
            prepareAsyncPlayer();
        } else if (isPlayerReady()) {
            // Resumes from the prepared or paused state; otherwise this does nothing while a
            // prepare is pending.
            startPlayback();
        }
    }

    @Override
    public void playOrResume(Program program, boolean buttonClicked) {
        try {
            if (program != null && program.isValid()) {
                if (isConflictingProgram(program)) {
                    if (currentProgram != null && isPlaying()) {
                        Programintent playingIntent = currentProgram.intent;
                        if (playingIntent != null && playingIntent.intentype == 12) {
                            currentProgram.tag = "BOOKSTORY_OLDSONG";
                        }
                        if (playingIntent != null) {
                            playingIntent.ifForcedInterrupt = true;
                        }
                    }
                    loadProgram(program);
                } else if (isPlaying()) {
                    if (!buttonClicked) {
                        pausePlayback();
                    }
                } else {
                    togglePlayback();
                }
            }
        } catch (Exception ex) {
            ErrorLogger.logException(ex);
        }
    }

    @Override
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            setState(PlayerState.STATE_IDLE);
            AppUtils.configHolder.abandonAudioFocus2(appContext);
        }
    }

    @Override
    public void seekTo(int progress) {
        // Seeks requested before prepare completes are dropped.
        if (isPlayerReady()) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        onPrepared2();
        if (currentProgram != null && currentProgram.isNursery) {
            String savedPos = KvStore.getInstance().getString(currentProgram.id, "");
            prepared = true;
            if (!TextUtils.isEmpty(savedPos)) {
                long pos = Long.parseLong(savedPos);
                if (pos < mediaPlayer.getDuration() - 2000L) {
                    seekTo((int) pos);
                }
            }
        }
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (mediaPlayer != null && speed > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppUtils.logGxt("\u6210\u529f\u8bbe\u7f6e\u500d\u901f " + speed);
            if (mediaPlayer.isPlaying()) {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
            } else {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(speed);
                mediaPlayer.setPlaybackParams(params);
                mediaPlayer.pause();
            }
            AppUtils.showToast("\u5f53\u524d\u500d\u901f " + speed + "X");
        }
    }

    public void saveProgress() {
        if (currentProgram != null && currentProgram.isNursery && mediaPlayer != null && prepared) {
            // The position is stored as a decimal string, which is the format onPrepared parses
            // back with Long.parseLong.
            KvStore.getInstance().putString(currentProgram.id, "" + mediaPlayer.getCurrentPosition());
        }
    }

    @Override public void onBufferingUpdate2(int percent) {}

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        onBufferingUpdate2(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        onPlaybackCompleted();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return handlePlayerError(what, extra);
    }

    @Override
    public void onPlaybackCompleted() {
        // The completed state makes the next togglePlayback prepare again and replay.
        setState(PlayerState.STATE_PLAYBACK_COMPLETED);
        listener.onPlaybackStopped();
    }

    @Override
    public boolean handlePlayerError(int what, int extra) {
        // The error state blocks isPlayerReady until a reload. The what and extra codes are sent
        // as strings in a "mediaplayer" statistics event with value 100.
        setState(PlayerState.STATE_ERROR);
        listener.onPlaybackStopped();
        Info4EventStatis info = new Info4EventStatis();
        info.eventValue = 100;
        info.eventName = "mediaplayer";
        info.params.put("onError", "" + what);
        info.params.put("extra", "" + extra);
        app.config2.AppConfig.sendStatis(context, info);
        return true;
    }

    @Override
    public void onPrepared2() {
        // Called from onPrepared, so every successful prepare starts playback automatically.
        setState(PlayerState.STATE_PREPARED);
        startPlayback();
    }

    /**
     * Public and not final, so a subclass can supply its own player instance.
     */
    public MediaPlayer createMediaPlayer() {
        return new MediaPlayer();
    }

    /**
     * True in every state except error, idle and preparing, for example prepared, playing, paused
     * or completed.
     */
    public final boolean isPlayerReady() {
        return (mediaPlayer != null && playerState != PlayerState.STATE_ERROR
                && playerState != PlayerState.STATE_IDLE && playerState != PlayerState.STATE_PREPARING);
    }
}
