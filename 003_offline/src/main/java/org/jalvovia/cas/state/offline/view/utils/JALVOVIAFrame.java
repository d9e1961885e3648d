package org.jalvovia.cas.state.offline.view.utils;

/**
 * Contract for frames whose closing may be refused, optionally after asking the user.
 */
public interface JALVOVIAFrame {
    /**
     * Method to check whether the frame can be closed or not.  
     * 
     * @param ask flag for asking confirmation to close from user. 
     */
    boolean close(boolean ask);
}
