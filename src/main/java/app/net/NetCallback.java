/*
 * Callbacks for network results: success with the parsed JSON object, HTTP errors, and failure
 * messages.
 */
package app.net;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;

public interface NetCallback {
	 void success(JsonObject result);
	 void success(JsonObject result, String msg);
     void error(HttpException e, String msg);
	 void failure(String msg);

}
