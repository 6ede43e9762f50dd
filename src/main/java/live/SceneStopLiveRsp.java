/*
 * A response for stopping a live session with no fields; toString prints just the class name.
 */
package live;

public final class SceneStopLiveRsp {

    @Override
    public String toString() {
        return "SceneStopLiveRsp{}";
    }
}
