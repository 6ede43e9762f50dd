package pelvatia;

import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import java.util.List;

import app.base.view.BaseView;

/*
 * 做作业View层接口
 */
public interface HomeworkView extends BaseView
{
    /*
    显示无数据
     */
    void showEmpty();

    /*
    展示作业信息
     */
    void showHomeworkResult(GethomeworkRltData bean);
    /*
    展示stepmodelinfo列表
     */
    void showStepModels(List<Stepmodelinfo> data);
    /*
    展示信息
     */
    void showMessage(String msg);
}
