/*
 * Shared constants and enums for the app: intent extra keys, request codes, type, level and state
 * codes kept as strings, Chinese prompt texts, server path prefixes, and a few timing and size
 * values. Every interface field is implicitly public static final and every nested enum is
 * implicitly static. Classes that implement the interface, such as the lazy-loading fragment base,
 * can therefore use these names unqualified. Many string codes share one value; "1", for example,
 * is held by OPEN_FLAG, TYPE_CODE_1, KIND_1, LEVEL_1 and others, so a value alone does not tell
 * which constant produced it.
 */
package com.jalritia.pbook.util;

public interface IGxtConstants {

    /**
     * DEFAULT_TYPE_CODE and TYPE_CODE_1 both hold "1", so comparing input against either one gives
     * the same result.
     */
    public String DEFAULT_TYPE_CODE = "1";
    public String MODE_3 = "3";
    /**
     * The REQUEST_CODE_ values are all distinct: 13 through 25, plus 322 and 323. Results matched
     * by request code therefore cannot be confused with one another.
     */
    public int REQUEST_CODE_322 = 322;
    public String INTENT_TYPE_PRELOAD = "INTENT_TYPE_PRELOAD";
    public String TYPE_CODE_1 = "1";
    public String KIND_1 = "1";
    public int REQUEST_CODE_323 = 323;
    /**
     * 120000 ms is two minutes.
     */
    public int LONG_TIMEOUT_MILLIS = 120000;
    public String OPEN_FLAG = "1";

    public String PAGE_TRACE = "PageTrace";

    public String TYPE_CODE_2 = "2";
    public String KIND_2 = "2";
    /**
     * 100 ms, a tenth of a second.
     */
    public long SHORT_DELAY_MILLIS = 100;
    public String SOURCE_5 = "5";
    public String TYPE_CODE_3 = "3";
    public String ISTRY = "istry";
    /**
     * The TIP_ strings are user-facing Chinese prompts; this one says the phone's storage space is
     * insufficient.
     */
    public String TIP_STORAGE_LOW = "您的手机空间内存不足";

    public String SOURCE_8 = "8";
    public String TYPE_CODE_4 = "4";
    public String FLAG_ENABLED = "1";

    public String TYPE_GROUP1 = "TYPE_GROUP1";

    public String SHARE_CUSTOMER_ID = "Share_CustomerId";
    public String TYPE_CODE_5 = "5";

    public String PERIODLIST4SHARE = "PERIODLIST4SHARE";

    public String TYPE_GROUP2 = "TYPE_GROUP2";


    public String ALL_GXT = "全部_GXT";
    public String TYPE_CODE_6 = "6";
    public int DEFAULT_COUNT = 3;
    /**
     * Prompt telling the user they have not reached this lesson yet and must finish the earlier
     * courses first.
     */
    public String TIP_LEARN_PREVIOUS_FIRST = "您还没有学到这里，请先完成前面的课程哦";

    public String FM_PLAY_MODE_BROADCAST = "FM_PLAY_MODE_BROADCAST";

    /**
     * Says the full course has not been bought; TIP_NOT_PURCHASED_CANNOT_SUBMIT adds that homework
     * therefore cannot be submitted.
     */
    public String TIP_NOT_PURCHASED = "您还未购买正式课程哦";
    public String TYPE_CODE_7 = "7";

    /**
     * IMAGE_WIDTH and IMAGE_HEIGHT are both 420, which gives a square 420 by 420 size.
     */
    public int IMAGE_WIDTH = 420;

    public String TIP_HOMEWORK_UNFINISHED = "还有作业未完成，您检查下哦！";


    public String FM_PLAY_MODE_BROADCAST_UI = "FM_PLAY_MODE_BROADCAST_UI";

    public String TIP_NOT_PURCHASED_CANNOT_SUBMIT = "您还未购买正式课程哦,不能提交作业";

    public String FM_NET_STATUS_NONET = "FM_NET_STATUS_NONET";

    public String TYPE_CODE_8 = "8";

    public int IMAGE_HEIGHT = 420;

    public String INTENTKEY_COUSEDETAILS_HOMEWORK = "INTENTKEY_COUSEDETAILS_HOMEWORK";

    public int REQUEST_CODE_13 = 13;
    public String TYPE_CODE_9 = "9";
    public String LEVEL_DEFAULT = "1";
    /**
     * A fully qualified action string under the app's package, unlike the bare-name keys around
     * it.
     */
    public String ACTION_HOMEWORKPIC_COMPRESSIMG = "com.jalritia.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG";

    public int REQUEST_CODE_14 = 14;
    public String TYPE_CODE_10 = "10";
    public String LEVEL_1 = "1";
    public int PIC_TYPE_1 = 1;

