/*
 * Builds the signature section of the FIR form: a checkbox that starts pen capture, a drawing
 * panel and a clear button, placed by absolute bounds. Checking the box rebuilds the panel and
 * reopens the shared pen socket with a callback that parses each message into a DrawDataHolder
 * appended to dataList, then sends CONNECT and ONLINE. Each repaint replays dataList as strokes.
 * setEpenfile exports the panel as a PNG stream on the DTO, and setInterimAndSearchView shows a
 * stored image instead. initComponents must run first, since the other methods use mainPanel and
 * the controls it creates.
 */
package org.jalvovia.cas.state.hitech;

import com.neovisionaries.ws.client.WebSocket;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.bo.firregistration.FirRegistrationBo;
import org.jalvovia.cas.state.offline.dto.firregistration.FirBaseDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;
import org.jalvovia.cas.state.offline.view.fir.FIRInterface;
import org.jalvovia.cas.state.offline.view.utils.ViewUtils;

public class EpenJFrame implements FIRInterface {
	/**
	 * The socket thread writes this list while paint reads it on the Swing thread.
	 * CopyOnWriteArrayList iterates over a snapshot, so an add during painting cannot throw
	 * ConcurrentModificationException.
	 */
	CopyOnWriteArrayList<DrawDataHolder> dataList = new CopyOnWriteArrayList<DrawDataHolder>();

	private JPanel signaturePanel;
	private JPanel mainPanel;
	private JCheckBox epenCheckBox;
	private JLabel epenCheckBoxLabel;
	private JTextArea logTextArea;
	private FirRegistrationBo firRegistrationBo = new FirRegistrationBo();
	private JButton clearButton;

	public static EpenJFrame frame;

