/*
 * Stand-in for the single-instance library that LockLogin uses (no registry serves it):
 * thrown when another process holds the lock of the same id.
 */
package it.sauronsoftware.junique;

public class AlreadyLockedException extends Exception {

	private static final long serialVersionUID = 1L;

	public AlreadyLockedException(String id) {
		super("Lock already held: " + id);
	}
}
