package org.jalvovia.cas.state.offline.view.utils;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * Keeps BasicComboBoxUI behaviour unchanged and only gives package code access to its popup list.
 */
class SelectCellEditorComboUI extends BasicComboBoxUI
{

    // exposes the protected popup list of the combo box
    public JList getList()
    {
      return listBox;
    }
}
