/*
 * Runs the network part of a course order and routes the app to the next screen from each reply.
 * init sends a bare order (course id and package id) through NetAskAnsDoer. submitOrder posts a
 * full JSON order with delivery, region and coupon fields through ApiClient. Both paths report
 * into onSuccessAfterNet and onFailuerAfterNet, which switch on the request path. A successful
 * order either opens the course list or starts an order-status query. handleOrderStatus then turns
 * that status into payment, waiting, cancellation or course screens. The useScholarship flag is
 * set by submitOrder and cleared by init, and it decides whether a pending order goes to service
 * payment.
 */
package app.course.ui;

import android.content.Intent;

import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.courseactivity.CourseorderwaitActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.activity.Ans4servicepay;
import com.jalritia.pbook.bean.course.OrderAddressBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.home.Query4CourseCancleBean;
import com.jalritia.pbook.bean.home.Query4orderBean;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.BaseDoer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util2.PreferenceCache;
import app.util2.ApiClient;

import app.util3.StringUtils;
import config.AppConfig;
import toast.ToastUtils;
import app.callback2.UploadCallback;

/**
 * @Description: 流程引控
 */
public class CourseOrderFlow extends BaseDoer implements INetinfoListener {
    /**
     * Supplies the package id (getTextOne), course name (getTextTwo), course id (getTextThree) and
     * the activity context.
     */
    public CourseTextListener view;
    public NetAskAnsDoer netAskAns;
    public CourseNetInfoDoer courseNetInfo;
    /**
     * True only after submitOrder and false after init. It steers status "0" in handleOrderStatus
     * and the coupon flag on a successful order.
     */
    public boolean useScholarship = false;
    /**
     * Set only in submitOrder and passed on to the course list screen; init does not reset it.
     */
    public String showLesson;

    public CourseOrderFlow(CourseTextListener view) {
        super(view);
        this.view = view;
        // Both network doers call back into this object's onSuccessAfterNet and onFailuerAfterNet.
        this.netAskAns =       new NetAskAnsDoer(this);
        this.courseNetInfo = new CourseNetInfoDoer(this);
    }

    /**
     * Sends a one-element parameter list holding the order id; the reply arrives as a
     * "/servicepay/servicepay.json" success.
     */
    public final void requestServicePay(String orderid)
    {
        List<Object> tmpvalue=new ArrayList<>();
        tmpvalue.add(orderid);
        netAskAns.netInfo(tmpvalue,"/servicepay/servicepay.json");

    }



