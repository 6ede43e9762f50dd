/*
 * Holds a single int constant, reached as ResourceIds.Ids.resourceId.
 */
package app.room.model;

public final class ResourceIds {

    public static final class Ids {
        public static final int resourceId = 0x7f10002d;
    }
}
