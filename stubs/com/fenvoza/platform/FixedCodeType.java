package com.fenvoza.platform;

import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for the CMS host's FixedCodeType, a code list whose items are given in code.
public class FixedCodeType {
	private String codeName;
	private Map<String, String> items = new LinkedHashMap<String, String>();

	public FixedCodeType(String codeType, String codeName, boolean allowAdd, boolean allowModify) {
		this.codeName = codeName;
	}

	public void addFixedItem(String value, String name, String icon) {
		items.put(value, name);
	}

	public String getCodeName() {
		return codeName;
	}

	public Map<String, String> getItems() {
		return items;
	}
}
