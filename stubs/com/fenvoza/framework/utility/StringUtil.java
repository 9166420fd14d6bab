package com.fenvoza.framework.utility;

// Stands in for the CMS host's StringUtil.
public class StringUtil {
	public static boolean isNotEmpty(String str) {
		return str != null && str.length() > 0;
	}
}
