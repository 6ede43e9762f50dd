/*
 * Satisfies ParamsListener with an empty onParamsChanged, so app parameter changes are ignored.
 */
package live.proxy;

import java.util.Map;

import app.info.AppInfoAdapter;
import liveroom.api.ParamsListener;

public class RoomListenerAdapter extends AppInfoAdapter implements ParamsListener {
    @Override
    public void onParamsChanged(Map<String, String> appParams) {

    }
}
