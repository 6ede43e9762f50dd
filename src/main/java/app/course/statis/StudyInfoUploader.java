/*
 * Collects study trigger records in memory, grouped by model id, and sends them to the server in
 * one request. recordStudy adds one record stamped with the current time to the list for its model
 * id. uploadStudyInfos flattens every list into one batch, logs each record and posts the batch.
 * It then empties the map. The network callbacks do nothing, so a record leaves memory after one
 * upload attempt, whatever the reply.
 */
package app.course.statis;

import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.statis.StudyinfoBean;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.ErrorLogger;

import app.util3.StringUtils;

/**
 * 答题模块的统计
 */

public class StudyInfoUploader implements INetinfoListener, IGxtConstants {
    public NetAskAnsDoer netDoer;
    /**
     * Maps a model id to its records in the order they were added. A new list is created the first
     * time an id is seen.
     */
    public Map<String,List<StudyinfoBean>> studyInfos = new HashMap<>();

    public StudyInfoUploader() {
        this.netDoer = new NetAskAnsDoer(this);
    }

    public void recordStudy(Stepmodelinfo stepmodelinfo,String modelId){
        try{
            StudyinfoBean studyinfoBean = new StudyinfoBean();
            studyinfoBean.setModel_id(modelId);
            // A null stepmodelinfo throws here. The catch below logs it, and no record is stored.
            studyinfoBean.setTrigger_info(stepmodelinfo.getModel_validity());
            studyinfoBean.setTrigger_time(StringUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
            // The key check means repeated calls for the same model add to one list instead of
            // replacing it. For example, two calls for id "m1" leave one key holding two records.
            if(studyInfos.containsKey(studyinfoBean.getModel_id())){
                List<StudyinfoBean> list = studyInfos.get(studyinfoBean.getModel_id());
                list.add(studyinfoBean);
            }else {
                List<StudyinfoBean> list = new ArrayList<>();
                list.add(studyinfoBean);
                studyInfos.put(studyinfoBean.getModel_id(), list);
            }
        }catch (Exception e){
            ErrorLogger.logException(e);
        }
    }

    //课程学习统计
    public void uploadStudyInfos() {
        try {
            List<StudyinfoBean> list = new ArrayList<>();
            for (Map.Entry<String, List<StudyinfoBean>> entry : studyInfos.entrySet()) {
                ErrorLogger.info(entry.getKey()+"--->");
                list.addAll(entry.getValue());
                for (StudyinfoBean sb : entry.getValue()) {
                    ErrorLogger.info("---->    --->"+sb.getModel_id()+":"+sb.getTrigger_info()+":"+sb.getTrigger_time());
                }
            }
            // An empty map sends no request, but the map is still reset below.
            if (list.size() > 0) {
                List<Object> objList = new ArrayList<>();
                // The whole batch is wrapped as the single element of the request list that
                // netInfo receives.
                objList.add(list);
                netDoer.netInfo(objList, "/course/uploadstudyinfo.json");
            }
            // The map is replaced as soon as the request is issued, not when a reply arrives.
            studyInfos = new HashMap<>();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onSuccessAfterNet(String url, Object parsedObj, Object requestObj) {

    }

    @Override
    public void onFailuerAfterNet(String url, String status, String msg, Object requestObj) {

    }
}
