/*
 * Buffers study events in memory, keyed by model id and stamped with the current time, and sends
 * them as one batch when upload is called. The batch goes out through the net asker, with this
 * object as its listener, and both of its callbacks do nothing. The buffer is replaced by an empty
 * map after each upload attempt, whether or not the attempt threw.
 */
package callback;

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

public class StudyInfoUploader implements IGxtConstants,INetinfoListener 
{
	public Map<String,List<StudyinfoBean>> studyInfoMap = new HashMap<>();
	public NetAskAnsDoer netAsker = new NetAskAnsDoer(this);	
	
	public void addTrigger(String modelId,String triggerInfo)
	{
		try
		{
			StudyinfoBean tempBean = new StudyinfoBean();
			tempBean.setModel_id(modelId);
			tempBean.setTrigger_info(triggerInfo);
			tempBean.setTrigger_time(StringUtils.formatDate(new Date(),"yyyy-MM-dd HH:mm:ss"));
			
			if(studyInfoMap.containsKey(tempBean.getModel_id()))
			{
				studyInfoMap.get(tempBean.getModel_id()).add(tempBean);
			}
			else
			{
				List<StudyinfoBean> newList = new ArrayList<>();
				newList.add(tempBean);
				
				studyInfoMap.put(tempBean.getModel_id(), newList);
			}
		}
		catch (Exception ex)
		{
			ErrorLogger.logException(ex);
		}
	}
	
	public void upload()
	{
		try
		{
			List<StudyinfoBean> tempList = new ArrayList<>();
			// Flattens each model's list into one list, so events are sent grouped by model id in
			// the map's iteration order rather than by time.
			for(Map.Entry<String, List<StudyinfoBean>> item:studyInfoMap.entrySet())
			{
				ErrorLogger.debug(item.getKey()+"--->");
				tempList.addAll(item.getValue());
				for(StudyinfoBean info:item.getValue())
				{
					ErrorLogger.debug("---->    --->"+info.getModel_id()+":"+info.getTrigger_info()+":"+info.getTrigger_time());
				}
			}
			
			if(tempList.size()>0)
			{
				// The flattened list is wrapped as the single element of the request objects.
				List<Object> objs = new ArrayList<>();
				objs.add(tempList);
				netAsker.netInfo(objs, "/course/uploadstudyinfo.json");
			}
			
			studyInfoMap = new HashMap<>();
		}
		catch (Exception ex)
		{
			ErrorLogger.logException(ex);
			studyInfoMap = new HashMap<>();
		}
	}

	@Override
	public void onFailuerAfterNet(String tag, String comment, String url, Object sent) 
	{
		
	}

	@Override
	public void onSuccessAfterNet(String tag, Object rltBean, Object sentBean) 
	{
		
	}	
}
