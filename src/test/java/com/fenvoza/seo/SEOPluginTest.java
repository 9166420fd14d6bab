/*
 * Runs the stubbed plug-in host end to end for site 2 and checks what it prints and writes. It
 * points site roots at a temporary folder, creates one page and captures standard output while the
 * host shows the configuration page, applies two settings and runs the plug-in's tasks. It then
 * reads the sitemap and sitemap index files under the site's folder with dom4j.
 */
package com.fenvoza.seo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvoza.framework.data.Q;
import com.fenvoza.framework.extend.plugin.PluginHost;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SEOPluginTest {
	@Rule
	public TemporaryFolder wwwroot = new TemporaryFolder();

	@Test
	public void hostShowsSavesAndRunsThePlugin() throws Exception {
		// The stubbed SiteUtil builds each site root as wwwroot/<siteID>/, so site 2's files land
		// in the temporary folder's 2 subfolder.
		System.setProperty("wwwroot", wwwroot.getRoot().getPath());
		new File(wwwroot.newFolder("2", "news"), "a.html").createNewFile();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			// The arguments are the site ID, then PropertyID=value pairs. The empty
			// SitemapChangeFreq is expected to fail validation and stay unsaved.
			PluginHost.main(new String[] { "2", "SitemapEnable=Y", "SitemapChangeFreq=" });
		} finally {
			System.setOut(stdout);
			// The stub Q keeps one static connection, so saved settings could otherwise carry into
			// later tests that use the same database.
			new Q("update ZCSite set ConfigProps='' where ID=2").executeNoQuery();
		}
		String page = out.toString("UTF-8");
		assertTrue(page.contains("站点地图页面更新频率：值无效，未保存"));
		assertTrue(page.contains("<option value=\"weekly\">每周</option>"));
		// A leftover @{ marker would mean label() found no language entry for some key.
		assertFalse(page.contains("@{"));
		// The newline right after Y shows SitemapEnable is the only saved key, because the host
		// joins saved pairs with spaces on one line.
		assertTrue(page.contains("已保存站点配置：SitemapEnable=Y\n"));

		File root = new File(wwwroot.getRoot(), "2");
		Element url = new SAXReader().read(new File(root, "sitemap_1.xml")).getRootElement().element("url");
		assertEquals("http://test.example.com/news/a.html", url.elementText("loc"));
		assertEquals("daily", url.elementText("changefreq"));
		Element index = new SAXReader().read(new File(root, "sitemapindex.xml")).getRootElement();
		// One page gives exactly one sitemap file in the index.
		assertEquals(1, index.elements("sitemap").size());
		assertEquals("http://test.example.com/sitemap_1.xml", index.element("sitemap").elementText("loc"));
	}
}