	public JPanel initComponents(ResourceBundle resourceBundle) {
		mainPanel = new JPanel();
		// With a null layout, each child is placed only by its own setBounds call.
		mainPanel.setLayout(null);
		mainPanel.setBounds(0, 0, 1000, 450);
		mainPanel.setBackground(Color.white);
		

		epenCheckBoxLabel = new JLabel(resourceBundle.getString("FIR_Signature_Checkbox"));
		epenCheckBoxLabel.setBounds(20, 20, 220, 20);
		epenCheckBox = new JCheckBox();
		epenCheckBox.setBounds(250, 20, 20, 20);
		mainPanel.add(epenCheckBoxLabel);
		mainPanel.add(epenCheckBox);
		epenCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				checkboxActionListener(e);
			}
		});

		// Needs mainPanel to be set already, since drawingPanel adds the new panel to it.
		drawingPanel();

		clearButton = new JButton(resourceBundle.getString("FIR_Clear"));
		clearButton.setBorder(buttonBorder);
		clearButton.setBackground(buttonBackGround);
		clearButton.setForeground(foreGround);
		clearButton.setFont(CCTNSAPP.getFontPreferences().getButtonFont());
		clearButton.setBounds(860, 300, 80, 25);
		mainPanel.add(clearButton);
		clearButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clears only when the confirmation returns YES_OPTION.
				int choice = ViewUtils.clearFormToBlank(resourceBundle.getString("Signature"));
				if (choice == JOptionPane.YES_OPTION) {
					butClearActionPerformed();
				}
			}
		});

		return mainPanel;

	}

	private void drawingPanel() {
		signaturePanel = new JPanel() {
			// super.paint draws the background and border first, so the strokes from drawData land
			// on top.
			public void paint(Graphics g) {
				super.paint(g);
				Graphics2D g2 = (Graphics2D) g;
				drawData(g2);
			}
		};

		signaturePanel.setForeground(Color.BLACK);
		signaturePanel.setBackground(Color.WHITE);
		signaturePanel.setBounds(40, 60, 800, 320);

		TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
		pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
		signaturePanel.setBorder(pnGeneralInfo);

		mainPanel.add(signaturePanel);
		mainPanel.updateUI();
	}

	private void checkboxActionListener(ActionEvent evt) {
		EPenSocketProcessor processor = EPenSocketProcessor.getSocketProcessor();
		AbstractButton abstractButton = (AbstractButton) evt.getSource();
		boolean selected = abstractButton.getModel().isSelected();
		// The reset comes before CONNECT, so the commands go out on the fresh socket that
		// clearPanelData opens.
		if (selected) {
			// send connect action
			this.clearPanelData();
			processor.sendMessage("CONNECT");
			processor.sendMessage("ONLINE");
		} else {
			// DISCONNECT goes out on the current socket before clearPanelData replaces it, so a
			// new connection is still opened after unchecking.
			processor.sendMessage("DISCONNECT");
			this.clearPanelData();
		}
	}

	public void butClearActionPerformed() {
		try {
			// setSelected does not fire the checkbox ActionListener, so only clearPanelData
			// reopens the socket here.
			epenCheckBox.setSelected(false);
			clearPanelData();
		} catch (Exception e) {
			Logger.log(e);
		}
	}

	private void clearPanelData() {
		// The old panel is discarded and rebuilt rather than repainted, which also replaces an
		// image panel set by setInterimAndSearchView.
		mainPanel.remove(signaturePanel);
		signaturePanel = null;
		mainPanel.updateUI();
		
		drawingPanel();
		NotificationProcessor dataProcessor = new NotificationProcessor() {

			public void notifyDraw(WebSocket websocket, String message) {
				try {

					ImageDataParser p = new ImageDataParser(message);
					p.parsedata();
					DrawDataHolder holder = p.getHolder();
					dataList.add(holder);
					// Reads signaturePanel when the message arrives, so the repaint reaches whichever
					// panel is current.
					signaturePanel.repaint();

				} catch (Exception e) {
					Logger.log(e);
				}

			}
		};
		EPenSocketProcessor processor = EPenSocketProcessor.getSocketProcessor();
		processor.destroy();
		processor.initialize(dataProcessor);
		// Drops earlier holders so the rebuilt panel paints blank.
		dataList.clear();
	}

	/**
	 * Replays every stored sample in arrival order: type 1 only moves the pen, type 2 draws a
	 * 2-pixel line from the previous point, and other types draw nothing. Example: ST:1 at
	 * (409,770) followed by ST:2 at (410,770) draws one line between them. prevX and prevY carry
	 * across holders, and a type 2 before any type 1 starts from (0,0).
	 */
	void drawData(Graphics2D g2) {
		try {
			BasicStroke basic = new BasicStroke(2);
			g2.setStroke(basic);
			g2.drawString("", 0, 10);
			int prevX = 0;
			int prevY = 0;
			for (DrawDataHolder holder : dataList) {
				List<DrawData> data = holder.getData();
				for (DrawData point : data) {
					switch (point.drawType) {
					case 1:
						prevX = point.x;
						prevY = point.y;
						break;
					case 2:
						g2.drawLine(prevX, prevY, point.x, point.y);
						prevX = point.x;
						prevY = point.y;
						break;
					default:
						break;
					}
				}
			}
		} catch (Exception e) {
			Logger.log(e);
		}
	}
	
	
	/**
	 * signaturePanel must have nonzero width and height, since BufferedImage rejects a zero size.
	 */
	public void setEpenfile(FirBaseDto firBaseDto) {
		JPanel component= signaturePanel;
		BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(),
				BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		// Painting into the image runs the same paint override, so the exported PNG holds the
		// border and every stroke in dataList.
		component.paint(g);
		try {
			if (image != null) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The PNG is fully encoded in memory and handed over as a byte stream, so the DTO
				// does not depend on the panel afterwards.
				ImageIO.write(image, "png", baos);
				InputStream is = new ByteArrayInputStream(baos.toByteArray());
				firBaseDto.setEpenFileInputStream(is);
				
			}
		} catch (IOException ex) {
			Logger.log(ex);
		} catch (Exception ex) {
			Logger.log(ex);
		}
	}

	void log(String message) {
		logTextArea.append(message);
		logTextArea.append("\n");
	}

	public void setInterimAndSearchView(FirBaseDto firBaseDto, boolean isSearchView) {
		// Search view hides the capture controls and loads the stored signature by FIR number.
		// Otherwise the signature is loaded by temporary registration number and the checkbox is
		// ticked in code, which fires no ActionListener and opens no connection.
		if (isSearchView) {
			epenCheckBoxLabel.setVisible(false);
			epenCheckBox.setVisible(false);
			clearButton.setVisible(false);
			
			firRegistrationBo.getSignatureImage(firBaseDto, firBaseDto.getFirNumber());
			
		} else {
			
			firRegistrationBo.getSignatureImage(firBaseDto, firBaseDto.getTempRegistrationNumber());
			epenCheckBox.setSelected(true);
		}
		try {
			
			// Without a stored stream, the drawing panel stays as it is.
			if (firBaseDto.getEpenFileInputStream() != null) {
				InputStream is = firBaseDto.getEpenFileInputStream();
				BufferedImage image = ImageIO.read(is);
				mainPanel.remove(signaturePanel);
				signaturePanel = null;
				mainPanel.updateUI();
				
				// This replacement panel paints only the stored image, scaled to the panel's size,
				// so new pen strokes do not show until clearPanelData rebuilds the drawing panel.
				signaturePanel = new JPanel() {
					public void paint(Graphics g) {
						g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
					}
				};

				signaturePanel.setForeground(Color.BLACK);
				signaturePanel.setBackground(Color.WHITE);
				signaturePanel.setBounds(40, 60, 800, 320);

				TitledBorder pnGeneralInfo = BorderFactory.createTitledBorder("");
				pnGeneralInfo.setTitleJustification(TitledBorder.LEFT);
				signaturePanel.setBorder(pnGeneralInfo);
				mainPanel.add(signaturePanel);
				
			}
		} catch (IOException ex) {
			Logger.log(ex);
		} catch(Exception ex) {
			Logger.log(ex);
		}
		
	}
	public void getsignaturePreview(Map<String, Object> previewMap,
			FirBaseDto firBaseDto) {
		previewMap.put("signature", firBaseDto.getEpenFileInputStream());
	}
	
}
