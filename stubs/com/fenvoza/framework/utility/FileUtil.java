package com.fenvoza.framework.utility;

import java.io.File;

// Stands in for the CMS host's FileUtil.
public class FileUtil {
	public static boolean mkdir(String path) {
		return new File(path).mkdirs();
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	public static boolean delete(File file) {
		return file.delete();
	}

	public static String normalizePath(String path) {
		return path.replace('\\', '/').replaceAll("/{2,}", "/");
	}
}
