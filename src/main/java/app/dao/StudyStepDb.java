/*
 * Saves, deletes and queries CourseStepStatisBean records, which hold per-step start and end times
 * for a customer, through the application's shared DbUtils. Each method catches its errors and
 * passes them to handleError, so queries return null after a failure. An endtime of -1 marks
 * records the queries treat as not yet finished. deleteUnfinishedByCustomer trims the open records
 * so that each step keeps at most one.
 */
package app.dao;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.bean.dbbean.CourseStepStatisBean;

import java.util.List;

import app.helper.AppUtils;

public class StudyStepDb extends BaseDao<CourseStepStatisBean> {
    public DbUtils db;

    public StudyStepDb() {
        db = ApplicationController.getInstance().getDB();
    }

    @Override
    public boolean save(final CourseStepStatisBean step) {
        try {
            db.saveOrUpdate(step);
        } catch (Exception e) {
            handleError(e);
        }

        return false;
    }

    public void deleteStep(CourseStepStatisBean step) {
        try {
            db.delete(step);
        } catch (Exception e) {
            handleError(e);
        }
    }


    public void deleteStartedBefore(String startTime) {
        try {
            // The cutoff is bound as given; every row whose startime compares below it is deleted,
            // for all customers.
            db.delete(CourseStepStatisBean.class, WhereBuilder.b("startime", "<", startTime));
        } catch (Exception e) {
            handleError(e);
        }
    }


    // 表结构不匹配时删除旧表
    public final void handleError(Exception e) {
        AppUtils.logException(e);
        // Dropping the table on a missing-column error discards every step record.
        if (e.getMessage() != null && e.getMessage().contains("no such column")) {
            try {
                if (db.tableIsExist(CourseStepStatisBean.class))
                    db.dropTable(CourseStepStatisBean.class);
            } catch (DbException e1) {
                AppUtils.logException(e1);
            }
        }
    }

    public List<CourseStepStatisBean> getUnfinishedByStep(String stepId) {
        try {
            // Matches the step's rows whose endtime is "-1", which may be several.
            return db.findAll(Selector.from(CourseStepStatisBean.class).
                    where(WhereBuilder.b("stepid", "==", stepId)).
                    and("endtime", "=", "-1"));

        } catch (Exception e) {
            handleError(e);
        }

        return null;
    }

    /**
     * 获取所有的课程步骤学习情况
     */
    public List<CourseStepStatisBean> getAll() {
        try {
            return db.findAll(CourseStepStatisBean.class);
        } catch (Exception e) {
            handleError(e);
        }

        return null;
    }

    /**
     * 删除该用户未结束的步骤记录，每个步骤只保留最近开始的一条
     */
    public void deleteUnfinishedByCustomer(String customerId) {

        try {

            // The inner query groups this customer's rows by stepid and, through SQLite's max()
            // bare-column rule, keeps the id of each step's latest-started row. Every other open
            // row of this customer is deleted. For example, if a step has open rows started at 10
            // and 20, only the row started at 20 stays. If the latest row for a step is finished,
            // none of that step's open rows survive. Finished rows are never deleted.
            StringBuffer sql = new StringBuffer();
            sql.append("DELETE from CourseStepStatisBean ")
                    .append("where id not in  (")
                    .append("SELECT id from (select id, max(startime) ")
                    .append("from CourseStepStatisBean where customerid = ")
                    .append("?")
                    .append(" GROUP BY stepid ))")
                    .append("and endtime = -1 ")
                    .append("and customerid = ")
                    .append("?");
            // customerId fills both placeholders, in the inner and outer queries.
            db.execNonQuery(new SqlInfo(sql.toString(), customerId, customerId));

        } catch (Exception e) {
            handleError(e);
        }
    }
}
