/*
 * Shared keys and flags for the syllable course pages: Bus_ names label notifications, DA_ names
 * are keys into a page's data map, and the rest are result states, a validity flag and picture
 * types.
 */
package callback;

//音节课程/音节课程回顾公用静态变量
public interface SyllableConstants
{
	/**
	 * A syllable counts as valid only when its validity string equals this value.
	 */
	public static final String VALID_FLAG="1";
	public static final int NUMBER_ONE = 1;
	/**
	 * Answer states stored under DA_HOMEWORK_RLT; buildPages starts each new page at RLT_INIT.
	 */
	public static final String RLT_OK = "Enum_Rlt_OK";
	public static final String RLT_NO = "Enum_Rlt_NO";
	public static final String RLT_INIT = "Enum_Rlt_Init";
	
	public static final String ENUM_IS_PLAYING_4_NEXT_PAGE = "Enum_IsPlaying4NextPage";
	
	
	// 关闭页面通知
	public static final String BUS_CLOSE_PAGE = "Bus_ClosePage";
	// 返回主页面通知
	public static final String BUS_MAIN = "Bus_Main";
	// 切换页面通知
	public static final String BUS_CHANGE_PAGE = "Bus_ChangePage";
	// 开始播放音频
	public static final String BUS_START_PLAY_SONG = "Bus_StartPlaySong";
	// 播放音频播放完成
	public static final String BUS_FINISH_PLAY_SONG = "Bus_FinishPlaySong";
	// 播放音频
	public static final String BUS_SONG_PLAY = "Bus_SongPlay";
	public static final String BUS_CLICK_4_SPLICE = "Bus_Click4Splice";
	
	// 查询对应的作业结果
	public static final String BUS_REFRESH_HOMEWORK = "Bus_RefreshHomework";
	
	// 关联关键字：学习信息stepinfo对象（stepinfo）
	// Stepinfo
	public static final String DA_STEP_INFO = "DA_StepInfo";
	// 关联关键字：stepid（stepinfo对象中的id的快捷取值）
	// String
	public static final String DA_STEP_ID = "DA_StepId";
	/**
	 * When the watcher is not recording, getData reads this key from the preference cache on each
	 * call and stores the result, instead of just returning the map entry.
	 */
	public static final String DA_CUSTOMER_ID = "daCustomerId";
	// 关联关键字：stepmodel对象
	public static final String DA_STEP_MODEL = "DA_StepModel";
	// 关联关键字：stepmodelinfo对象中的id
	public static final String DA_STEP_MODEL_ID = "DA_StepModel_id";
	// 关联关键字：作答结果（参考上面的Enum_Rlt常量）
	// String
	public static final String DA_HOMEWORK_RLT = "DA_Homework_Rlt";
	// 关联关键字：作答总数
	public static final String DA_RLT_ALL_NUM = "DA_Rlt_AllNum";
	// 关联关键字：作答对的数量
	public static final String DA_RLT_OK_NUM = "DA_Rlt_OKNum";
	// 关联关键字：courseid
	public static final String DA_COURSE_ID = "DA_CourseId";
	// 关联关键字：课程对应页面列表
	// ArrayList<DataBean>
	public static final String DA_PAGE_LIST = "DA_PageList";
	// 关联关键字：课程页码表示（1/5）
	// String
	public static final String DA_PAGEMARK = "DA_pagemark";
	
	// 关联关键字：图片
	public static final String DA_SYLLABLE_PIC = "DA_Syllable_Pic";
	// 关联关键字：背景音乐节奏程序
	public static final String DA_SYLLABLE_SONG_PROGRAM = "DA_SyllableSong_Program";
	// 关联关键字：背景音乐
	public static final String DA_SYLLABLE_SONG = "DA_Syllable_Song";
	// 关联关键字：分词集合（单词选项列表）
	// ArrayList<SyllableItemBean>
	public static final String DA_SYLLABLE_WORD_LIST = "DA_Syllable_WordList";
	// 关联关键字：选项集合，选项单词为音节（音节选项列表）
	// ArrayList<SyllableItemBean>
	public static final String DA_SYLLABLE_SYLLABLE_LIST = "DA_Syllable_SyllableList";
	// 关联关键字：课程类型
	public static final String DA_SYLLABLE_PIC_TYPE = "DA_Syllable_Pic_Type";
	// 关联关键字：课程id
	public static final String DA_SYLLABLE_ID = "DA_Syllable_id";
	
	public static final String SONG_PIC_TYPE_ONE = "SongPicType_One";
	public static final String SONG_PIC_TYPE_TWO = "SongPicType_Two";
	public static final String SONG_PIC_TYPE_THREE = "SongPicType_Three";
}
