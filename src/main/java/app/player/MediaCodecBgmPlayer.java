package app.player;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.Log;

import com.alivc.component.player.BGMPlayerEventJNI;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

/**
 * Plays a background-music file by decoding it with MediaExtractor and MediaCodec on its own
 * thread and writing PCM to an AudioTrack; state flags are volatile because the decode thread
 * polls them.
 */
public class MediaCodecBgmPlayer implements BgmPlayer {
    public static final String TAG = "BGMPlayerPlatformAPI";

    public static final int MODE_STREAM = 1;

    // time out when dequeue input and output buffers
    public static final long DEQUEUE_TIMEOUT_US = 10 * 1000; // 10 milliseconds

    // data source of the bgm player
    public String dataSourcePath;
    // media extractor & media codec
    public MediaExtractor extractor = null;
    /**
     * Replaced on every reset and set to null when the decode loop tears it down, so the loop
     * condition reads null as finished.
     */
    public MediaCodec codec = null;
    public ByteBuffer[] outputBuffers = null;
    public ByteBuffer[] inputBuffers = null;
    // audio track of android play util
    public AudioTrack audioTrack = null;
    // whether prepare() should start the playback
    public boolean prepareOnStart = false;
    // indicate whether the data source should be play loop
    public volatile boolean looping = false;
    // whether the playback thread is stopped
    public volatile boolean stopped =  false;
    // whether the playback thread is paused
    public volatile boolean paused =  false;

    /**
     * At most one decode thread is kept; startPlayback joins the previous one before creating
     * another.
     */
    public Thread playerThread = null;

    // duration of the bgm data source in ms, default is 0.
    public long durationMs = 0;
    // sample rate of the bgm data source, read from the track format
    public int sampleRate = SAMPLE_RATE;
    /**
     * Used to derive the frame count passed to the event callback and to open the AudioTrack as
     * mono or stereo.
     */
    public int channelCount = CHANNEL_COUNT;
    public int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;

