/*
 * A response for updating a live session with no fields; toString prints just the class name.
 */
package live;

public final class SceneUpdateLiveRsp {

    @Override
    public String toString() {
        return "SceneUpdateLiveRsp{}";
    }
}
