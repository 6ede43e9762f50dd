/*
 * Builds the request that saves a new order for a class's tasks. The constructor binds this class
 * to the path, with CommonResultBean as its reply, and stamps the version, OS type and encrypt
 * flag. It reads the customer id from the preference cache at construction; callers then set the
 * class, leader and position string.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class TaskListQueueRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/org/leader/updatetaskpos.json";

    private String class_id;
    private String leader_id;
    /**
     * The task positions as one string in whatever format the caller builds; this class stores it
     * unchanged and does no checking.
     */
    private String task_pos_str;
    private String customer_id;

    public TaskListQueueRequestBean() {
        initNetConfig(TaskListQueueRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read once here, with no setter, so a customer change after construction needs a new
        // request object.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setTask_pos_str(String task_pos_str) {
        this.task_pos_str = task_pos_str;
    }
}
