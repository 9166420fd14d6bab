package com.fenvoza.platform.code;

// Stands in for the CMS host's YesOrNo code.
public class YesOrNo {
	public static boolean isYes(String value) {
		return "Y".equals(value);
	}
}
