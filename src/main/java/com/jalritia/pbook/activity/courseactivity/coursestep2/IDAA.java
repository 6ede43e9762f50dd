package com.jalritia.pbook.activity.courseactivity.coursestep2;

/**
 * Shared keys for passing data between screens; the enum names and the string constants are
 * separate sets.
 */
public interface IDAA {
    public enum EDAA {
        Daa_BannerList,// arraylist banners列表
        Daa_Stepmodel,//steputils stepModel 步骤模型
        Daa_Single_Model_Pic,//点击图片的模型
        Daa_Single_Model_Audio,//点击音频的模型
        Daa_Single_Step_Model, //点击步骤模型 - 传 stepModel
        Daa_Single_Model_Name, //传 bookcoursename
        Daa_Stepinfo,//AllInfo
        Daa_Stepid,//int
        Daa_Istry,//0不是试听

        Daa_SubmitHomework,
        Daa_Homework,
        Daa_HomeworkStatus,
        Daa_Fm_Paper,
        Daa_Starpaper_Paper,
        Daa_NewsPaper_list,
        Daa_PaperClass_list,
        Daa_Paper_FM_list,

        /**
         * The constants below are the string keys. Most match an enum name, but SMODEL_PIC,
         * STEP_ID and COURSE_ID do not, so use the constant itself and do not rebuild it from an
         * enum name.
         */
        LML_List, //LML  -> listenlistactivtiy

        LML_PLAYMODE,//BralaBexUtil.PlayMode 播放模式
        LML_PLAYMODE_RES,//BralaBexUtil.PlayMode  播放模式的图片
        LML_Cur_SONG,//播放的音频的ListenListBean 对象，有多个
        LML_Cur_SONG_PROGRAM, //ArrayList<ListenListBean>
        V5_HotCourse_English,//英语名校课
        V5_HotCourse_Child   //少儿创智课
    }

    String BANNER_LIST = "Daa_BannerList";// arraylist banners列表

    String STEP_MODEL = "Daa_Stepmodel";//steputils stepModel 步骤模型

    String SMODEL_PIC = "Daa_SModel_Pic";//点击图片的模型

    String SINGLE_MODEL_AUDIO = "Daa_Single_Model_Audio";//点击音频的模型

    String SINGLE_STEP_MODEL = "Daa_Single_Step_Model"; //点击步骤模型 - 传 stepModel

    String SINGLE_MODEL_NAME = "Daa_Single_Model_Name";//  -- 传String

    String STEP_INFO = "Daa_Stepinfo";//步骤的说明

    /**
     * Lower-case key that does not follow the Daa_ prefix pattern; senders and readers must use
     * exactly this text.
     */
    String STEP_ID = "stepid";//步骤的id

    String COURSE_ID = "courseid";//课程的id

    String IS_TRY = "Daa_Istry";//是否是试听

    String SUBMIT_HOMEWORK = "Daa_SubmitHomework";//是否提交作业

    String HOMEWORK = "Daa_Homework";//map<String, String>

    String HOMEWORK_STATUS = "Daa_HomeworkStatus";//String

    String FM_PAPER = "Daa_Fm_Paper";

    String STARPAPER_PAPER = "Daa_Starpaper_Paper";

    String NEWSPAPER_LIST = "Daa_NewsPaper_list";

    String PAPERCLASS_LIST = "Daa_PaperClass_list";

    String PAPER_FM_LIST = "Daa_Paper_FM_list";

    /**
     * LM_PROGRAM, LM_IS_LOOP and FR_BANNER_LIST have no matching enum entry.
     */
    String LM_PROGRAM = "Daa_LM_Program";

    String LM_IS_LOOP = "Daa_LM_ISLOOP";//是否进行循环播放


    String FR_BANNER_LIST = "Daa_FR_BannerList";





}
