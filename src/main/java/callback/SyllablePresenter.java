/*
 * Loads and holds the data for a syllable course in the activity's shared data bean, and tells the
 * bottom bar when a simple value changes. The constructor reads the step info from the launching
 * intent. Reads go through getData, which fills the step id and customer id on demand. Writes go
 * through putData, which compares the old and new values before notifying. Step-model requests
 * link their prerequisites through checkPrerequisites and pass the server response to the caller's
 * listener, and buildPages turns that response into one page bean per step model.
 */
package callback;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import watcher.DataWatcher;
import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.activity.syllable.SyllableItemBean;
import com.jalritia.pbook.bean.activity.syllable.SyllableNetItemBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SyllablePresenter implements SyllableConstants
{
	public SyllableActivity activity;
	public DataWatcher dataWatcher;
	public DataBean data;
	
	public SyllablePresenter(SyllableActivity activity)
	{
		this.activity = activity;
		data=this.activity.currentData;
		dataWatcher = new DataWatcher(false,activity);
		loadStepInfo();
	}
	
	public final void loadStepInfo()
	{
		try
		{
			Stepinfo stepInfo = (Stepinfo) activity.getIntent().getSerializableExtra("stepinfo");	
			
			// Written straight into the map rather than through putData, so loading the step info
			// never notifies the bottom bar; the step id is stored only when the intent carried a
			// step info.
			data.objMap.put(DA_STEP_INFO, stepInfo);
			dataWatcher.record(DA_STEP_INFO);
			
			if(stepInfo!=null)
			{
				data.objMap.put(DA_STEP_ID, stepInfo.getStep_id());
			}
		}
		catch(Exception ex)
		{
			AppUtils.logException(ex);
		}
	}
	
	public <T> T getData(String name)
	{
		try
		{
			// While the watcher is recording, each key is only noted and returned as stored, so
			// the on-demand loading below is skipped.
			if(dataWatcher.recording)
			{
				dataWatcher.record(name);
				return (T) data.objMap.get(name);
			}
			
			switch (name)
			{
			case DA_STEP_ID:
				return (T) loadStepId();
			case DA_CUSTOMER_ID:
				// Read fresh from the preference cache on each call and stored through putData, so
				// a changed customer id reaches the bottom bar.
				String customerId=PreferenceCache.getCustomerId();
				putData(name, customerId);
				return (T) customerId;				
			default:
				if(!data.objMap.containsKey(name))
				{
					return null;
				}
				else 
				{
					Object value=data.objMap.get(name);
					if(value==null)
					{
						return null;
					}
					else
					{
						return (T) value;
					}
				}
			}
		}
		catch(Exception ex)
		{
			AppUtils.logException(ex);
		}
		
		return null;
	}
	
	public void putData(String name,Object obj)
	{
		if(obj==null)
		{
			return;
		}
		
		boolean isUiRole=false;// 是否是触发ui效果
		Object oldValue=null;// 旧值
		
		// Lists and beans are stored without notification; only the simple types accepted by
		// isSimpleValue are compared and reported.
		if(isSimpleValue(obj))
		{
			isUiRole=true;
			// For the customer id, the old value is read from the map directly, since getData for
			// that key calls putData again and would recurse without end.
			oldValue=DA_CUSTOMER_ID.equals(name)?data.objMap.get(name):getData(name);
		}
		
		data.objMap.put(name, obj);
		
		// 触发ui效果
		if(isUiRole)
		{
			// 值有变化
			if(!valuesEqual(oldValue,obj))
			{
				activity.bottomBar.onDataChanged(name, obj, oldValue);
			}
		}
	}
	
	public final boolean isSimpleValue(Object obj)
	{
		return obj instanceof String||obj instanceof Boolean||obj instanceof Integer||obj instanceof Double||obj instanceof Float;
	}
	
	public final boolean valuesEqual(Object org,Object dst)
	{
		// An old null against a new value counts as a change; a new String compares by content,
		// anything else by reference.
		if(org==null&&dst!=null)
		{
			return false;
		}
		
		if(dst instanceof String)
		{
			return org.equals(dst);
		}
		
		return org==dst;
	}	
	
	// 首个数据未登记或前提数据缺失时返回true；前提数据齐全时登记关联关系
	public boolean checkPrerequisites(String... dataNames)
	{
		if(!data.objMap.containsKey((dataNames[0])))
		{
			return true;
		}
		
		StringBuffer errMsgBuffer=new StringBuffer();
		boolean ok=true;
		String dataName;
		
		errMsgBuffer.append(dataNames[0]+"缺失前提数据 ");
		for(int i=1;i<dataNames.length;i++)
		{
			dataName=dataNames[i];
			if(!data.objMap.containsKey(dataName))
			{
				errMsgBuffer.append(" ");
				errMsgBuffer.append(dataName);
				errMsgBuffer.append(" ");
				ok=false;
			}				
		}
		
		if(!ok)
		{
			AppUtils.logErrorMessage(errMsgBuffer.toString());
		}
		else
		{
			// Needs at least one name. With every prerequisite present, each prerequisite maps to
			// the set of keys that depend on it: checkPrerequisites("A","B","C") adds A to the
			// sets under B and C, creating a set where none exists.
			for(int i=1;i<dataNames.length;i++)
			{
				dataName=dataNames[i];
				if(data.linkedMap.containsKey(dataName))
				{
					if(data.linkedMap.get(dataName)==null)					
					{
						Set<String> specDataNames=new HashSet<>();						
						specDataNames.add(dataNames[0]);						
						data.linkedMap.put(dataName, specDataNames);
					}
					else if(!data.linkedMap.get(dataName).contains(dataNames[0]))
					{						
						data.linkedMap.get(dataName).add(dataNames[0]);						
					}
				}
				else
				{
					Set<String> specDataNames=new HashSet<>();					
					specDataNames.add(dataNames[0]);					
					data.linkedMap.put(dataName, specDataNames);
				}
			}
		}

		return !ok;
	}
	
	public void buildPages(Ans4Stepmodel stepModelRlt)
	{
		if(stepModelRlt==null||stepModelRlt.getRlt_data()==null)
		{
			return;
		}
		
		List<Stepmodelinfo> stepModelList=stepModelRlt.getRlt_data();
		List<DataBean> pages;
		DataBean page;
		Stepmodelinfo item;
		List<SyllableItemBean> splitWordsList;
		List<SyllableItemBean> syllableList;
		int index;
		SyllableItemBean syllableBean;
		SyllableNetItemBean syllableNetItem;
		Map<String,String> validItems;
		
		// The page mark starts at page one of all models, so five models give "1/5", and as a
		// String it notifies the bottom bar.
		putData(DA_PAGEMARK, "1/"+stepModelList.size());
		pages=new ArrayList<>();
		// The list is stored before it is filled; pages added below appear under DA_PAGE_LIST
		// because the map holds this same list object.
		putData(DA_PAGE_LIST, pages);				
		
		for(int i=0;i<stepModelList.size();i++)
		{
			item=stepModelList.get(i);
			
			page=new DataBean();
			pages.add(page);
			
			page.objMap.put(DA_SYLLABLE_PIC, item.getModel_pic());// 图片
			page.objMap.put(DA_SYLLABLE_SONG, item.getModel_audio());// 背景音乐
			page.objMap.put(DA_STEP_MODEL_ID, item.getModel_id());// stepmodel id
			page.objMap.put(DA_HOMEWORK_RLT, RLT_INIT);// 初始化作业结果
			
			syllableList=new ArrayList<>();
			page.objMap.put(DA_SYLLABLE_SYLLABLE_LIST, syllableList);
			splitWordsList=splitWords(item.getModel_text());
			page.objMap.put(DA_SYLLABLE_WORD_LIST, splitWordsList);
			
			// Maps each valid syllable name to its layout type; a repeated name keeps the type of
			// its last valid entry.
			validItems=new HashMap<>();
			for(index=0;index<item.getSyllable_list().size();index++)
			{
				syllableNetItem=item.getSyllable_list().get(index);
				
				syllableBean=new SyllableItemBean();
				syllableList.add(syllableBean);
				
				syllableBean.setWord(syllableNetItem.getSyllable_name());// 名称
				syllableBean.setSong(syllableNetItem.getSyllable_audio());// 读音
				syllableBean.setLinepos(syllableNetItem.getSyllable_type());// 排版类型
				syllableBean.setSyllable_id(syllableNetItem.getSyllable_id());
				syllableBean.setSyllable_validity(syllableNetItem.getSyllable_validity());
				
				// 只记录有效的数据
				if(AppUtils.isNotBlank(syllableNetItem.getSyllable_validity())&&syllableNetItem.getSyllable_validity().equals(VALID_FLAG))
				{
					validItems.put(syllableNetItem.getSyllable_name(), syllableNetItem.getSyllable_type());
				}				
			}
			
			// 需要过滤的数据用有效的字典修正
			for(SyllableItemBean itemBean:splitWordsList)
			{
				// Bracketed target words take the layout type of the valid syllable with the same
				// name, or null when no valid syllable matches.
				if(itemBean.isFiltered())
				{
					itemBean.setLinepos(validItems.get(itemBean.getWord()));
				}
			}
		}
	}
	
	public final List<SyllableItemBean> splitWords(String str)
	{
		List<SyllableItemBean> result=new ArrayList<>();
		char c;
		StringBuffer tempSb=new StringBuffer();
		SyllableItemBean tempBean;
		
		// Brackets are not paired: each '[' ends the current run as a plain word and each ']' ends
		// it as a target word, so "a[b]c" gives a, b as target, then c, and "a]b" makes a a
		// target.
		for(int i=0;i<str.length();i++)
		{
			c=str.charAt(i);
			if(c=='[')
			{
				if(!AppUtils.isBlank(tempSb.toString()))
				{
					System.out.println(tempSb.toString()+" ---> "+"普通单词");
					
					tempBean=new SyllableItemBean();
					tempBean.setFiltered(false);
					tempBean.setWord(tempSb.toString());
					result.add(tempBean);
				}
				tempSb=new StringBuffer();
			}
			else if(c==']')
			{
				if(!AppUtils.isBlank(tempSb.toString()))
				{
					System.out.println(tempSb.toString()+" ---> "+"目标单词");
					
					tempBean=new SyllableItemBean();
					tempBean.setFiltered(true);
					tempBean.setWord(tempSb.toString());
					result.add(tempBean);
				}
				tempSb=new StringBuffer();
			}
			else
			{
				tempSb.append(c);
			}
		}
		
		if(AppUtils.isNotBlank(tempSb.toString()))
		{
			tempBean=new SyllableItemBean();
			tempBean.setFiltered(false);
			tempBean.setWord(tempSb.toString());
			result.add(tempBean);
		}
		return result;
	}
	
	/** 提取括号内内容*/
	public static List<String> extractBrackets(String str)
	{
		String regex = "(\\[[^\\]]*\\])";
		List<String> list= new ArrayList<>();
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(str);
		while (matcher.find())
		{
			// Drops the surrounding brackets from each match, so "x[ab]y[]" yields "ab" and an
			// empty string.
			list.add(matcher.group().substring(1, matcher.group().length()-1));
		}
		return list;
	}	
	
	public void onDataRequested(String key,ValueChangeListener listener)
	{
		// A request the watcher takes over ends here; of the rest, only DA_STEP_MODEL starts a
		// load and other keys are ignored.
		if(dataWatcher.intercept(key, listener))
		{
			return;
		}
		
		switch(key)
		{
		case DA_STEP_MODEL:
			loadStepModel(key,listener);
			break;
		}
	}
	
	public final void loadStepModel(final String key,final ValueChangeListener listener)
	{
		// This proceeds only while DA_STEP_MODEL is not yet stored or DA_STEP_ID is missing, so a
		// stored model is not loaded again.
		if(!checkPrerequisites(DA_STEP_MODEL,DA_STEP_ID))
		{
			return;
		}
		
		Ask4Stepmodel ask=new Ask4Stepmodel();
		ask.setStep_type("24");// 音节课程课程/音节课程回顾-24
		ask.setStep_id((String) getData(DA_STEP_ID));
		
		AppUtils.appSettings.requestEncryptedDefault(ask,new INetinfo2Listener()
		{
			@Override
			public void onAfterNet(String url, Response response, NetErrorBean err, Object rlt) 
			{
				// When showNetError reports an error the listener is never called; otherwise it
				// receives true and the raw response, which this method does not store.
				if(AppUtils.appSettings.showNetError(err))
				{
					return;
				}
				
				listener.onValueChanged(true, response);			
			}
		});
	}
	
	public final String loadStepId()
	{
		// Because checkPrerequisites returns true whenever DA_STEP_ID is not yet in the map, this
		// yields an empty string until that key has been stored.
		if(checkPrerequisites(DA_STEP_ID,DA_STEP_INFO))
		{
			return "";
		}
		
		Stepinfo info=(Stepinfo)getData(DA_STEP_INFO);
		String stepId=info.getStep_id();
		data.objMap.put(DA_STEP_ID, stepId);
		return stepId;
	}
}
