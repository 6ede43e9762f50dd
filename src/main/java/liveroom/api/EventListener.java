/*
 * Callback for room events carrying a numeric code, sub-code and message.
 */
package liveroom.api;

public interface EventListener {
    void onEventMessage(int code, String subCode, String message);
    @Deprecated
    void onCode(int code);
}
