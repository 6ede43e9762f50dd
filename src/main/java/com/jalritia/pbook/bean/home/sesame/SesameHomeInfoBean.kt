/*
 * Holds the home lists, with playback_list reusing the Broadcast type.
 */
package com.jalritia.pbook.bean.home.sesame

data class SesameHomeInfoBean(val broadcast_list: ArrayList<Broadcast>,
                              val product_list: ArrayList<Product>,
                              val playback_list: ArrayList<Broadcast>)
