/*
 * Loads each of two button images from the classpath and wraps it in a new ImageIcon. Every call
 * reloads its image and overwrites the stored field.
 */
package org.jalvovia.cas.state.offline.common.view;

import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;

public class CommonUIControls {
	private Image searchGDImage;
	private Image viewButtonImage;

	public ImageIcon getSearchImage() {
		searchGDImage = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/GdAdSearch.jpg"));
		return new ImageIcon(searchGDImage);
	}
	public ImageIcon getViewImage() {
		viewButtonImage = Toolkit.getDefaultToolkit().getImage(
				this.getClass().getResource("/image/view.jpg"));
		return new ImageIcon(viewButtonImage);
	}
}
