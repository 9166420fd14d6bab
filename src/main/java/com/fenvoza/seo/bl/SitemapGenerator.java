/*
 * Rebuilds sitemaps for every site whose SitemapEnable setting is on. For each such site it
 * deletes the old sitemap_ files in the site root and pages through the site's catalog paths 500
 * rows at a time. It gathers matching static files from each catalog directory that exists, hands
 * every 50000 of them to BaiduSitemap.generateSitemapXml plus a final partial batch, then writes
 * the index. One shared instance and a mutex let only one generation run at a time; a call that
 * sees the running flag set only logs and returns.
 */
package com.fenvoza.seo.bl;

import com.fenvoza.contentcore.property.impl.StaticFileType;
import com.fenvoza.contentcore.util.SiteUtil;
import com.fenvoza.framework.data.DataRow;
import com.fenvoza.framework.data.DataTable;
import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.orm.DAOSet;
import com.fenvoza.framework.utility.FileUtil;
import com.fenvoza.framework.utility.LogUtil;
import com.fenvoza.schema.ZCSite;
import com.fenvoza.seo.property.SitemapEnable;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class SitemapGenerator {
	/**
	 * Per-file URL cap: a batch is written as soon as the collected list reaches this size.
	 */
	public static final int MaxURLQuanity = 50000;
	private static SitemapGenerator instance;
	/**
	 * True for the whole of a generation and reset in finally, even when the run throws.
	 */
	private boolean isRunning = false;
	/**
	 * Shared by getInstance and generate, so getInstance waits while a generation holds the lock.
	 */
	private static Object mutex = new Object();
	public static final String SitemapFileNamePrefix = "sitemap_";

	public static SitemapGenerator getInstance() {
		synchronized (mutex) {
			if (instance == null) {
				synchronized (mutex) {
					if (instance == null) {
						instance = new SitemapGenerator();
					}
				}
			}
		}
		return instance;
	}

	public void generate() {
		if (!isRunning()) {
			synchronized (mutex) {
				if (!isRunning()) {
					try {
						isRunning = true;
						int pageSize = 500;
						// Reused across sites; it is cleared after every flush, so each site
						// starts with an empty list.
						List<File> sitemapList = new ArrayList<File>();
						DAOSet<ZCSite> sites = new ZCSite().query();
						for (ZCSite site : sites) {
							if (!SitemapEnable.getValue(site.getConfigProps())) {
								continue;
							}
							LogUtil.info("正在创建站点地图：" + site.getName());
							String siteRoot = SiteUtil.getSiteRoot(site.getID());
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
							// listFiles returns null when the site root does not exist yet
							if (files != null) {
								for (File file : files) {
									FileUtil.delete(file);
								}
							}
							// The configured static file suffix decides which files getUrls keeps.
							String suffix = StaticFileType.getValue(site.getConfigProps());
							int total = new Q("select count(1) from ZCCatalog where SiteID=?", site.getID()).executeInt();
							// Runs total / pageSize + 1 pages: 1200 catalogs give pages 0 to 2 of
							// 500, 500 and 200 rows, while 1000 give a third, empty page; ordering
							// by ID keeps the pages stable.
							for (int pageIndex = 0; pageIndex < total / pageSize + 1; pageIndex++) {
								DataTable dt = new Q("select Path from ZCCatalog where SiteID=? order by ID", site.getID())
										.fetch(pageSize, pageIndex);
								for (DataRow dr : dt) {
									// Catalog paths are resolved against the site root, and
									// catalogs with no directory on disk are skipped.
									File dir = new File(siteRoot + dr.getString("Path"));
									if (!dir.exists()) {
										continue;
									}
									List<File> staticFiles = getUrls(dir, suffix);
									for (File f : staticFiles) {
										sitemapList.add(f);
										// Flushes at exactly 50000 entries; each flush picks the
										// next free sitemap_ number.
										if (MaxURLQuanity - sitemapList.size() <= 0) {
											BaiduSitemap.generateSitemapXml(site, sitemapList);
											sitemapList.clear();
										}
									}
								}
							}
							if (sitemapList.size() > 0) {
								BaiduSitemap.generateSitemapXml(site, sitemapList);
								sitemapList.clear();
							}
							// Runs after every batch is on disk, so the index lists all of them.
							BaiduSitemap.generateSitemapIndexXml(site);
							LogUtil.info("创建站点地图完成：" + site.getName());
						}
					} finally {
						isRunning = false;
					}
				}
			}
		} else {
			LogUtil.info("站点地图生成任务正在进行...");
		}
	}

	/**
	 * Returns the files inside the directory and its subdirectories whose names end with suffix.
	 * Entries named include or template are skipped.
	 */
	public List<File> getUrls(File file, String suffix) {
		List<File> list = new ArrayList<File>();
		File[] files = file.listFiles(new FileFilter() {

			public boolean accept(File f) {
				// Directories pass regardless of the suffix so the recursion can descend into
				// them; files must end with the suffix.
				if (f.isFile() && !f.getName().endsWith(suffix)) {
					return false;
				}
				// Entries named include or template are excluded whether they are files or
				// directories.
				if (f.getName().equals("include") || f.getName().equals("template")) {
					return false;
				}
				return true;
			}
		});
		for (File f : files) {
			if (f.isFile()) {
				list.add(f);
			} else {
				// Results come out depth-first, in whatever order listFiles returns, which the
				// platform does not define.
				list.addAll(getUrls(f, suffix));
			}
		}
		return list;
	}

	public boolean isRunning() {
		return isRunning;
	}
}