    public int REQUEST_CODE_15 = 15;
    public String TYPE_CODE_11 = "11";
    public String LEVEL_2 = "2";
    public int PIC_TYPE_2 = 2;

    public int REQUEST_CODE_16 = 16;
    public String TYPE_CODE_12 = "12";
    public String LEVEL_3 = "3";

    public String INTENT_VALUE = "INTENT_VALUE";

    public int REQUEST_CODE_17 = 17;
    public String TYPE_CODE_13 = "13";

    /**
     * CHECK_YES and CHECK_NO encode a yes/no choice as "1" and "0".
     */
    public String CHECK_YES = "1";
    /**
     * The three INTENTYPE_UPDATE_ keys hold their own names as values, as most intent keys in this
     * interface do.
     */
    public String INTENTYPE_UPDATE_FORCEUPDATE = "INTENTYPE_UPDATE_FORCEUPDATE";

    public int REQUEST_CODE_18 = 18;
    public String TYPE_CODE_14 = "14";
    public String CHECK_NO = "0";
    public String INTENTYPE_UPDATE_LASTVERSION = "INTENTYPE_UPDATE_LASTVERSION";

    public String TYPE_CODE_15 = "15";
    /**
     * HOMEWORK_STATE_0 through HOMEWORK_STATE_4 are the string codes "0" to "4". MARK_STATE also
     * holds "4", the same value as HOMEWORK_STATE_4.
     */
    public String HOMEWORK_STATE_1 = "1";
    public String INTENTYPE_UPDATE_UPDATELOG = "INTENTYPE_UPDATE_UPDATELOG";


    public int REQUEST_CODE_19 = 19;
    public String TYPE_CODE_16 = "16";
    public String HOMEWORK_STATE_2 = "2";

    public int RESULT_SELECTED = 1; // 为1的时候表示选中了内容 2没有选中内容 用户自定义的

    public int REQUEST_CODE_20 = 20;
    public String TYPE_CODE_17 = "17";
    public String HOMEWORK_STATE_3 = "3";

    public int RESULT_UNSELECTED = 2;

    public int REQUEST_CODE_21 = 21;
    public String TYPE_CODE_18 = "18";
    public String HOMEWORK_STATE_4 = "4";

    public String VELRINEX_NAME = "VELRINEX_NAME";

    public int REQUEST_CODE_23 = 23;
    public String TYPE_CODE_19 = "19";


    public String HOMEWORK_STATE_0 = "0";

    public String VELRINEX_ID = "VELRINEX_ID";

    public int REQUEST_CODE_24 = 24;
    public String TYPE_CODE_20 = "20";
    /**
     * These homework prompts say, in turn: go submit the homework, the homework was submitted to
     * the teacher, the teacher is reviewing, and editing must wait until the review is done.
     */
    public String TIP_HOMEWORK_TO_SUBMIT = "赶紧去提交作业哦";

    public String VELRINEX_ISTRIAL = "VELRINEX_ISTRIAL";

    public int REQUEST_CODE_25 = 25;
    public String TYPE_CODE_22 = "22";
    public String TIP_HOMEWORK_SUBMITTED = "你的作业已经提交给老师";


    public String INTENT_VELRINEX_TAB = "INTENT_VELRINEX_TAB";
    public String OFF_FLAG = "0";
    public String TYPE_CODE_21 = "21";
    public String TIP_TEACHER_REVIEWING = "老师正在批阅哦";

    public String TAB_DEFAULT = "1";

    public int REQUEST_CODE_22 = 22;

    public String TYPE_CODE_23 = "23";
    public String TIP_TEACHER_REVIEWING_NO_EDIT = "老师正在批阅中哦，等老师批完再来修改吧";

    /**
     * NONE_VALUE holds the same text, "-1", as RESULT_FAILURE, whereas INVALID_INDEX and
     * ITEM_TYPE_NONE use the int -1.
     */
    public String NONE_VALUE = "-1";

    /**
     * Each server path prefix ends with a query parameter name and '=', so a code value can be
     * appended directly. URL_VIP_RECOMMEND ends in code= where the others end in qcode=.
     */
    public String URL_SHOW_HOMEWORK = "/mobile/training/showhomework.do?qcode=";

    public String TYPE_CODE_24 = "24";
    public String MARK_STATE = "4";
    public String VELRINEX_INTENT_ISSTRIAL = "VELRINEX_INTENT_ISSTRIAL";

    public String URL_SHOW_PUNCHING = "/mobile/training/showpunching.do?qcode=";
    public String TYPE_CODE_25 = "25";
    public String TIP_MESSAGE_DELETED = "该条消息已被删除";
    public int DEFAULT_SIZE = 8;


