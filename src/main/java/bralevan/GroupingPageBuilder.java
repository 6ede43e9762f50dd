/*
 * Turns a step-model answer into one page per model group, in the order each group first appears,
 * then shuffles each page's draggable items. Within a group, the first item gives the background,
 * the second gives the circle image and audio, and each later one becomes a drag item.
 */
package bralevan;

import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.bralevan.BraleVanDragItemBean;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 分类课程每一页页面对象生成器
public class GroupingPageBuilder 
{
	// 构造每一页对象列表
	public List<BraleVanPageBean> buildPages(Ans4Stepmodel stepModeRlt) 
	{
		List<BraleVanPageBean> result = new ArrayList<>(5);
		List<Stepmodelinfo> list = stepModeRlt.getRlt_data();
		Map<String,BraleVanPageBean> groupingMap = new HashMap<>(5);
		String model_group;
		BraleVanPageBean pageBean;
		Stepmodelinfo item;
		int index_item;
		int index_group=0;
		
		for(index_item=0;index_item<list.size();index_item++)
		{
			item = list.get(index_item);
			model_group = item.getModel_group();
			pageBean = new BraleVanPageBean();
			
			// The position counter is one shared variable that resets only when a new group
			// starts, so roles follow an item's place in a run: A1, A2, A3 become background,
			// circle, drag item.
			if(groupingMap.containsKey(model_group))
			{
				pageBean = groupingMap.get(model_group);
				index_group++;
			}
			else
			{
				result.add(pageBean);
				groupingMap.put(model_group, pageBean);
				index_group=0;
			}
			
			if(index_group==0)// 背景
			{
				pageBean.setImg_bg(item.getModel_pic());
			}
			else if(index_group==1)// 圆
			{
				pageBean.setImg_circle(item.getModel_pic());
				pageBean.setVoice_circle(item.getModel_audio());
			}
			else// 拖动元素
			{
				BraleVanDragItemBean tempDragBean = new BraleVanDragItemBean();
				tempDragBean.setImg(item.getModel_pic());
				tempDragBean.setVoice(item.getModel_audio());
				tempDragBean.setValidity(item.getModel_validity().equals("1"));
				pageBean.getDragList().add(tempDragBean);
			}
		}
		
		for(BraleVanPageBean page:result)
		{
			if(page.getDragList()!=null)
			{
				Collections.shuffle(page.getDragList());
			}
		}
		
		return result;
	}
}
