/*
 * Turns the activity's step models into point-read pages. buildPointItems groups the models by
 * model group in first-seen order and converts each group into location beans. Each group becomes
 * a page in the activity's read list. A group holding a model whose validity is "1" also gets a
 * second page over the same items in the play list. When the activity reports play items, a shared
 * home page goes first in both lists, then every page is given its index. Pages are appended to
 * the activity's lists, so a second call adds duplicates.
 */
package app.pointread;

import com.jalritia.pbook.activity.courseactivity.pointread.EnglishPointReadActivity;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class PointReadPresenter {
    public EnglishPointReadActivity activity;

    public PointReadPresenter(EnglishPointReadActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns true as soon as one model's validity is exactly "1"; an empty list gives false.
     */
    public final boolean hasPlayableModel(List<Stepmodelinfo> list) {
        for (Stepmodelinfo stepmodelinfo : list) {
            if (AppUtils.isNotBlank(stepmodelinfo.getModel_validity()) && stepmodelinfo.getModel_validity().equals("1")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each model to a PointLocationBean in list order and copies its id, validity and text.
     */
    public final List<PointLocationBean> toSelfLocatioBeans(List<Stepmodelinfo> list) {
        int y;
        int x;
        ArrayList beans = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Stepmodelinfo stepmodelinfo = list.get(i);
            // coordinates are stored as "x,y"
            if (StringUtils.isNotEmpty(stepmodelinfo.getModel_coordinate())) {
                // Example: "120,45" gives x 120 and y 45; the value must hold two comma-separated
                // integers or parsing throws.
                String[] split = stepmodelinfo.getModel_coordinate().split(",");
                x = Integer.valueOf(split[0]).intValue();
                y = Integer.valueOf(split[1]).intValue();
            } else {
                // Models with no coordinate get -1, -1.
                x = -1;
                y = -1;
            }
            PointLocationBean selfLocatioBean = new PointLocationBean(stepmodelinfo.getModel_name(), stepmodelinfo.getModel_pic(), stepmodelinfo.getModel_audio(), x, y, stepmodelinfo.getModel_action());
            selfLocatioBean.modelId = stepmodelinfo.getModel_id();
            selfLocatioBean.validity = stepmodelinfo.getModel_validity();
            selfLocatioBean.text = stepmodelinfo.getModel_text();
            beans.add(selfLocatioBean);
        }
        return beans;
    }

    /**
     * Linear equals scan that appends str only when it is missing, keeping the order in which
     * values were first seen.
     */
    public final void addIfAbsent(List<String> list, String str) {
        boolean found = false;
        Iterator<String> iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (iterator.next().equals(str)) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!found) {
            list.add(str);
        }
    }

    /**
     * Creates the group's list the first time a group appears. A HashMap keeps no order, so group
     * order is tracked separately by addIfAbsent.
     */
    public final void addToGroup(Map<String, List<Stepmodelinfo>> map, Stepmodelinfo stepmodelinfo) {
        if (map.containsKey(stepmodelinfo.getModel_group())) {
            map.get(stepmodelinfo.getModel_group()).add(stepmodelinfo);
            return;
        }
        ArrayList groupList = new ArrayList();
        groupList.add(stepmodelinfo);
        map.put(stepmodelinfo.getModel_group(), groupList);
    }

    public void buildPointItems() {
        PointItemBean pointItemBean;

        // answerModel and its rlt_data must be set before this runs.
        List<Stepmodelinfo> rlt_data = activity.answerModel.getRlt_data();
        List<String> arrayList = new ArrayList<>();
        // 5 is only the starting capacity; the map grows as needed.
        Map<String, List<Stepmodelinfo>> hashMap = new HashMap<>(5);
        for (int i = 0; i < rlt_data.size(); i++) {
            Stepmodelinfo stepmodelinfo = rlt_data.get(i);
            addIfAbsent(arrayList, stepmodelinfo.getModel_group());
            addToGroup(hashMap, stepmodelinfo);
        }
        // Example: models in groups A, B, A give page A with two models, then page B with one.
        for (int i = 0; i < arrayList.size(); i++) {
            List<Stepmodelinfo> groupModels = hashMap.get(arrayList.get(i));
            pointItemBean = new PointItemBean();
            pointItemBean.setItemList(toSelfLocatioBeans(groupModels));
            // 只有1的情况，表示有效的课件
            boolean playMode = hasPlayableModel(groupModels);
            pointItemBean.setPlayMode(playMode);
            activity.readItems.add(pointItemBean);
            if (playMode) {
                // Play mode gets its own page over the same items, so each list numbers its pages.
                PointItemBean playPage = new PointItemBean();
                playPage.setItemList(pointItemBean.getItemList());
                playPage.setPlayMode(true);
                activity.playItems.add(playPage);
            }
        }
        // The same home-page bean is inserted at index 0 of both lists, shifting every other page
        // down by one.
        if (activity.hasPlayItems()) {
            pointItemBean = new PointItemBean();
            pointItemBean.setHomePage(true);

            activity.playItems.add(0, pointItemBean);
            activity.readItems.add(0, pointItemBean);
        }
        // Positions are assigned after the home page is inserted, so the home page is 0 and the
        // first group page is 1 in each list.
        for (int i = 0; i < activity.readItems.size(); i++) {
            activity.readItems.get(i).setPagePos(i);
        }
        for (int i = 0; i < activity.playItems.size(); i++) {
            activity.playItems.get(i).setPagePos(i);
        }
    }
}
