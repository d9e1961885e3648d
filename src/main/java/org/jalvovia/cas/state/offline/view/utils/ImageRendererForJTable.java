/*
 * Renders a table cell that holds an image stored as a database Blob. The bytes are read, decoded
 * with ImageIO and scaled to a 75 by 75 icon on a new centered label. A null cell shows a bundled
 * placeholder image at the same size. Each painted row's height is set to 75 so the icon fits.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.Blob;
import java.sql.SQLException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

/**
 * This class is used For Image Renderer For JTable.
 * 
 */
public class ImageRendererForJTable extends DefaultTableCellRenderer {

	/** field logger. */
	private JalvoviaLogger jalvoviaLogger = JalvoviaLogger.getInstance(ImageRendererForJTable.class.getName());

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, boolean isSelected,
			final boolean hasFocus, final int row, final int column) {
		JLabel label = new JLabel();
		Blob blob = (Blob) value;
		BufferedImage img = null;
		Image resizedImage = null;
		ImageIcon imageIcon = null;
		if (value != null) {
			try {
				// JDBC Blob positions start at 1, and the length is narrowed to int for the byte
				// array.
				byte[] data = blob.getBytes(1, (int) blob.length());
				try {
					img = ImageIO.read(new ByteArrayInputStream(data));
				} catch (IOException ex) {
					jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);
				}
				// If the bytes are in no format ImageIO can read, img stays null and the label is
				// returned with no icon, though the row is still resized.
				if (img != null) {
					resizedImage = img.getScaledInstance(75, 75, 75);
				}
				if (resizedImage != null) {
					imageIcon = new ImageIcon(resizedImage);
				}
				label.setHorizontalAlignment(SwingConstants.CENTER);
				label.setIcon(imageIcon);
				setSize(75, 75);
				table.setRowHeight(row, 75);
			} catch (SQLException ex) {
				// A failure reading the Blob skips the sizing, so the row height stays unchanged
				// and the label stays empty.
				jalvoviaLogger.log(JalvoviaLogger.ERROR, ex);

			}
		} else {
			imageIcon = new ImageIcon(getClass().getResource("/image/NoImage.gif"));
			Image image = imageIcon.getImage();
			Image newimg = image.getScaledInstance(75, 75, 75);
			imageIcon.setImage(newimg);
			label.setHorizontalAlignment(SwingConstants.CENTER);
			label.setIcon(imageIcon);
			setSize(75, 75);
			table.setRowHeight(row, 75);
		}
		return label;
	}
}
