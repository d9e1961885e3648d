/*
 * Holds one pen sample: a position and the stroke code that drawData acts on.
 */
package org.jalvovia.cas.state.hitech;

class DrawData {

	public int x;

	public int y;

	public int drawType;

}
