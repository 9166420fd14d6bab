package com.fenvoza.framework.schedule;

// Stands in for the CMS host's SystemTask, a task that its scheduler runs.
public abstract class SystemTask {
	public abstract void execute();
}
