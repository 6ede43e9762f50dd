/*
 * Serializable payload passed to CardPhotoActivity: the photo list and the 0-based index of the
 * page to open first.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto;

import java.io.Serializable;
import java.util.List;

public class CardPhotoIntenBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<CardPhotoBean> photos;
	public int startPosition;
}