    public String URL_PERIOD_LEARNING = "/mobile/course/periodlearning.do?qcode=";
    public String TYPE_CODE_26 = "26";
    public String SPECIAL_TYPE_CODE = "11";
    public String YES_FLAG = "1";
    public String URL_ITEM_RECOMMEND = "/recommend/itemrecommend.do?qcode=";
    public String TYPE_CODE_27 = "27";
    public String INTENT_PAPERDETAILS_INTEND = "INTENT_PAPERDETAILS_INTEND";
    public String ON_FLAG = "1";
    public String URL_COURSE_GROUP_MERGE = "/coursegroup/coursegroupmerge.do?qcode=";
    public String TYPE_CODE_28 = "28";
    /**
     * 10000 ms is ten seconds.
     */
    public long DEFAULT_INTERVAL_MILLIS = 10000;


    public String TRUE_FLAG = "1";
    public String URL_VIP_RECOMMEND = "/mobile/experience/viprecommend.do?code=";
    public String TYPE_CODE_29 = "29";
    public String NEED_RESTART = "NEED_RESTART";
    /**
     * Two codes in one comma-separated string; splitting on ',' yields "2" and "7".
     */
    public String TYPE_LIST = "2,7";
    public String HASH_SEPARATOR = "#";
    public String TYPE_CODE_30 = "30";
    public String CATEGORY_0 = "0";
    public String PRD = "PRD";
    public String INTENT_MYHQ_NAME = "intent_myhq_name";
    public String TYPE_CODE_31 = "31";
    public String CATEGORY_5 = "5";
    /**
     * TAB_INDEX_0 to TAB_INDEX_3 and INDEX_0 to INDEX_2 are zero-based positions, while the STEP_,
     * RANK_, ITEM_TYPE_ and SORT_TYPE_ values start at 1.
     */
    public int TAB_INDEX_0 = 0;
    public int ITEM_TYPE_1 = 1;
    public String TYPE_CODE_32 = "32";
    public String CATEGORY_7 = "7";
    public int TAB_INDEX_1 = 1;

    public int ITEM_TYPE_2 = 2;
    public String TYPE_CODE_33 = "33";
    public String SECRET_KEY_PRIMARY = "YOUR_SECRET_KEY_1";
    public int TAB_INDEX_2 = 2;
    public int ITEM_TYPE_3 = 3;
    public String TYPE_CODE_34 = "34";
    public String SECRET_KEY_SECONDARY = "YOUR_SECRET_KEY_2";
    public int TAB_INDEX_3 = 3;
    public int ITEM_TYPE_NONE = -1;
    public String TYPE_CODE_35 = "35";
    public String CIPHER_FLAG = "1";
    public int SORT_TYPE_1 = 1;
    public int RANK_1 = 1;
    public String TYPE_CODE_36 = "36";
    public String SECRET_KEY_LONG = "YOUR_SECRET_KEY_3";
    public int SORT_TYPE_2 = 2;
    public int RANK_2 = 2;
    public String TYPE_CODE_37 = "37";
    public int STEP_1 = 1;
    public int OPTION_5 = 5;
    public int RANK_3 = 3;
    public String TYPE_CODE_38 = "38";
    public int STEP_2 = 2;
    public int OPTION_6 = 6;
    public int RANK_4 = 4;
    public String TYPE_CODE_39 = "39";
    public int STEP_3 = 3;
    public int INVALID_INDEX = -1;
    public int RANK_5 = 5;
    /**
     * SWITCH_ON/SWITCH_OFF and ON_FLAG/OFF_FLAG use "1" for on and "0" for off; YES_FLAG and
     * TRUE_FLAG are also "1".
     */
    public String SWITCH_OFF = "0";
    public int STEP_4 = 4;
    public int GROUP_1 = 1;
    public String TYPE_TWO = "2";
    public String SWITCH_ON = "1";
    public int INDEX_0 = 0;
    public int GROUP_2 = 2;
    /**
     * RESULT_SUCCESS is "1" and RESULT_FAILURE is "-1", so a result string of "0" matches neither
     * constant.
     */
    public String RESULT_SUCCESS = "1";
    public int INDEX_1 = 1;
    public String PAGE_NUMBER = "pageNumber";
    public String RESULT_FAILURE = "-1";

    public int INDEX_2 = 2;


