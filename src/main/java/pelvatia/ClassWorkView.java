package pelvatia;

import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkResultBean;

import app.base.view.BaseView;

/*
 * 班级作业通知接口
 */
public interface ClassWorkView extends BaseView
{
    /*
    返回学生作业反馈信息
     */
    void showStudentWorkDetail(StudentWorkResultBean.StudentWorkInfoBean bean);
    /*
    返回msg
     */
    void showMessage(String msg);
    /*
    返回班级信息结果
     */
    void showClassInfo(MyClassResultBean.MyClassInfoBean bean);
}
