/*
 * Serializable record of one downloaded course step: the step info, its course id and the local
 * file path.
 */
package com.jalritia.pbook.controller.coursecache.coursevideocache;

import com.jalritia.pbook.bean.course.Stepinfo;

import java.io.Serializable;

/**
 * Describe:下载的课程信息
 */

public class CVCDownLoadBean implements Serializable {
  private static final long serialVersionUID =1L;

  public Stepinfo stepInfo;
  public String   courseId;
  public String   filePath;
}
