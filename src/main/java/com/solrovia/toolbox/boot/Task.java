/*
 * Single-method contract for a unit of work started through execute.
 */
package com.solrovia.toolbox.boot;

public interface Task {
	
	void execute();
}