    public MediaCodecBgmPlayer(Context context) {
        isSupported();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setDataSource2(String path) {
        dataSourcePath = path;
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
    }

    /**
     * Without auto-prepare this does nothing and playback begins only on start().
     */
    @Override
    public void prepare() {
        if (prepareOnStart) {
            startPlayback();
        }
    }

    /**
     * After a pause this only clears the flag so the running thread resumes; otherwise it builds a
     * new decoder and thread from the beginning of the source.
     */
    @Override
    public void start() {
        if (paused) {
            paused = false;
            BGMPlayerEventJNI.e(3);
        } else {
            startPlayback();
        }
    }

    /**
     * Only raises a flag; the decode thread notices it at the top of its next pass, then stops and
     * releases the codec itself.
     */
    @Override
    public void stop() {
        paused = false;
        stopped = true;
        BGMPlayerEventJNI.e(5);
    }

    @Override
    public void pause() {
        paused = true;
        BGMPlayerEventJNI.e(4);
    }

    // no operations temporarily
    @Override
    public void release() {}

    @Override
    public void setAutoPrepare(boolean prepareOnStart) {
        this.prepareOnStart = prepareOnStart;
    }

    @Override
    public void notifyProgress(long progress) {
        BGMPlayerEventJNI.f(progress);
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    /**
     * Blocks the caller until any earlier decode thread ends, so call stop() first or this waits
     * for the whole file to play out.
     */
    public final void startPlayback() {
        Thread thread = playerThread;
        if (thread != null) {
            try {
                thread.join();
                playerThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "player thread joined failed");
                BGMPlayerEventJNI.b(-1, "Thread joined failed", "");
            }
        }
        // Returns without a thread when the decoder or track cannot be built; the failure has
        // already been reported through the event callback.
        boolean r = resetPlayer();
        if (!r) {
            Log.e(TAG, "reset player failed");
            return;
        }

        // create and start the thread
        playerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                BGMPlayerEventJNI.e(3);
                runDecodeLoop(MediaCodecBgmPlayer.this);
            }
        });
        playerThread.start();
    }

    /**
     * Flags are cleared before building so a loop restart is not ended at once by a stale stop or
     * pause.
     */
    public final boolean resetPlayer() {
        paused = false;
        stopped = false;
        return initAudioDecoder() && initAudioTrack();
    }

    public final ByteBuffer getInputBuffer(int inputBufferIndex) {
        return codec.getInputBuffer(inputBufferIndex);
    }

    public final ByteBuffer getOutputBuffer(int outputBufferIndex) {
        return codec.getOutputBuffer(outputBufferIndex);
    }

    /**
     * Uses the larger of the platform minimum and 2048 bytes; getMinBufferSize returns a negative
     * error code for unsupported settings, which the max also covers.
     */
    public final boolean initAudioTrack() {
        final int channelMask = channelCount == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        final int trackBufferMinSize =
                AudioTrack.getMinBufferSize(
                        sampleRate, channelMask, pcmEncoding);
        if (audioTrack != null) {
            audioTrack.release();
        }
        try {
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC, sampleRate, channelMask, pcmEncoding, Math.max(trackBufferMinSize, 2048), AudioTrack.MODE_STREAM);
            audioTrack.play();
            return true;
        } catch (IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            BGMPlayerEventJNI.b(-1, e.getMessage(), e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Scans tracks in order and keeps the first whose mime starts with "audio"; the format fields
     * read up to that point, including from earlier non-audio tracks, stay in the fields.
     */
    public final boolean initAudioDecoder() {
        try {
            // specify data source to MediaExtractor
            // metadata info also could be found in it, these info used to create MediaCodec instance
            if (extractor != null) {
                extractor.release();
            }
            extractor = new MediaExtractor();
            extractor.setDataSource(dataSourcePath);
            int indices = -1;
            String mime = null;
            MediaFormat format = null;
            // find audio track and keep the index
            for (int index = 0; index < extractor.getTrackCount(); index++) {
                format = extractor.getTrackFormat(index);

                if (format.containsKey(MediaFormat.KEY_MIME)) {
                    mime = format.getString(MediaFormat.KEY_MIME);
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    // KEY_DURATION is in microseconds; 185000000 us becomes 185000 ms.
                    this.durationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                }
                if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    this.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    this.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                    this.pcmEncoding = format.getInteger(MediaFormat.KEY_PCM_ENCODING);
                }
                // Throws when the first track has no mime key, since mime is still null.
                if (mime.startsWith("audio")) {
                    Log.d(TAG, "Found audio index " + index);
                    indices = index;
                    break;
                }
            }

            if (indices == -1) {
                Log.e(TAG, "initAudioDecoder: Not found audio track");
                BGMPlayerEventJNI.b(-1, "No audio track found in this data source", "");
                return false;
            }

            // specify audio track by index
            extractor.selectTrack(indices);

            codec = MediaCodec.createDecoderByType(mime);
            // The format passed is that of the chosen audio track because the loop breaks right
            // after selecting it.
            codec.configure(format, null, null, 0);
            codec.start();

            outputBuffers = codec.getOutputBuffers();
            inputBuffers = codec.getInputBuffers();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "Exception occurred, error=" + e.toString());
            BGMPlayerEventJNI.b(-1, e.getMessage(), e.getLocalizedMessage());
            return false;
        }
    }

    public static void runDecodeLoop(MediaCodecBgmPlayer player) {
        player.decodeLoop();
    }

    /**
     * Outer loop runs once per play-through; it repeats only in looping mode while not stopped,
     * and any error ends it.
     */
    public final void decodeLoop() {
        int error = 0;
        String errorMessage = "";
        do {
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Wall-clock origin for pacing; output is held back until its timestamp in ms has
            // elapsed since this moment.
            long startms = SystemClock.elapsedRealtime();
            while (!stopped && codec != null) {
                // if the playback is paused, do sleep directly
                if (paused) {
                    try {
                        // sleep 10ms for every loop
                        TimeUnit.MILLISECONDS.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        error = -1;
                        errorMessage = "sleep failed";
                        break;
                    }
                    continue;
                }
                // call dequeueInputBuffer() to get valid buffer which be able to write
                // but, we could only use input buffers created by MediaCodec instance
                int ret = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                // A timeout returns INFO_TRY_AGAIN_LATER and is retried; any other negative index
                // ends playback with error -2.
                if (ret == MediaCodec.INFO_TRY_AGAIN_LATER) continue;
                if (ret < 0) {
                    error = -2;
                    errorMessage = "dequeueInputBuffer failed";
                    break;
                }
                ByteBuffer buffer = getInputBuffer(ret);
                if (buffer == null) continue;
                // clear the buffer, and then read data from data source to it
                ((Buffer) buffer).clear();
                int size = extractor.readSampleData(buffer, 0);
                long outPTS = extractor.getSampleTime();
                // A size of zero or less marks end of stream; the codec is never sent an
                // end-of-stream flag, so any output still inside it is dropped.
                if (size > 0) {
                    // after dequeue input buffers, queue samples data to MediaCodec
                    // with the first argument ret
                    codec.queueInputBuffer(ret, 0, size, 0, 0);
                    extractor.advance();
                } else {
                    // no more samples in the data source
                    break;
                }

                // Drains every output buffer ready within the timeout before feeding the next
                // sample; format or buffer change codes also end the drain.
                while (true) {
                    // read decoded PCM data from MediaCodec's output buffers
                    int index = codec.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
                    if (index >= 0) {
                        // use index to get data
                        ByteBuffer buf = getOutputBuffer(index);
                        byte[] pcmData = new byte[bufferInfo.size];
                        if (buf != null) {
                            // get pcm data to array pcmData
                            buf.get(pcmData);
                            ((Buffer) buf).clear();
                            long presentationTimeUs = bufferInfo.presentationTimeUs;
                            // With zero input timestamps the codec reports 0, so the last read
                            // sample time stands in.
                            if (presentationTimeUs == 0) {
                                presentationTimeUs = outPTS;
                            }
                            long sampleTime = presentationTimeUs / 1000; // unit convert from us to ms
                            // sleep some time to cause the play audio clear and smoothly.
                            long sleepTime = sampleTime - (SystemClock.elapsedRealtime() - startms);
                            if (sleepTime > 0) {
                                SystemClock.sleep(sleepTime);
                            }
                            // start to play audio
                            audioTrack.write(pcmData, 0, bufferInfo.size);
                            // notify android sdk to dispatch play progress callback
                            BGMPlayerEventJNI.c(sampleTime);
                            // Notify data source to current bgm player instance
                            BGMPlayerEventJNI.d(new byte[][] { pcmData }, presentationTimeUs, 1, bufferInfo.size / channelCount / 2, channelCount, sampleRate);
                            codec.releaseOutputBuffer(index, false);
                        } else {
                            error = -4;
                            errorMessage = "getOutputBuffer pcmData failed";
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }

            // The codec is released after every play-through, so looping relies on resetPlayer
            // building a new one.
            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }

            if (error != 0) {
                BGMPlayerEventJNI.b(error, errorMessage, "");
                break;
            }
            // looping mode, sdk require the decode loop run again
            if (looping && !stopped) {
                // Its result is not checked; on failure codec stays null and the next pass ends at
                // once.
                resetPlayer();
            } else {
                // not loop mode, break the loop directly
                break;
            }
        } while (true);

        if (extractor != null) {
            extractor.release();
            extractor = null;
        }

        // An end event is reported for every exit that no stop() caused.
        if (!stopped) {
            BGMPlayerEventJNI.e(6);
        }
    }
}
