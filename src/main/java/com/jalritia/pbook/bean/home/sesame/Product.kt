package com.jalritia.pbook.bean.home.sesame

/**
 * Every field is a non-null String, including dates, status and price description, so callers
 * parse them. Each picture has a tag field paired with a Url field. Equality and hashCode compare
 * all fields, not only product_id.
 */
data class Product(
    val course_id: String,            //课程ID
    val order_date: String,           //订单下单日期
    val order_expire_date: String,    //订单过期日期
    val order_status: String,         //订单状态
    val packagelist: String,          //打包清单
    val product_desc : String,      //产品描述
    val product_detail_pic: String,   //产品详情页图标签
    val product_detail_picUrl: String,    //产品详情页图url
    val product_id: String,         //产品id
    val product_list_pic:String,      //产品列表图表签
    val product_list_picUrl:String, //产品列表图url
    val product_name: String,       //产品名称
    val product_pic1: String,         //产品轮播图1标签
    val product_pic1Url: String,    //产品轮播图1url
    val product_pic2: String,         //产品轮播图2标签
    val product_pic2Url: String,    //产品轮播图2url
    val product_pic3: String,         //产品轮播图3标签
    val product_pic3Url: String,    //产品轮播图3url
    val product_price_desc: String,    //价格描述
    val product_icon_picUrl: String,//产品图标url//用于列表界面
    val product_tag: String,          //产品type
    val product_video: String         //产品视频
)
