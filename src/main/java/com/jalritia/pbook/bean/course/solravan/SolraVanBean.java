package com.jalritia.pbook.bean.course.solravan;

public class SolraVanBean {
}
