package com.fenvoza.contentcore.property;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

// Stands in for the CMS host's PropertyUtil; a site's ConfigProps is java.util.Properties text.
public class PropertyUtil {
	public static String getValue(String props, String id) {
		Properties p = new Properties();
		try {
			p.load(new StringReader(props == null ? "" : props));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return p.getProperty(id);
	}
}
