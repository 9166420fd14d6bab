package com.fenvoza.framework.data;

import java.util.TreeMap;

// Stands in for the CMS host's DataRow: one row, its column names matched without regard to case.
public class DataRow extends TreeMap<String, Object> {
	public DataRow() {
		super(String.CASE_INSENSITIVE_ORDER);
	}

	public String getString(String name) {
		Object v = get(name);
		return v == null ? null : v.toString();
	}
}
