/*
 * Registers the SEO module as a plugin through AbstractPlugin; the constructor, start and stop
 * have empty bodies, so they do no work.
 */
package com.fenvoza.seo;

import com.fenvoza.framework.extend.plugin.AbstractPlugin;
import com.fenvoza.framework.extend.plugin.PluginException;

public class SEOPlugin extends AbstractPlugin {

	public SEOPlugin() {

	}

	public void stop() throws PluginException {

	}

	public void start() throws PluginException {

	}
}
