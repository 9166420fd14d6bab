/*
 * Site configuration property that switches sitemap generation on or off; SitemapGenerator skips
 * every site for which getValue returns false.
 */
package com.fenvoza.seo.property;

import com.fenvoza.contentcore.property.AbstractProperty;
import com.fenvoza.contentcore.property.PropertyUtil;
import com.fenvoza.framework.utility.StringUtil;
import com.fenvoza.platform.code.YesOrNo;

public class SitemapEnable extends AbstractProperty {
	public static final String ID = "SitemapEnable";

	@Override
	public String getExtendItemID() {
		return ID;
	}

	@Override
	public String getExtendItemName() {
		return "是否开启站点地图";
	}

	@Override
	public boolean validate(String value) {
		return StringUtil.isNotEmpty(value);
	}

	/**
	 * Any value that YesOrNo.isYes does not accept counts as off.
	 */
	public static boolean getValue(String props) {
		String v = PropertyUtil.getValue(props, ID);
		return YesOrNo.isYes(v);
	}

	@Override
	public String defaultValue() {
		// Defaults to N, so sitemaps stay off until a site enables them.
		return "N";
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
