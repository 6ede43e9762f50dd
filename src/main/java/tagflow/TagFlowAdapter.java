/*
 * Adapter for a flow of tag words. Each word becomes either a picture item or a text item, chosen
 * by its prefix.
 */
package tagflow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.flowlayout.FlowLayout;
import com.jalritia.pbook.customer.flowlayout.TagAdapter;

import java.util.List;

import app.helper.AppUtils;

/**
 * Words in a tag flow; a word that is a picture address (http...) is shown as that picture.
 */
public class TagFlowAdapter extends TagAdapter<String> {
    public final Context context;

    public TagFlowAdapter(Context context, List<String> words) {
        super(words);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String word) {
        // Any word starting with "http", including "https", is treated as an image address. A null
        // word throws here.
        if (word.startsWith("http")) {
            View item = LayoutInflater.from(context).inflate(R.layout.item_role_introduce_pic, parent, false);
            AppUtils.loadImageWithTypes(context, (ImageView) item.findViewById(R.id.iv_role_avatar), word, -1);
            return item;
        }
        // Every other word is shown as plain text.
        View item = LayoutInflater.from(context).inflate(R.layout.item_role_introduce_text, parent, false);
        ((TextView) item.findViewById(R.id.tv)).setText(word);
        return item;
    }
}