    public int AUDIO_STATE_1 = 1;
    public String ERRORINFO = "ERRORINFO";
    public String STATE_0 = "0";
    public String LESSION_PIC = "LESSION_PIC";
    public int AUDIO_STATE_2 = 2;
    public String ZZ = "ZZ";
    public String STATE_2 = "2";
    public String INTENT_TYPE_ADDRCHANGEWITHSYNC = "INTENT_TYPE_ADDRCHANGEWITHSYNC";
    public int AUDIO_STATE_3 = 3;
    public String PAGE_FOUND = "PAGE-Found";
    public String STATE_3 = "3";
    public String INTENT_TYPE_WAITCHANGEWITHSYNC = "INTENT_TYPE_WAITCHANGEWITHSYNC";
    public String QA_AUDIO_TITLE = "QA_AUDIO_TITLE";
    /**
     * Shown when a feature is blocked because the current course is a trial and the full course
     * has not been bought.
     */
    public String TIP_TRIAL_COURSE_LOCKED = "当前为试用课程，此功能暂未开放，请您购买正式课程";
    public String MODE_1 = "1";
    public String SHOW_ADDMISSINFO = "SHOW_ADDMISSINFO";
    public String AUDIO_FLAG = "1";
    public String TIP_TEACHER_NOT_CORRECTED = "老师还没有批改完成哟，稍后再来!";
    public String MODE_2 = "2";

    /**
     * Counted in seconds, unlike the millisecond timing values above, so 60 is one minute.
     */
    public int COUNTDOWN_SECONDS = 60;

    // 卡片CardSetFlag_v2使用位置值标志
    enum CardSetFlag_v2 {
        /**
         * The constants are listed in traversal order, so ordinal() rises from start (0) to end
         * (5).
         */
        start, // 数据遍历开始
        up_gray, // 日期上面是灰色卡片
        mid_white, // 日期中间含有白色卡片
        mid_white_select, // 日期中间有被选中的白色卡片
        down_gray, // 日期下面是灰色卡片
        end // 数据遍历结束
    }

    // 视频缓存的状态
    enum VideoCacheStatus {
        chached, // 已完成
        no_cache, // 未下载
        need_update, // 需要更新
        downloading, // 下载中
        failed, // 已暂停
        none // 无视频,不需要下载
    }

    // 进度的类型
    enum UserCourseProcessType {
        syllable_process, // 21个音节的进度 不包括拓展
        wordmem_process, // 单词记忆的进度 用户未进行过 单词记忆 那么就不显示进度
        video_cache, // 视频缓存进度 显示整个课程 所有语音和视频的 下载文件大小/总大小 比例
        none// 没有进度
    }

    // FlipRecordFragment 常用于语言档案的水平滚动
    enum FlipRecordFragmentPageType {
        start, // 开始页
        page, // 普通的 word_page 或者alpha_page
        end // 结束页
    }

    //临时音频 图片 视频的类型枚举
    enum TempResType {
        none, // 不显示
        img, // 显示九宫格图片
        audio, // 显示音频长度
        video // 显示右上角 三角
    }

    // 这个是首页周计划中的 词句的字母的做题状态 完成 错误 初始化
    enum WordMemRltType {
        yes, // 全部完成
        no, // 有完成但是没有全部完成
        init // 完全没做过
    }

    // 笔画拼图的布局
    enum PuzzleType {
        txt, // 全汉字笔画拼图
        selector, // 设计的有汉字有笔画的拼图
        card, // 卡片组成拼图
        none
    }

    // 奖学金选择的状态 跟决定调用哪个展示奖学金布局的xml 用checkbox列表布局 还是单个radioGroup列表布局
    enum ScholarSelecter {
        none, // 不需要选择
        scholar// 奖学金列表
    }

    // Intent 用的属性名称
    enum IntentTypeName {
        // 普通的课程展示用
        courseid, // 课程的id
        /**
         * Each constant's name() is its exact lowercase text, so fee gives "fee" and courseid
         * gives "courseid"; renaming a constant changes that string.
         */
        fee, // 课程的价格
        // 课程分享用
        shareimg, // 海报图片的路径地址 或者 网络地址
        coursename, // 会生成二维码的那个课程的名字
        // 奖学金的界面跳转标识
        scholarship_fee, // 奖学金

        //邀请好友
        cmd_pic,//三种url类型
        push_msg,//推送消息弹出框文本
        phone,//打开网页携带用户phone信息
        needclose,

        isnew,//用于我的奖学的比较是不是跳转了

        //绑定分享用
        openid,
        access_token,
        parent_courseid,//parent courseid 大课id
        group_id;//parent courseid 分组id
    }

    // 友盟统计的事件
    enum UmengEvent {
        myscholarship, // 我的奖学金
        earnscholarship, // 如何获取奖学金
        sharescholarship, // 分享一次获取奖学金
        adevent; // 学生端广告落地页事件

    }

    /**
     * Declared without modifiers but still public static final, like every interface field.
     */
    String GEC_INTENT_KEY = "GEC_INTENT_KEY";
}
