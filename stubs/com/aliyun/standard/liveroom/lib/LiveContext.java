// Stand-in for the live room SDK's page context: the page, the viewer's role and the page's services;
// post sends an action to every component of the page.
package com.aliyun.standard.liveroom.lib;

public class LiveContext {
    private final LiveActivity activity;
    private final LivePrototype.Role role;
    private final LiveService liveService;
    private final InfoService infoService;
    private final ChatService chatService;

    public LiveContext(LiveActivity activity, LivePrototype.Role role, LiveService liveService, InfoService infoService,
                       ChatService chatService) {
        this.activity = activity;
        this.role = role;
        this.liveService = liveService;
        this.infoService = infoService;
        this.chatService = chatService;
    }

    public LiveActivity getActivity() {
        return activity;
    }

    public LivePrototype.Role getRole() {
        return role;
    }

    public LiveService getLiveService() {
        return liveService;
    }

    public InfoService getInfoService() {
        return infoService;
    }

    public ChatService getChatService() {
        return chatService;
    }

    public void post(String action, Object... args) {
        activity.post(action, args);
    }
}
