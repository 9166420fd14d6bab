package com.fenvoza.framework.utility;

// Stands in for the CMS host's ObjectUtil.
public class ObjectUtil {
	public static boolean empty(Object obj) {
		return obj == null || "".equals(obj);
	}
}
