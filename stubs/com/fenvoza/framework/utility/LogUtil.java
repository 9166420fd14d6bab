package com.fenvoza.framework.utility;

// Stands in for the CMS host's LogUtil.
public class LogUtil {
	public static void info(String message) {
		System.out.println(message);
	}
}