    public void submitOrder(OrderAddressBean bean) {
       try {
           // Set before the request so that a later status "0" goes to service payment rather than
           // the waiting or cancel path.
           useScholarship = true;
           showLesson = bean.showlesson;
           // If no member is cached, the resulting NullPointerException is caught by the outer
           // catch and shown as a network failure.
           LoginBackVo temploginback= PreferenceCache.getMemberInfo();
           JSONObject tmpjson=new JSONObject();
           tmpjson.put("customer_phone", temploginback.getCustomer_phone());
           tmpjson.put("customer_id", temploginback.getCustomer_id());
           tmpjson.put("version",AppConfig.getVersion());
           tmpjson.put("os_type",AppConfig.osType);
           tmpjson.put("is_encrypt","1");
           tmpjson.put("course_id",view.getTextThree());
           tmpjson.put("package_id",view.getTextOne());
           // wxaccount and coupon_code_str are added only when non-empty. The delivery and region
           // fields are always sent, as "" when empty.
           if(StringUtils.isNotEmpty(bean.wxaccount)) tmpjson.put("wxaccount",bean.wxaccount);
           if(!StringUtils.isEmpty(bean.delivery_phone))  tmpjson.put("delivery_phone",bean.delivery_phone);
           else  tmpjson.put("delivery_phone","");
           if(!StringUtils.isEmpty(bean.delivery_name))  tmpjson.put("delivery_name",bean.delivery_name);
           else  tmpjson.put("delivery_name","");
           if(!StringUtils.isEmpty(bean.delivery_address))  tmpjson.put("delivery_address",bean.delivery_address);
           else  tmpjson.put("delivery_address","");
           if(!StringUtils.isEmpty(bean.delivery_post))  tmpjson.put("delivery_post",bean.delivery_post);
           else  tmpjson.put("delivery_post","");
           if(!StringUtils.isEmpty(bean.coupon_code_str))  tmpjson.put("coupon_code_str",bean.coupon_code_str);
           if(!StringUtils.isEmpty(bean.province_code))  tmpjson.put("province_code",bean.province_code);
           else  tmpjson.put("province_code","");
           if(!StringUtils.isEmpty(bean.city_code))  tmpjson.put("city_code",bean.city_code);
           else  tmpjson.put("city_code","");
           if(!StringUtils.isEmpty(bean.district_code))  tmpjson.put("district_code",bean.district_code);
           else  tmpjson.put("district_code","");
           // The key use_scholarshipfee is absent, not "0", when the bean does not use the
           // scholarship.
           if(bean.isUsedSch)
            tmpjson.put("use_scholarshipfee","1");
           // 去掉嵌套对象外层的引号和转义符
           ApiClient.sendRequest("/course/courseorder.json", tmpjson.toString().replace("\"{", "{").replace("}\"", "}").replace("\\", "").replace("}\"", "}"), new UploadCallback<Object>() {
               @Override
               public void postFileResult(Object response, String rltMsg, String rltCode) {
                try {
                       // On rlt_code "00", the rlt_data string goes to onSuccessAfterNet, which
                       // reads it as the renew status.
                       if(((JSONObject)response).getString("rlt_code").trim().equals("00"))
                       {
                           String orderId = ((JSONObject)response).getString("rlt_data");
                           CourseOrderFlow.this.onSuccessAfterNet("/course/courseorder.json", orderId,null);
                       }else {
                           // Server rejections use code "-10" and reach the default toast branch,
                           // showing the server's rlt_msg when present.
                           if(((JSONObject)response).has("rlt_msg")){
                               String msg = ((JSONObject)response).getString("rlt_msg");
                               CourseOrderFlow.this.onFailuerAfterNet("/course/courseorder.json","-10",msg,null);
                           }else
                           {
                               CourseOrderFlow.this.onFailuerAfterNet("/course/courseorder.json","-10","服务器响应失败，请稍后再试~",null);
                           }
                       }
                   }catch (Exception e){
                       // Any cast or parsing error, or any exception thrown by the success
                       // handler, ends as a "网络异常" toast.
                       try {

                           CourseOrderFlow.this.onFailuerAfterNet("/course/courseorder.json","-10","网络异常",null);
                       }catch (Exception e1){
                           CourseOrderFlow.this.onFailuerAfterNet("/course/courseorder.json","-10","网络异常",null);
                       }

                   }
               }
               @Override
               public void onFailure(String strMsg) {

                   // Transport failures end in the same generic toast as parse errors.
                   CourseOrderFlow.this.onFailuerAfterNet("/course/courseorder.json","-10","网络异常",null);
               }
           }, null, 10000);


       } catch (Exception e) {
           // Covers exceptions raised while building the JSON body before anything is sent.
           onFailuerAfterNet("/course/courseorder.json","-10","网络异常",null);
       }
    }

    public final void handleOrderStatus(Query4orderBean tmpquery4orderBean) {
                        // The status code chooses the screen; the other fields carry the course,
                        // the order and the remaining time.
                        String m_orderstatuaskcode=tmpquery4orderBean.course_order_status;
                        String tmpcourseid=tmpquery4orderBean.courseid;
                        String tmpcoursename=tmpquery4orderBean.coursename;
                        String orderid = tmpquery4orderBean.order_id;
                        final String left_second = tmpquery4orderBean.left_second;
                        switch (m_orderstatuaskcode){
                            case "0":
                                // In the scholarship path, a status "0" order asks for service
                                // payment instead of waiting.
                                if(useScholarship)
                                {
                                    requestServicePay(orderid);
                                }else {
                                    // Integer.valueOf throws on a null or non-numeric left_second.
                                    // For example, "-5" cancels the order, while "0" or "120"
                                    // opens the waiting screen.
                                    if(Integer.valueOf(left_second) < 0)
                                    {
                                        courseNetInfo.handleCanclecourseorder(tmpcourseid,tmpcoursename,"",orderid);

                                    }else {
                                            Intent intent= new Intent(jjBaseContext,CourseorderwaitActivity.class);
                                            intent.putExtra("courseid", tmpcourseid);
                                            intent.putExtra("coursename", tmpcoursename);
                                            jjBaseContext.startActivity(intent);
                                    }
                                }

                                break;
                            // Status "-1" returns to the course details screen.
                            case "-1":
                                final Intent intent2 = new Intent(jjBaseContext, CoursedetaisActivity.class);
                                intent2.putExtra("courseid", tmpcourseid);
                                intent2.putExtra("coursename", tmpcoursename);
                                jjBaseContext.startActivity(intent2);
                                break;
                            // Status "2" takes no action.
                            case "2":
                                break;
                            // Any other status, including "1", opens the course list with the
                            // saved showLesson.
                            default:
                                CourseDetaiListActivity.start(jjBaseContext,tmpcourseid,tmpcoursename,null,showLesson);
                                break;
                        }
    }

