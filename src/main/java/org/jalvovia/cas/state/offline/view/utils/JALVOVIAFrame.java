package org.jalvovia.cas.state.offline.view.utils;

import org.jalvovia.cas.state.offline.view.fir.FIRInterface;

/**
 * Contract for frames whose closing may be refused, optionally after asking the user. The frames
 * read the look constants (colours, fonts, borders) of FIRInterface through it.
 */
public interface JALVOVIAFrame extends FIRInterface {
    /**
     * Method to check whether the frame can be closed or not.  
     * 
     * @param ask flag for asking confirmation to close from user. 
     */
    boolean close(boolean ask);
}
