package app.player;

/**
 * Contract between the host SDK and a background-music player; the constants give default PCM
 * settings of 44100 Hz, stereo, 2-byte signed 16-bit samples.
 */
public interface BgmPlayer {
    String VERSION = "5.4.1";
    int SAMPLE_RATE = 44100;
    int CHANNEL_COUNT = 2;
    int BYTES_PER_SAMPLE = 2;
    String PCM_FORMAT = "s16";

    boolean isSupported();

    /**
     * set the data source of BGM file.
     * @param dataSource the file path of BGM file in system.
     */
    void setDataSource2(String dataSource);

    /**
     * @param looping true will cause BGM file play repeatedly
     */
    void setLooping(boolean looping);

    /**
     * @param auto true makes prepare() start the playback.
     */
    void setAutoPrepare(boolean auto);

    /**
     * prepare the BGM file.
     */
    void prepare();

    /**
     * play BGM
     */
    void start();

    /**
     * Forwards a progress value, in the same unit the caller uses, to the host event channel.
     */
    void notifyProgress(long progress);

    /**
     * stop BGM play, if start is called again, continue playing from beginning
     */
    void stop();
    /**
     * pause BGM playing, start again would restart from pause point.
     */
    void pause();

    /**
     * return BGM duration time.
     * @return bgm duration.
     */
    long getDuration();

    /**
     * release all BGM resources
     */
    void release();
}
