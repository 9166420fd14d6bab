package com.fenvoza.contentcore.util;

import java.io.File;

// Stands in for the CMS host's SiteUtil.
public class SiteUtil {
	public static String getSiteRoot(long siteID) {
		return new File(System.getProperty("wwwroot", "wwwroot"), String.valueOf(siteID)).getAbsolutePath() + File.separator;
	}
}
