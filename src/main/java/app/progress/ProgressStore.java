/*
 * Lazily created single instance that saves, reads and deletes progress strings keyed by a unique
 * id through one ObviViaProgressDao. saveProgress looks the id up first and inserts a new row when
 * nothing is found; otherwise it replaces the stored row.
 */
package app.progress;

import com.jalritia.pbook.bean.dbbean.ObviViaProgressTableBean;

import app.dao.ObviViaProgressDao;

public class ProgressStore {

    public final ObviViaProgressDao dao = new ObviViaProgressDao();

    // singleton
    public static volatile ProgressStore instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static ProgressStore getInstance() {
        if (instance == null) {
            synchronized (ProgressStore.class) {
                if (instance == null) {
                    instance = new ProgressStore();
                }
            }
        }
        return instance;
    }


    public void saveProgress(String uniqueId, String progress) {
        ObviViaProgressTableBean progressBean = new ObviViaProgressTableBean();
        progressBean.uniqueId = uniqueId;
        progressBean.progress = progress;
        // Each save costs an extra lookup; both branches write a fresh bean that sets only the id
        // and the progress.
        if (queryProgress(uniqueId) == null) {
            dao.save(progressBean);
        } else {
            dao.replaceBean(progressBean);
        }

    }

    public void deleteProgress(String uniqueId) {
        dao.deleteByUniqueId(uniqueId);
    }

    public ObviViaProgressTableBean queryProgress(String uniqueId) {
        return dao.findByUniqueId(uniqueId);
    }

}
