/*
 * Serializable event payload carried in a bundle under "statis-info": an analytics event name, an
 * integer value and string parameters.
 */
package com.jalritia.pbook.activity.pay.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Info4EventStatis implements Serializable {
	private static final long serialVersionUID = 6279352010222606051L;
	public String eventName;
	public int eventValue;
	/**
	 * Starts as an empty map, but a reassigned value can be null, which is why the reader checks
	 * it.
	 */
	public Map<String, String> params = new HashMap<String, String>();
}
