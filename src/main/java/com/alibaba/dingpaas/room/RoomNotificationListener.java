/*
 * Receives room events, with one method per kind: plugin instance created or destroyed, a user
 * entering, leaving or being kicked, and a room notice or title change. Each method is given a
 * RoomNotificationModel, and instances are registered by name through
 * RoomExtInterface.setListener.
 */
package com.alibaba.dingpaas.room;

import app.room.model.RoomNotificationModel;

public interface RoomNotificationListener {

    void onCreateInstance(RoomNotificationModel roomNotificationModel);

    void onDestroyInstance(RoomNotificationModel roomNotificationModel);

    void onEnterRoom(RoomNotificationModel roomNotificationModel);

    void onKickRoomUser(RoomNotificationModel roomNotificationModel);

    void onLeaveRoom(RoomNotificationModel roomNotificationModel);

    void onUpdateRoomNotice(RoomNotificationModel roomNotificationModel);

    void onUpdateRoomTitle(RoomNotificationModel roomNotificationModel);

}
