/*
 * Contract for a live-room component. It has lifecycle and room callbacks that
 * LiveComponentManager forwards to each component in its list, a back-press query, and an order
 * key used for sorting.
 */
package app.liveroom2;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import com.aliyun.standard.liveroom.lib.a_2;

import app.room.model.RoomDetail;

/**
 * 直播房间逻辑包裹的组件接口类
 */

public interface LiveComponent {


    void onConfigurationChanged(Configuration newConfig);

    /**
     * 直播房间实例准备好
     *
     * @param liveRoom 直播房间实例
     */
    void onAttach(a_2 liveRoom);

    void onCreate();

    void onSignal(RoomDetail roomDetail);

    void onMessage(String text);

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onDestroy();

    /**
     * LiveComponentManager.anyConsumesBackPress stops at the first component that returns true.
     */
    boolean consumesBackPress();
    
    /**
     * 组件按此值升序排序
     */
    int getOrder();

}
