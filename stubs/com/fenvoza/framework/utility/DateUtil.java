package com.fenvoza.framework.utility;

import java.text.SimpleDateFormat;
import java.util.Date;

// Stands in for the CMS host's DateUtil.
public class DateUtil {
	public static String toString(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}
}
