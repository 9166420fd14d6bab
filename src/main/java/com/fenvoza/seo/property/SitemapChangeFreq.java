/*
 * Site configuration property holding the sitemap change frequency. validate rejects empty input,
 * and BaiduSitemap reads the value through getValue and writes it into every url entry.
 */
package com.fenvoza.seo.property;

import com.fenvoza.contentcore.property.AbstractProperty;
import com.fenvoza.contentcore.property.PropertyUtil;
import com.fenvoza.framework.utility.ObjectUtil;
import com.fenvoza.framework.utility.StringUtil;
import com.fenvoza.seo.code.SitemapChangefreq;

public class SitemapChangeFreq extends AbstractProperty {
	public static final String ID = "SitemapChangeFreq";

	@Override
	public String getExtendItemID() {
		return ID;
	}

	@Override
	public String getExtendItemName() {
		return "站点地图页面更新频率";
	}

	@Override
	public boolean validate(String value) {
		return StringUtil.isNotEmpty(value);
	}

	/**
	 * Reads this property from the site's property string and falls back to daily when it is
	 * empty, matching defaultValue, so sitemaps never get an empty changefreq.
	 */
	public static String getValue(String props) {
		String v = PropertyUtil.getValue(props, ID);
		if (ObjectUtil.empty(v)) {
			v = SitemapChangefreq.DAILY;
		}
		return v;
	}

	@Override
	public String defaultValue() {
		return SitemapChangefreq.DAILY;
	}

	@Override
	public String getContentType() {
		return null;
	}

	@Override
	public int getUseType() {
		return 1;
	}
}
