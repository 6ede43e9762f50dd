/*
 * Looks up a value in a story page's data map by key, giving null when the page has no data, no
 * map, or no such key.
 */
package ca;

import com.jalritia.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;

/** A story page's own data: the values its DataBean carries by key. */
public class FragmentBus {
    public FragmentFlipStory fragment;

    public FragmentBus(FragmentFlipStory fragment) {
        this.fragment = fragment;
    }

    public Object get(String key) {
        if (fragment.dataBean == null || fragment.dataBean.objMap == null) {
            return null;
        }
        return fragment.dataBean.objMap.get(key);
    }
}
