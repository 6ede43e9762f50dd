/*
 * Feeds ModelLinkHandler three query-style links on one activity and checks what each starts. Each
 * getNextStartedActivity consumes its intent, so the final null shows that the empty-type link
 * started nothing new.
 */
package app.home.linkjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A paper's link ("type&id&url") opens a paper by its id or a web page by its url; an empty type opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ModelLinkHandlerTest {

    @Test
    public void linksOpenThePaperOrThePage() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ModelLinkHandler links = new ModelLinkHandler(activity);

        // Type 4 takes link_detail_id as the paper id and ignores the empty url.
        links.handleLink("link_type=4&link_detail_id=501&link_url=");
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("501", paper.getStringExtra("paperid"));

        // Type 0 opens link_url in WebViewActivity even with an empty detail id.
        links.handleLink("link_type=0&link_detail_id=&link_url=https://example.org/a.html");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/a.html", page.getStringExtra("url"));

        // An empty type starts nothing, even though the id 501 is present.
        links.handleLink("link_type=&link_detail_id=501&link_url=");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
