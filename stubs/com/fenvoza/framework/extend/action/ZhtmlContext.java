package com.fenvoza.framework.extend.action;

import com.fenvoza.framework.extend.ExtendException;

import java.io.InputStream;
import java.util.Scanner;

// Stands in for the CMS host's ZhtmlContext: the page that included fragments build.
public class ZhtmlContext {
	private StringBuilder page = new StringBuilder();

	public void include(String path) throws ExtendException {
		InputStream in = ZhtmlContext.class.getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new ExtendException("找不到页面文件：" + path);
		}
		try (Scanner scanner = new Scanner(in, "UTF-8")) {
			page.append(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
		}
	}

	public String getPage() {
		return page.toString();
	}
}
