package com.fenvoza.framework.extend.plugin;

// Stands in for the CMS host's AbstractPlugin.
public abstract class AbstractPlugin {
	public abstract void start() throws PluginException;

	public abstract void stop() throws PluginException;
}
