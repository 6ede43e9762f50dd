// Stand-in for the live room SDK's view factory: makes a view the app puts in place of a default one.
package viewfactory;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View create(Context context);
}
