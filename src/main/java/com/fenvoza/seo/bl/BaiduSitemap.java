/*
 * Writes sitemap XML files into a site's root directory. generateSitemapXml turns one batch of
 * static files into a urlset file under the first free numbered sitemap_ name.
 * generateSitemapIndexXml then lists every sitemap_-prefixed file in that root into
 * sitemapindex.xml, so it must run after all batches are written. Both write through writeXml,
 * which uses the global charset and prints IO errors instead of throwing them, so callers cannot
 * tell whether a file was written.
 */
package com.fenvoza.seo.bl;

import com.fenvoza.contentcore.util.SiteUtil;
import com.fenvoza.framework.Config;
import com.fenvoza.framework.utility.DateUtil;
import com.fenvoza.framework.utility.FileUtil;
import com.fenvoza.framework.utility.LogUtil;
import com.fenvoza.schema.ZCSite;
import com.fenvoza.seo.property.SitemapChangeFreq;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class BaiduSitemap {
	public static String generateSitemapIndexXml(ZCSite site) {
		String siteUrl = site.getURL();
		// A trailing slash is needed because each file name is appended directly to the site URL.
		if (!siteUrl.endsWith("/")) {
			siteUrl += "/";
		}
		String siteRoot = SiteUtil.getSiteRoot(site.getID());
		FileUtil.mkdir(siteRoot);
		// Only names starting with sitemap_ are indexed; sitemapindex.xml itself does not match,
		// because the prefix needs the underscore.
		File[] files = new File(siteRoot).listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name.startsWith(SitemapGenerator.SitemapFileNamePrefix)) {
					return true;
				} else {
					return false;
				}
			}
		});
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding(Config.getGlobalCharset());
		Element sitemapindexElement = document.addElement("sitemapindex");
		for (File file : files) {
			Element sitemapElement = sitemapindexElement.addElement("sitemap");
			Element locElement = sitemapElement.addElement("loc");
			locElement.addText(siteUrl + file.getName());
			// lastmod comes from the file's modification time, formatted by DateUtil.toString.
			String lastmod = DateUtil.toString(new Date(file.lastModified()));
			Element lastmodElement = sitemapElement.addElement("lastmod");
			lastmodElement.addText(lastmod);
		}
		String sitemapIndexFilePath = siteRoot + "sitemapindex.xml";
		writeXml(document, sitemapIndexFilePath);
		return sitemapIndexFilePath;
	}

	public static void generateSitemapXml(ZCSite site, List<File> urls) {
		LogUtil.info("正在生成Sitemap.xml文件：" + urls.size());
		String siteRoot = SiteUtil.getSiteRoot(site.getID());
		String siteUrl = site.getURL();
		if (!siteUrl.endsWith("/")) {
			siteUrl += "/";
		}
		// Probes sitemap_1.xml, sitemap_2.xml and so on, and takes the first that does not exist;
		// if 1 and 2 exist, this batch goes to sitemap_3.xml.
		int i = 1;
		String sitemapFilePath = siteRoot + SitemapGenerator.SitemapFileNamePrefix + i + ".xml";
		while (FileUtil.exists(sitemapFilePath)) {
			sitemapFilePath = siteRoot + SitemapGenerator.SitemapFileNamePrefix + (++i) + ".xml";
		}
		// One change frequency from the site config, daily when unset, is used for every URL in
		// the file.
		String changefreq = SitemapChangeFreq.getValue(site.getConfigProps());
		Document document = DocumentHelper.createDocument();
		document.setXMLEncoding(Config.getGlobalCharset());
		Element urlsetElement = document.addElement("urlset");
		for (File file : urls) {
			Element urlElement = urlsetElement.addElement("url");
			// The URL is the file's path relative to siteRoot, normalized and appended to the site
			// URL; for siteRoot /data/s1/ and file /data/s1/news/a.html it becomes siteUrl +
			// news/a.html, so each file must lie under siteRoot.
			String url = siteUrl + FileUtil.normalizePath(file.getAbsolutePath().substring(siteRoot.length()));
			Element locElement = urlElement.addElement("loc");
			locElement.addText(url);
			String lastmod = DateUtil.toString(new Date(file.lastModified()));
			Element lastmodElement = urlElement.addElement("lastmod");
			lastmodElement.addText(lastmod);
			Element changefreqElement = urlElement.addElement("changefreq");
			changefreqElement.addText(changefreq);
			Element priorityElement = urlElement.addElement("priority");
			// Every entry gets the same fixed priority of 1.
			priorityElement.addText("1");
		}
		writeXml(document, sitemapFilePath);
	}

	private static void writeXml(Document document, String filePath) {
		XMLWriter writer = null;
		try {
			OutputFormat format = new OutputFormat();
			format.setEncoding(Config.getGlobalCharset());
			// FileOutputStream replaces any existing file at this path.
			writer = new XMLWriter(new FileOutputStream(new File(filePath)), format);
			writer.write(document);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
}
