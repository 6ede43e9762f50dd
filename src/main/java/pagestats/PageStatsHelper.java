package pagestats;

import com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.SpecialEffectsPointReadActivity;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pointread.PointReadPresenter;

/**
 * Builds the pages of the special-effects point-read screen from its step model, as
 * PointReadPresenter does for the English point-read screen: one page per model group, in the
 * order the groups first appear; pages with a playable model also go to play mode, and a home
 * page leads both lists when any page is playable.
 */
public class PageStatsHelper {
    public SpecialEffectsPointReadActivity activity;
    /** Used only for its list helpers, which do not touch its activity. */
    public PointReadPresenter builder = new PointReadPresenter(null);

    public PageStatsHelper(SpecialEffectsPointReadActivity activity) {
        this.activity = activity;
    }

    public void refresh() {
        List<Stepmodelinfo> models = activity.answerModel.getRlt_data();
        List<String> groups = new ArrayList<>();
        Map<String, List<Stepmodelinfo>> byGroup = new HashMap<>(5);
        for (Stepmodelinfo model : models) {
            builder.addIfAbsent(groups, model.getModel_group());
            builder.addToGroup(byGroup, model);
        }
        for (String group : groups) {
            List<Stepmodelinfo> list = byGroup.get(group);
            PointItemBean page = new PointItemBean();
            page.setItemList(builder.toSelfLocatioBeans(list));
            boolean playMode = builder.hasPlayableModel(list);
            page.setPlayMode(playMode);
            activity.readItems.add(page);
            if (playMode) {
                // Play mode gets its own page over the same items, so each list numbers its pages.
                PointItemBean playPage = new PointItemBean();
                playPage.setItemList(page.getItemList());
                playPage.setPlayMode(true);
                activity.playItems.add(playPage);
            }
        }
        if (activity.hasItems()) {
            PointItemBean home = new PointItemBean();
            home.setHomePage(true);
            activity.playItems.add(0, home);
            activity.readItems.add(0, home);
        }
        for (int i = 0; i < activity.readItems.size(); i++) {
            activity.readItems.get(i).setPagePos(i);
        }
        for (int i = 0; i < activity.playItems.size(); i++) {
            activity.playItems.get(i).setPagePos(i);
        }
    }
}
