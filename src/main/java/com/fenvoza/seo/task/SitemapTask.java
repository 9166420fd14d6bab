package com.fenvoza.seo.task;

import com.fenvoza.framework.schedule.SystemTask;
import com.fenvoza.seo.bl.SitemapGenerator;

/**
 * Starts sitemap generation when the host's scheduler runs it.
 */
public class SitemapTask extends SystemTask {

	@Override
	public void execute() {
		SitemapGenerator.getInstance().generate();
	}

}
