/*
 * Turns a link string or a model bean into navigation. handleLink splits "type=…&id=…&url=…" into
 * a Modelbean and hands it to dispatchLink. dispatchLink picks a target by link type: a course
 * through the navigator, a web page, a paper detail screen, or a resource through the presenter.
 * Failures in either step are logged, not thrown.
 */
package app.home.linkjump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.activity.WebViewActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.bean.newspaper.Modelbean;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import app.velrinex.nav.VelrinexCourseNavigator;
import attention.AttentionPresenter;

//根据链接类型跳转到对应的页面
public class ModelLinkHandler implements IGxtConstants {
    public Context context;
    public VelrinexCourseNavigator courseLinker;
    public AttentionPresenter resourceOpener;

    public ModelLinkHandler(Context context) {
        this.context = context;
        this.courseLinker = new VelrinexCourseNavigator(context);
        // The cast requires the given Context to be an Activity; any other context makes the
        // constructor throw ClassCastException.
        this.resourceOpener = new AttentionPresenter((Activity) this.context);
    }

    /**
     * 解析以&分隔的链接参数:类型、详情id、地址
     */
    public void handleLink(String url) {
        try {
            AppUtils.showDebugToast("链接URL " + url);
            String[] arr = url.split("&", 3);
            // A type or id part whose '=' split does not give exactly two pieces becomes null, so an
            // empty value or a value containing '=' is dropped; the address keeps all after its first '='.
            String linkType = arr[0].split("=").length == 2 ? arr[0].split("=")[1] : null;
            String linkTitle = arr[1].split("=").length == 2 ? arr[1].split("=")[1] : null;
            String linkUrl = arr[2].split("=", 2).length == 2 ? arr[2].split("=", 2)[1] : null;

            // A missing or blank type makes the link do nothing.
            if (AppUtils.isNotBlank(linkType)) {
                Modelbean mbean = new Modelbean();
                mbean.setLink_type(linkType);
                mbean.setLink_detail_id(linkTitle);
                mbean.setLink_url(linkUrl);
                dispatchLink(mbean);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * A link type that matches no case does nothing. A null type throws in the switch, and the
     * exception is logged.
     */
    public void dispatchLink(Modelbean mbean) {
        try {
            switch (mbean.getLink_type()) {
                case "21"://跳转到课程
                    courseLinker.openCourse(mbean.getLink_detail_id(), null);
                    break;
                case "0"://跳转到h5页面
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", mbean.getLink_url());
                    context.startActivity(intent);
                    break;
                case "4"://跳转到试卷详情
                    Intent intent1 = new Intent(context, PaperDetailsActivity.class);
                    intent1.putExtra("paperid", mbean.getLink_detail_id());
                    context.startActivity(intent1);
                    break;
                case "10"://打开资料
                    resourceOpener.openCourse(mbean.getLink_detail_id());
                    break;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
