/*
 * Public mutable fields only; extras starts null until a map is assigned.
 */
package param;

import java.util.HashMap;

/** What a live room is started with: its name, owner, cover and extra values. */
public class RoomCreateParam {

    public String roomName;
    public String ownerId;
    public String coverUrl;
    public HashMap<String, String> extras;
}
