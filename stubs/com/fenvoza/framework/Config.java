package com.fenvoza.framework;

// Stands in for the CMS host's Config.
public class Config {
	public static String getGlobalCharset() {
		return "UTF-8";
	}
}
