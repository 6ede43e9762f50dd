/*
 * Kinds of view that ViewBuilder.create is asked to build, as PadViewer passes them.
 */
package com.jalritia.pbook.bean.activity.wordmem;

/**    
   * @Description: 创建的控件类型
   */
public enum EType {
	txt,img,relativeLayout,none
}
