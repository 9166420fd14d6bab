package com.fenvoza.contentcore.property.impl;

import com.fenvoza.contentcore.property.PropertyUtil;

// Stands in for the CMS host's StaticFileType property, the suffix of a site's static pages.
public class StaticFileType {
	public static String getValue(String props) {
		String v = PropertyUtil.getValue(props, "StaticFileType");
		return v == null || v.isEmpty() ? "html" : v;
	}
}
