/*
 * Callbacks a class home screen implements to receive class home data, its course list, a loading
 * state or an error, besides BaseView.
 */
package app.classhome.view;

import com.jalritia.pbook.bean.classmanage.ClassHomeResultInfo;
import com.jalritia.pbook.bean.course.mycourselist2.Mycourselist2RltDataBean;

import app.base.view.BaseView;

public interface ClassHomeView extends BaseView {
        void showClassHome(ClassHomeResultInfo resultInfo);

        void showError();

        void showCourseList(Mycourselist2RltDataBean dataBean);
        void showLoading();

    }
