/*
 * Callback interface reporting the start of a task, its numeric progress, and its successful
 * completion.
 */
package app.filter;

public interface ProgressCallback {

    void onStart();

    void onProgress(float progress);

    void onSuccess();
}