    @Override
    public void onSuccessAfterNet(String type, Object result, Object extra) {

        // Dispatches on the request path that produced the reply.
        switch (type){
            case "/course/courseorder.json":
                String renewstatus = (String)result;
                if(StringUtils.isNotEmpty(renewstatus))
                {
                    // Renew status "1" or "3" opens the course list and finishes the hosting
                    // activity. Any other non-empty value queries the order status, which comes
                    // back as "/course/qrycourseorder.json".
                    if(renewstatus.equals("3")|| renewstatus.equals("1"))
                    {
                        CourseDetaiListActivity.start(jjBaseContext,view.getTextThree(),view.getTextTwo(),null,showLesson);
                        jjBaseContext.finish();
                        if(useScholarship)
                        {
                            //优惠卷更新
                            AppConfig.couponUpdated = true;
                        }
                    }
                    else {
                        courseNetInfo.handleQrycourseorder(view.getTextThree());
                    }
                }
                else {
                    // A null or empty renew status counts as a failed order.
                    ToastUtils.show(jjBaseContext,"订购失败请稍后再试");
                }

                break;

            case "/course/qrycourseorder.json":
                Query4orderBean tmpquery4orderBean= (Query4orderBean)result;
                handleOrderStatus(tmpquery4orderBean);
                break;

            // A cancellation reply opens the course details with the course id, name and age from
            // the cancel bean.
            case "/course/cancleorder.json":
                Query4CourseCancleBean m_query4CourseCancleBean= (Query4CourseCancleBean)result;
                Intent tmpintent=new Intent(jjBaseContext,CoursedetaisActivity.class);
                tmpintent.putExtra("courseid",m_query4CourseCancleBean.m_courseid);
                tmpintent.putExtra("coursename",m_query4CourseCancleBean.m_coursename);
                tmpintent.putExtra("courserage",m_query4CourseCancleBean.m_courseage);
                jjBaseContext.startActivity(tmpintent);
                break;

            // The payment screen gets the pay id, name and value, the "coursepay" type and the
            // whole answer object.
            case "/servicepay/servicepay.json":
                Ans4servicepay tmpans4servicepay= (Ans4servicepay)result;
               final Intent tmpintent1 =new Intent(jjBaseContext,CourseorderpayActivity.class);
                tmpintent1.putExtra("payid",tmpans4servicepay.getPay_id());
                tmpintent1.putExtra("payname",tmpans4servicepay.getActivityname());
                tmpintent1.putExtra("payvalue",tmpans4servicepay.getPay_value());
                tmpintent1.putExtra("intentype","coursepay");
                tmpintent1.putExtra("activityextrainfo",tmpans4servicepay);
                jjBaseContext.startActivity(tmpintent1);
                break;



     
        }
        
    }

    /**
     * Clears the scholarship flag. It adds the course id before the package id, so the list order
     * must match what NetAskAnsDoer expects for this path.
     */
    @Override
    public void init() {
        useScholarship = false;
        List<Object> tmpvalue=new ArrayList<>();
        tmpvalue.add(view.getTextThree());
        tmpvalue.add(view.getTextOne());
        netAskAns.netInfo(tmpvalue,"/course/courseorder.json");

    }

    /**
     * On the order-status path, only code "01" acts, opening course details with obj as the course
     * id; other codes are ignored. Every other path shows msg, or a default message when msg is
     * empty.
     */
    @Override
    public void onFailuerAfterNet(String type, String code, String msg, Object obj) {
        switch (type)
        {
            case "/course/qrycourseorder.json":
                if(code.trim().equals("01"))
                {
                    final Intent intent= new Intent(jjBaseContext, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String)obj);
                    jjBaseContext.startActivity(intent);
                }
                break;
            default:
                if(StringUtils.isNotEmpty(msg))
                {
                    ToastUtils.show(jjBaseContext,msg);
                }
                else {
                    ToastUtils.show(jjBaseContext,"网络异常，请稍后再试");
                }
                break;
        }


    }


}
