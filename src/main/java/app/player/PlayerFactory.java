/*
 * Chooses the background-music player: the reflective SDK adapter when the flag is set, otherwise
 * a MediaCodecBgmPlayer.
 */
package app.player;

import android.content.Context;

public class PlayerFactory {
    public static BgmPlayer create(Context context, boolean isUsingAliPlayerSDK) {
        if (isUsingAliPlayerSDK) {
            return new AliPlayerAdapter(context);
        }
        return new MediaCodecBgmPlayer(context);
    }
}
