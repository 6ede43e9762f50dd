/*
 * Looks up a room by id and delivers token info through a callback.
 */
package liveroom.api;

import app.auth.TokenInfo;
import app.common.Callback;

public interface RoomInfoApi {
    void  queryRoomInfo(String roomId, Callback<TokenInfo> callback);
}
