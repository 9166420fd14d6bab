/*
 * Calls the generator directly against a temporary wwwroot and checks which of site 1's pages end
 * up in its first sitemap file and with which fields. It also checks that a stale sitemap file and
 * site 2's sitemap are absent afterwards. The expected set keeps the .shtml pages, including
 * nested ones, and leaves out .html pages and pages under include folders.
 */
package com.fenvoza.seo.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SitemapGeneratorTest {
	@Rule
	public TemporaryFolder wwwroot = new TemporaryFolder();

	/**
	 * Creates an empty file under the temporary root, along with any missing parent folders.
	 */
	private void page(String path) throws Exception {
		File f = new File(wwwroot.getRoot(), path);
		f.getParentFile().mkdirs();
		f.createNewFile();
	}

	@Test
	public void listsEachEnabledSitesPages() throws Exception {
		System.setProperty("wwwroot", wwwroot.getRoot().getPath());
		page("1/news/a.shtml");
		page("1/news/b.html");
		page("1/about/c.shtml");
		page("1/news/2026/e.shtml");
		page("1/news/include/f.shtml");
		// A stale numbered sitemap file that generate() is expected to remove.
		page("1/sitemap_7.xml");
		// Site 2 gets a page, yet no sitemap file is expected for it.
		page("2/news/d.html");

		SitemapGenerator.getInstance().generate();

		Set<String> locs = new HashSet<String>();
		for (Element url : new SAXReader().read(new File(wwwroot.getRoot(), "1/sitemap_1.xml")).getRootElement().elements("url")) {
			locs.add(url.elementText("loc"));
			assertEquals("weekly", url.elementText("changefreq"));
			assertEquals("1", url.elementText("priority"));
			// The yyyy-MM-dd form matches the stubbed DateUtil.toString.
			assertTrue(url.elementText("lastmod").matches("\\d{4}-\\d{2}-\\d{2}"));
		}
		Set<String> expected = new HashSet<String>();
		expected.add("http://www.example.com/news/a.shtml");
		expected.add("http://www.example.com/about/c.shtml");
		expected.add("http://www.example.com/news/2026/e.shtml");
		assertEquals(expected, locs);
		assertFalse(new File(wwwroot.getRoot(), "1/sitemap_7.xml").exists());
		assertFalse(new File(wwwroot.getRoot(), "2/sitemap_1.xml").exists());
	}
}
