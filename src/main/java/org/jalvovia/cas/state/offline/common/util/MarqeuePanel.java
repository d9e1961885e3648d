/*
 * A transparent panel that scrolls a wrapped, read-only text area upward on its own thread, moving
 * it one pixel every 30 ms. When the text has moved above the top by its own height plus 20
 * pixels, it is reloaded from alertText and starts again at the bottom. Scrolling pauses while the
 * mouse is over the text, and StopMarque ends it.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;

public class MarqeuePanel extends JPanel implements Runnable {

    private boolean IsStoped = false;
    private volatile boolean paused = false;
    private static JalvoviaLogger logger = JalvoviaLogger.getInstance();
    JTextArea alertArea = new JTextArea();
    String alertText;
    Thread t;
    private int preferredWidth = -1;

    /**
     * preferredWidth is -1 in the shown code, so the preferred width is doubled: 200 becomes 400.
     */
    @Override
    public Dimension getPreferredSize() {
        Dimension d = super.getPreferredSize();
        d.width = preferredWidth == -1 ? d.width * 2 : preferredWidth;
        return d;
    }

    public MarqeuePanel(String text) {
        alertArea.setLineWrap(true);
        alertArea.setEditable(false);
        alertArea.setText(text);
        alertText = text;
        alertArea.setWrapStyleWord(true);
        add(alertArea);
        setBounds(10, 5, 260, 190);
        alertArea.setSize(getPreferredSize());
        setOpaque(false);
        // The scrolling thread starts here, before the mouse listener is added.
        t = new Thread(this);
        t.start();
        alertArea.addMouseListener(new MouseListener() {

            public void mouseClicked(MouseEvent e) {
            }

            public void mousePressed(MouseEvent e) {
            }

            public void mouseReleased(MouseEvent e) {
            }

            public void mouseEntered(MouseEvent e) {
                // pause scrolling while the mouse is over the text
                paused = true;
            }

            public void mouseExited(MouseEvent e) {
                paused = false;

            }
        });
    }

    @Override
    public void run() {
        int x, y;
        alertArea.setLocation(0, getSize().height);
        while (IsStoped == false) {
            // With an area 50 pixels high, the reset happens once y drops below -70.
            if (!paused && alertArea.getLocation().y < -(alertArea.getSize().height + 20)) {
                // The layout is briefly set to FlowLayout and then to null, so that the
                // setLocation calls which follow stay in place.
                setLayout(new FlowLayout());
                alertArea.setText(alertText);
                setLayout(null);
                alertArea.setLocation(10, getSize().height);
            } else if (!paused) {
                x = 10;
                y = alertArea.getLocation().y - 1;
                alertArea.setLocation(x, y);
            }
            try {
                Thread.sleep(30);
            } catch (Exception exc) {
                logger.log(JalvoviaLogger.ERROR, exc);
            }
        }
    }

    /**
     * Sets the loop flag and then stops the thread directly.
     */
    public void StopMarque() {
        IsStoped = true;
        t.stop();
    }

    /**
     * The new text is shown only at the next reset, once the current text has scrolled off.
     */
    public void setAlertText(String text) {
        alertText = text;
    }
}
