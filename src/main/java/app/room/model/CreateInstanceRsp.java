/*
 * Pairs an instance identifier with a string-to-string extension map; both are public fields and
 * are also exposed through getters.
 */
package app.room.model;

import java.util.HashMap;

public final class CreateInstanceRsp {

    public String instanceId;
    public HashMap<String,String> extension;

    public CreateInstanceRsp(String instanceId, HashMap<String,String> extension) {
        this.instanceId = instanceId;
        this.extension = extension;
    }

    /**
     * Sets only instanceId to empty; extension stays null until assigned, so callers of
     * getExtension must handle null.
     */
    public CreateInstanceRsp() {
        this.instanceId = "";
    }

    public HashMap<String,String> getExtension() {return extension;}
    public String getInstanceId() {return instanceId;}

    @Override
    public String toString() {
        // A null extension prints as the text null, because string concatenation renders null
        // references that way.
        return "CreateInstanceRsp{" +
                "instanceId=" + instanceId +
                ",extension=" + extension +
                "}";
    }
}
