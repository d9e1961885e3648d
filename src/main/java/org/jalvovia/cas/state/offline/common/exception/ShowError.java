/*
 * Holds a static show method taking a frame and an exception; its body is empty.
 */
package org.jalvovia.cas.state.offline.common.exception;

import javax.swing.JFrame;

public class ShowError {

	public static void show(JFrame jFrame, Exception exception) {
	}

}
