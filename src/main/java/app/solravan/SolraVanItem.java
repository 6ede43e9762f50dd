/*
 * Pairs a SolraVanItemBean with a DragPos; both fields start null.
 */
package app.solravan;

import com.jalritia.pbook.activity.courseactivity.solravan.DragPos;
import com.jalritia.pbook.bean.course.solravan.SolraVanItemBean;

public class SolraVanItem {
    public SolraVanItemBean item;
    public DragPos pos;
}
