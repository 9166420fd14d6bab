/*
 * Fixed code list offering the seven sitemap change-frequency values. Each key is the literal
 * token written into a sitemap's changefreq element, and each label is a @{Seo.*} resource key.
 */
package com.fenvoza.seo.code;

import com.fenvoza.platform.FixedCodeType;

public class SitemapChangefreq extends FixedCodeType {
	public static final String ID = "SitemapChangefreq";

	/**
	 * These keys match the changefreq tokens defined by the sitemaps.org protocol.
	 */
	public static final String ALWAYS = "always";
	public static final String HOURLY = "hourly";
	public static final String DAILY = "daily";
	public static final String WEEKLY = "weekly";
	public static final String MONTHLY = "monthly";
	public static final String YEARLY = "yearly";
	public static final String NEVER = "never";

	public SitemapChangefreq() {
		super(ID, "@{Seo.SitemapChangefreq}", false, false);

		addFixedItem(SitemapChangefreq.ALWAYS, "@{Seo.ALWAYS}", null);
		addFixedItem(SitemapChangefreq.HOURLY, "@{Seo.HOURLY}", null);
		addFixedItem(SitemapChangefreq.DAILY, "@{Seo.DAILY}", null);
		addFixedItem(SitemapChangefreq.WEEKLY, "@{Seo.WEEKLY}", null);
		addFixedItem(SitemapChangefreq.MONTHLY, "@{Seo.MONTHLY}", null);
		addFixedItem(SitemapChangefreq.YEARLY, "@{Seo.YEARLY}", null);
		addFixedItem(SitemapChangefreq.NEVER, "@{Seo.NEVER}", null);
	}

}
