/*
 * A partial NetCallback: the two-argument success does nothing and error passes only its message
 * to failure, so subclasses supply success(JsonObject) and failure.
 */
package app.net;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;

public abstract class CallbackAdapter implements NetCallback{
    @Override
    public void success(JsonObject result, String msg) {
    }

    @Override
    public void error(HttpException e, String msg) {
        failure(msg);
    }
}
