/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package org.jalvovia.cas.state.offline.view.utils;

public class SyncLookupEntryException extends Exception {

	public SyncLookupEntryException(final String exceptionMsg) {
		
		super(exceptionMsg);
		
	}
}
