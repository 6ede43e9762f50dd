/*
 * Callbacks from the video trimmer to its screen.
 */
package trim;

/**
 * What the video trimmer reports to its screen.
 */
public interface OnTrimVideoListener {
    void onStartTrim();

    /** uri is the path of the trimmed clip. */
    void onFinishTrim(String uri);

    void onCancel();
}
