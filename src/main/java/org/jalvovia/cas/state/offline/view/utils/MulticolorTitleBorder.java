/*
 * Paints a titled border. The title label holds either plain text or HTML, which is drawn through
 * the Swing HTML view the label keeps. The title sits on top of an optional inner border, and that
 * border's line runs around the title rather than through it. The constructors fix the insets
 * once: the top comes from the label's preferred height and the other sides from the inner border.
 * paintBorder reads these values as it draws.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.View;

public class MulticolorTitleBorder extends AbstractBorder {


    private static final long serialVersionUID = 1L;
    private javax.swing.JLabel label;
    /**
     * The constructor replaces this with the label's preferred height, so the title row always
     * fits above the content.
     */
    private int thicknessTop = 10;
    private Border border;
    private int thicknessLeft = 0;
    private int thicknessRight = 0;
    private int thicknessBottom = 0;

    public MulticolorTitleBorder(String title) {      
        label = new javax.swing.JLabel(title);
       thicknessTop = label.getPreferredSize().height;
    }

    public MulticolorTitleBorder(String title,Border border) {
        this(title);
        this.border = border;
        // The inner border's insets are read with a null component here, so the side widths are
        // fixed at construction rather than taken per component.
        thicknessLeft = border.getBorderInsets(null).left;
        thicknessRight = border.getBorderInsets(null).right;
        thicknessBottom = border.getBorderInsets(null).bottom;
    }

    @Override
    public synchronized void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        Graphics2D g2 = (Graphics2D) g;
        View view = (View) label.getClientProperty(javax.swing.plaf.basic.BasicHTML.propertyKey);
        String text = label.getText();
        FontMetrics fm = g2.getFontMetrics(label.getFont());
         // Places the inner border's top at the vertical middle of the text: with ascent 12 and
         // descent 4, bY = y + 12 - 8 = y + 4.
         int bY = y + fm.getAscent()- (fm.getAscent() + fm.getDescent()) / 2;        
         if(border != null) {          
           Insets in = border.getBorderInsets(c);
           // The inner border is painted three times under different clips: the left strip, then
           // the part right of the title, then the bottom strip. This keeps its top line out of
           // the span the title covers.
           g2.setClip(x, y, thicknessLeft*2 , height);
           border.paintBorder(c, g, x, bY, width, height - bY);
           try {
                if (view != null)
                    text = view.getDocument().getText(0, view.getDocument().getLength());
           } catch (BadLocationException ex) {
                Logger.getLogger(MulticolorTitleBorder.class.getName()).log(Level.SEVERE, null, ex);
          } 
           int textLengthInPixels =  fm.stringWidth( text );
           // With thicknessLeft 2 and a title 50 pixels wide, this clip starts at x + 54 and runs
           // to the right edge.
           g2.setClip(x + thicknessLeft*2 + textLengthInPixels, y ,width - thicknessLeft*2 - textLengthInPixels, height);
           border.paintBorder(c, g, x, bY, width, height - bY);
           int bottomIn = in.bottom;
           g2.setClip(x , height-bottomIn, width, bottomIn);
           border.paintBorder(c, g, x, bY, width, height - bY);
           // Resets the clip to the whole border area so the title drawn next is not cut by the
           // bottom-strip clip.
           g2.setClip(x , y, width, height);
        }          
        if(view != null) { 
             view.paint(g2, new Rectangle(x + thicknessLeft*2, y, width-thicknessLeft*2, height));
        } else {  
            Font prevFont = g2.getFont();
            g2.setFont(label.getFont());
            // The baseline is the font ascent alone, counted from the top of the graphics rather
            // than from y.
            g2.drawString(text, x+thicknessLeft*2, fm.getAscent());
            g2.setFont(prevFont);
        }
    }

    @Override
    public Insets getBorderInsets(Component c) {
        return new Insets(thicknessTop, thicknessLeft, thicknessBottom,thicknessRight);
    }

    @Override
    public Insets getBorderInsets(Component c, Insets insets) {
        insets.top=thicknessTop;
        insets.left=thicknessLeft;
        insets.right=thicknessRight;
        insets.bottom=thicknessBottom;
        return insets;
    }

    @Override
    public boolean isBorderOpaque() { return false; }
}
