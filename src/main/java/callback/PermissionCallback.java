/*
 * Receives the granted and the denied permission names of one request.
 */
package callback;

import java.util.List;

/** Outcome of a runtime permission request. */
public interface PermissionCallback {

    void onGranted(List<String> granted);

    void onDenied(List<String> denied);
}
