/*
 * Serializable record for one photo in the viewer; the card-photo code here sets and reads only
 * url.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.cardphoto;

import java.io.Serializable;

public class CardPhotoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public int id;
	public String url;
	public int value;
}
