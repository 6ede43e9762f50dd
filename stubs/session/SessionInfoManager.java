// Stand-in for RoomPaaS's session manager (its long link is not rebuilt): keeps the listeners told
// when the account is kicked out; nothing kicks here.
package session;

import java.util.ArrayList;
import java.util.List;

public class SessionInfoManager {
    public interface KickedListener {
        void onKicked(int reason);
    }

    private static final SessionInfoManager INSTANCE = new SessionInfoManager();
    public final List<KickedListener> kickedListeners = new ArrayList<>();

    public static SessionInfoManager getInstance() {
        return INSTANCE;
    }

    public void addKickedListener(KickedListener listener) {
        kickedListeners.add(listener);
    }
}
