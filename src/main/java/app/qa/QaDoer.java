/*
 * Passes the listener to BaseDoer and leaves init empty, adding no behavior of its own.
 */
package app.qa;

import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

public class QaDoer extends BaseDoer {
    public QaDoer(IBaseListener baseAct) {
        super(baseAct);
    }

    @Override
    public void init() {
    }
}
