/*
 * Wraps a JniSaasPlayer-backed native player, passing source and credential setters to it and
 * answering its requests for credentials. q1 builds the native player and hands it X, a nested a_2
 * that holds this object only weakly. Its a and b calls go through the static S1 and T1 into V1
 * and U1, which ask the listener W that O stores. Requests return Status.Invalid when no listener
 * is set or this player has been collected, so O must be called before the native side asks.
 */
package com.aliyun.player;

import android.content.Context;

import com.aliyun.player.nativeclass.JniSaasPlayer;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.source.BitStreamSource;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;

import java.lang.ref.WeakReference;

public class d_2 extends com.aliyun.player.a_2 implements AliPlayer {
    public AliPlayer.a_2 W = null;
    /**
     * X is made at construction, and q1 remakes it only if it has become null, so every native
     * player created here gets the same callback object.
     */
    public AliPlayer.a_2 X = new d_2.a_2(this);

    public d_2(Context context, String traceId) {
        super(context, traceId);
    }

    @Override
    public void G0(StsInfo stsInfo) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).c2(stsInfo);
        }
    }

    @Override
    public void I(String token) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).W(token);
        }
    }

    @Override
    public void K(VidSts vidSts) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).b2(vidSts);
        }
    }

    // Forwards native callbacks to the player without keeping it alive.
    public static class a_2 implements AliPlayer.a_2 {

        /**
         * The weak reference lets the native side keep this callback without keeping the d_2
         * alive. After collection, a and b return Status.Invalid.
         */
        public WeakReference<d_2> a;
        public a_2(d_2 player) {
            a = new WeakReference<d_2>(player);
        }

        @Override
        public Status a(StsInfo stsInfo) {
            d_2 player = a.get();
            if (player != null) {
                return S1(player, stsInfo);
            }

            return Status.Invalid;
        }

        @Override
        public Status b(VidAuth vidAuth) {
            d_2 player = a.get();
            if (player != null) {
                return T1(player, vidAuth);
            }

            return Status.Invalid;
        }
    }



    /**
     * The answer comes straight from the listener W. With no listener set, the result is
     * Status.Invalid.
     */
    public final Status U1(VidAuth vid) {
        if (W != null) {
            return W.b(vid);
        }

        return Status.Invalid;
    }

    public final Status V1(StsInfo sts) {
        if (W != null) {
            return W.a(sts);
        }

        return Status.Invalid;
    }

    /**
     * S1 and T1 are the routes that a_2's a and b take into V1 and U1.
     */
    public static Status S1(d_2 player, StsInfo sts) {
        return  player.V1(sts);
    }

    public static Status T1(d_2 player, VidAuth sts) {
        return  player.U1(sts);
    }

    @Override
    public void q0(BitStreamSource vidSource) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).W1(vidSource);
        }
    }

    @Override
    public NativePlayerBase q1(Context context) {
        NativePlayerBase ret = new JniSaasPlayer(context);
        if (X == null) {
            X = new d_2.a_2(this);
        }

        ret.A1(X);
        return ret;
    }

    @Override
    public void s0(UrlSource urlSource) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).Y1(urlSource);
        }
    }

    @Override
    public void u(VidAuth vidAuth) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).Z1(vidAuth);
        }
    }

    @Override
    public void w(LiveSts liveSts) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).X1(liveSts);
        }
    }

    @Override
    public void y0(VidMps mps) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).a2(mps);
        }
    }

    @Override
    public void z0(VidAuth vidAuth) {
        NativePlayerBase mNativePlayer = r1();
        if (mNativePlayer instanceof JniSaasPlayer) {
            ((JniSaasPlayer) mNativePlayer).d2(vidAuth);
        }
    }

    @Override
    public void O(AliPlayer.a_2 listener) {
        W = listener;
    }
}
