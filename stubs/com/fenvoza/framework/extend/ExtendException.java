package com.fenvoza.framework.extend;

// Stands in for the CMS host's ExtendException.
public class ExtendException extends Exception {
	public ExtendException(String message) {
		super(message);
	}
}
