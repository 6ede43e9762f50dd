/*
 * Receives a map of string parameters whenever they change.
 */
package liveroom.api;

import java.util.Map;

public interface ParamsListener {
    void onParamsChanged(Map<String, String> params);
}
