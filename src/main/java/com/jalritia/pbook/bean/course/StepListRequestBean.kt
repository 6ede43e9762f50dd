/*
 * Builds a course step-list request: the constructor picks the trial or regular path and fills
 * version, OS type, encryption flag and customer id.
 */
package com.jalritia.pbook.bean.course

import com.jalritia.pbook.bean.Request
import config.AppConfig
import app.util2.PreferenceCache

class StepListRequestBean(isTry:Boolean) : Request() {
    var course_id: String? = null;//课程ID
    var lesson_id: String? = null;//课时ID
    var period_id: String? = null;//课次ID
    var customer_id: String? = null

    init {
        val url = if(isTry) "/course/trialsteplist.json" else "/course/steplist.json"
        this.initNetConfig(StepListRequestBean::class.java, Ans4Steplist::class.java,url)
        this.setVersion(AppConfig.getVersion())
        // Read once here, so later cache changes don't reach this request.
        this.customer_id = PreferenceCache.getCustomerId()
        this.setOs_type(AppConfig.osType)
        this.setIs_encrypt("1")
    }

}
