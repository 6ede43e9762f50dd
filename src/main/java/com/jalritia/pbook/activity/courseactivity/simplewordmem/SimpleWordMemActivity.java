/*
 * Reuses WordMemoryActivity as it stands, changing only withLearnPages, which answers false.
 */
package com.jalritia.pbook.activity.courseactivity.simplewordmem;

import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;

/**
 * Simple word memory step (type 25): the word memory test pages without the learn pages.
 */
public class SimpleWordMemActivity extends WordMemoryActivity {

    @Override
    public boolean withLearnPages() {
        return false;
    }
}
