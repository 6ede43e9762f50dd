package pelvatia;

import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;

import app.base.view.BaseView;

/*
 * 学生作业信息列表接口
 */
public interface StudentWorkListView extends BaseView
{
    /**
     * 加载学生作业信息
     * @param bean
     */
    void showStudentWork(StudentWorkListResultBean.StudentWorkListInfoBean bean);

    /**
     * 显示信息
     * @param msg
     */
    void showMessage(String msg);
}
