/*
 * Zhtml extension action that is always usable and, when executed, includes the
 * seo/siteConfigExtend.zhtml page into the given context.
 */
package com.fenvoza.seo.action;

import com.fenvoza.framework.extend.ExtendException;
import com.fenvoza.framework.extend.action.ZhtmlContext;
import com.fenvoza.framework.extend.action.ZhtmlExtendAction;

public class SiteConfigUIAction extends ZhtmlExtendAction {

	@Override
	public boolean isUsable() {
		return true;
	}

	@Override
	public void execute(ZhtmlContext zc) throws ExtendException {
		zc.include("seo/siteConfigExtend.zhtml");
	}

}
