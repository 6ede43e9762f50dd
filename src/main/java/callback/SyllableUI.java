/*
 * Binds view ids to entries in the shared data bean and updates views when presenter data changes.
 * getUiBinder returns a binder over the entry for an id, creating and registering the entry on
 * first use so later calls share it; onDataChanged walks each entry and lets handleUiData act by
 * view id.
 */
package callback;

import app.helper.AppUtils;
import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.activity.syllable.UIDataBean;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.bean.global.UIBean;

import java.util.Map;

public class SyllableUI extends UIBean implements UI,SyllableConstants
{
	public SyllableActivity activity;
	public DataBean data;
	
	public SyllableUI(SyllableActivity activity)
	{
		super(activity);
		this.activity=activity;
		data=this.activity.currentData;
	}
	
	public UiBinder getUiBinder(int id)
	{
		UiBinder binder=new UiBinder();
		binder.owner=this;
		
		if(data.uiMap.containsKey(id))
		{
			binder.uiData=data.uiMap.get(id);
			return binder;
		}
		
		UIDataBean tempUiData=new UIDataBean();
		tempUiData.id=id;
		data.uiMap.put(id, tempUiData);
		binder.uiData=tempUiData;
		return binder;
	}
	
	public void onDataChanged(String key,Object newValue,Object oldValue)
	{
		for(Map.Entry<Integer,UIDataBean> item:data.uiMap.entrySet())
		{
			// The handler runs once for each key bound to an entry, with the changed key each
			// time, so an entry with no bound keys is skipped.
			for(String dataKey:item.getValue().getDataList())
			{
				handleUiData(key,newValue,oldValue,item.getValue());
			}
		}
	}
	
	private void handleUiData(String key,Object newValue,Object oldValue,UIDataBean uiDataBean)
	{
		try
		{
			switch (uiDataBean.id)
			{
			case 101:
				updatePagemark(key,newValue,oldValue,uiDataBean);
				break;
			}
		}
		catch(Exception ex)
		{
			AppUtils.logException(ex);
		}
	}
	
	private void updatePagemark(String key,Object newValue,Object oldValue,UIDataBean uiDataBean)
	{
		switch (key)
		{
		case DA_PAGEMARK:
			txt(101).setText((String)newValue);
			break;
		}
	}
}
