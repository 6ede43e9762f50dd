/*
 * Chainable setup for one UI entry: binds data keys, bus flows and a description, and also adds
 * each flow to the shared list.
 */
package callback;

import com.jalritia.pbook.bean.activity.syllable.UIDataBean;

public class UiBinder
{
	public SyllableUI owner;
	public UIDataBean uiData;
	
	public UiBinder dataBinding(String key)
	{
		uiData.bindData(key);
		return this;
	}
	
	public UiBinder busFlow(String flowName)
	{
		uiData.bindBusFlow(flowName);
		owner.data.busFlows.add(flowName);
		return this;
	}
	
	public UiBinder description(String des)
	{
		uiData.des(des);
		return this;
	}
}
