package com.fenvoza.framework.extend.plugin;

// Stands in for the CMS host's PluginException.
public class PluginException extends Exception {
}
