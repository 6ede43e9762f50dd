/*
 * Builds one block of the word-memory grid and keeps references to its views. initOneRow stores
 * the row, activity, sibling list and title, then picks a draw method from jjpos and the page's
 * item count. Each draw method adds a RelativeLayout to the row. That layout sits to the right of
 * an earlier sibling's bg_lay unless it opens a row, and drawImgUI fills it with four images.
 * initAniPos later stores song_img's window position in ani_end.
 */
package com.jalritia.pbook.bean.activity.wordmem;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemGroup2Helper;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;

import java.util.List;

import app.helper.AppUtils;

import ui.ViewBuilder;

/**    
 * @Description: 单词记忆 二渲染子部分 实体
 */
public class PadViewer {
	public int pos;
	
	public RelativeLayout row_lay = null;
	/**
	 * Later siblings read this through jjViewList to sit to its right, so blocks must be drawn in
	 * ascending position.
	 */
	public RelativeLayout bg_lay = null;
	public WordMemoryActivity jjActivity = null;
	public String jjtitle = null;
	public List<PadViewer> jjViewList = null;
	
	public PadViewer(int i){
		this.pos = i;
	}
	
	public ImageView bg_img = null,
					 song_img = null,
					 pic_img = null,
					 rw_img = null;
	public String textest = "bathtub";
	
	public int[] ani_end = new int[2];
	
	/**
	 * Positions outside 0 to 5 draw nothing and leave bg_lay and the images null.
	 */
	public void initOneRow(int jjpos,WordMemGroup2Helper.Listener jjlistener,RelativeLayout row, List<PadViewer> list, String jjtitle){
		this.row_lay = row;
		this.jjActivity = jjlistener.getActivity();
		this.jjViewList = list;
		this.jjtitle = jjtitle;
		WordMemPageBean readItem = jjlistener.getPageBean();
		// With four items, positions 0–1 and 2–3 form two rows; with any other count, 0–2 and 3–5
		// do. So position 2 opens a row only when there are four items.
		int allcount = readItem.group2Bean.itemList.size();
		
		// Each case that anchors to a sibling reads jjViewList directly at an index from 0 to 4,
		// so those entries must already be drawn, or their bg_lay is still null.
		switch (jjpos) {
		case 0:
			drawOneRow_1();
			break;
		case 1:
			drawOneRow_2();
			break;
		case 2:
			if(allcount==4){
				drawTwoRow_1();
			}else{
				drawOneRow_3();
			}
			break;
		case 3:
			if(allcount==4){
				drawTwoRow_2for4();
			}else{
				drawTwoRow_1();
			}
			break;
		case 4:
			drawTwoRow_2();
			break;
		case 5:
			drawTwoRow_3();
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * @Description: 整个 子 block 初始化 完成后 的 song_img 窗口坐标
	 */
	public void initAniPos(){
		// song_img exists only after initOneRow has drawn this block; the position is read once,
		// so it reflects the layout at the time of this call.
		int[] getPos =new int[2];
		song_img.getLocationInWindow(getPos);
		ani_end = getPos;
		AppUtils.logGxt(jjtitle+" 子元素["+pos+"] 坐标 "+getPos[0] +"  "+getPos[1]);
	}
	
	private void drawOneRow_1(){
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().build();
		drawImgUI();
	}
	private void drawOneRow_2(){
		View lastlay = jjViewList.get(0).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().toRightOf(lastlay.getId()).marginLeft(px(left_lay_left)).build();
		drawImgUI();
	}
	private void drawOneRow_3(){
		View lastlay = jjViewList.get(1).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().toRightOf(lastlay.getId()).marginLeft(px(left_lay_left)).build();
		drawImgUI();
	}
	
	
	private void drawTwoRow_1(){
		
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().build();
		drawImgUI();
	}
	private void drawTwoRow_2(){
		View lastlay = jjViewList.get(3).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().toRightOf(lastlay.getId()).marginLeft(px(left_lay_left)).build();
		drawImgUI();
	}
	private void drawTwoRow_3(){
		View lastlay = jjViewList.get(4).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().toRightOf(lastlay.getId()).marginLeft(px(left_lay_left)).build();
		drawImgUI();
	}
	private void drawTwoRow_2for4(){
		View lastlay = jjViewList.get(2).bg_lay;
		bg_lay = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, jjActivity,row_lay)
				.wrapContent().toRightOf(lastlay.getId()).marginLeft(px(left_lay_left)).build();
		drawImgUI();
	}
	
	
	/**
	 * These are dimension resource ids, not pixel values; px turns them into pixels for ViewBuilder.
	 */
	public int imgpos = R.dimen.public_space_60px,
			     img_left = R.dimen.public_space_18px,
			     song_img_size = R.dimen.public_space_30px,
			     song_img_top = R.dimen.public_space_14px,
			     left_lay_left = R.dimen.public_space_10px;
	
	/**
	 * Turns a dimension resource id into whole pixels; needs jjActivity, which initOneRow sets
	 * before any drawing.
	 */
	private int px(int dimen){
		return jjActivity.getResources().getDimensionPixelSize(dimen);
	}
	
	/**
	 * bg_img is built first because pic_img and song_img align their tops to its id, offset by
	 * imgpos and song_img_top and indented by img_left; rw_img and song_img start hidden.
	 */
	private void drawImgUI(){
		bg_img = (ImageView) ViewBuilder.create(EType.img, jjActivity,bg_lay)
				.size(px(R.dimen.public_space_304px),px(R.dimen.public_space_362px))
				.image(R.drawable.wmem_wbm)
				.build();
		pic_img = (ImageView) ViewBuilder.create(EType.img, jjActivity,bg_lay)
				.size(px(R.dimen.public_space_222px),px(R.dimen.public_space_316px))
				.addRule(RelativeLayout.ALIGN_TOP, bg_img.getId())
				.marginTop(px(imgpos))
				.marginLeft(px(img_left))
				.scaleType(ImageView.ScaleType.FIT_XY)
				.image(R.color.fr_fm_play)
				.build();
		rw_img = (ImageView) ViewBuilder.create(EType.img, jjActivity,bg_lay)
				.size(px(R.dimen.public_space_240px),px(R.dimen.public_space_190px))
				.applyCrossScreenLayout()
				.image(R.drawable.wmem_yes)
				.hide()
				.build();
		song_img = (ImageView) ViewBuilder.create(EType.img, jjActivity,bg_lay)
				.size(px(song_img_size),px(song_img_size))
				.addRule(RelativeLayout.ALIGN_TOP, bg_img.getId())
				.marginTop(px(song_img_top))
				.marginLeft(px(img_left))
				.image(R.drawable.wmem2)
				.hide()
				.build();
	}
	
}
