package com.fenvoza.framework.extend.action;

import com.fenvoza.framework.extend.ExtendException;

// Stands in for the CMS host's ZhtmlExtendAction, an extension of a page.
public abstract class ZhtmlExtendAction {
	public abstract boolean isUsable();

	public abstract void execute(ZhtmlContext zc) throws ExtendException;
}
