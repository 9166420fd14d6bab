package com.fenvoza.contentcore.property;

// Stands in for the CMS host's AbstractProperty, a setting on a site's configuration page.
public abstract class AbstractProperty {
	public abstract String getExtendItemID();

	public abstract String getExtendItemName();

	public abstract boolean validate(String value);

	public abstract String defaultValue();

	public abstract String getContentType();

	public abstract int getUseType();
}
