/*
 * Mutable bean that groups a JComponent with its label, a raw value map, four int values, several
 * boolean flags and optional ButtonGroup and JScrollPane references. Setters store exactly what
 * they receive, null included, with no checks. Getters return the same references, so edits to a
 * returned component or map change what every holder of this object sees. No method reads one
 * field while setting another, so the settings can be applied in any order.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

/*
 * This class have basic attributes for components
 */

public class CommonComponentDto {

	private String labelName;

	private boolean mandatory;

	private boolean nonEditable;

	private JComponent component;

	/**
	 * Raw Map, so no key or value types are enforced and readers must cast what they take out.
	 */
	private Map valueMap;

	/**
	 * x, y, length and width all start at 0 and accept any int, negatives included.
	 */
	private int x;

	private int y;

	private int length;

	private int width;

	private boolean labelTextWrapRequired;

	private ButtonGroup buttonGroup;

	/**
	 * The only field with an explicit default: a new instance reports visible, while every other
	 * boolean starts false and every reference starts null.
	 */
	private boolean visibilityStatus = true;

	private boolean shiftRequiredWhenHide;

	private JScrollPane scrollPane;
	
	private boolean calendrBtnField;
	
	private boolean disableMandoryValdtn;

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(final String labelName) {
		this.labelName = labelName;
	}

	public JComponent getComponent() {
		return component;
	}

	public void setComponent(final JComponent component) {
		this.component = component;
	}

	/**
	 * Returns the stored map itself, not a copy.
	 */
	public Map getValueMap() {
		return valueMap;
	}

	public void setValueMap(final Map valueMap) {
		this.valueMap = valueMap;
	}

	public int getY() {
		return y;
	}

	public void setY(final int y) {
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public void setX(final int x) {
		this.x = x;
	}

	public int getLength() {
		return length;
	}

	public void setLength(final int length) {
		this.length = length;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(final int width) {
		this.width = width;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public void setMandatory(final boolean mandatory) {
		this.mandatory = mandatory;
	}

	public boolean isNonEditable() {
		return nonEditable;
	}

	public void setNonEditable(final boolean nonEditable) {
		this.nonEditable = nonEditable;
	}

	public boolean isLabelTextWrapRequired() {
		return labelTextWrapRequired;
	}

	public void setLabelTextWrapRequired(final boolean labelTextWrapRequired) {
		this.labelTextWrapRequired = labelTextWrapRequired;
	}

	public ButtonGroup getButtonGroup() {
		return buttonGroup;
	}

	public void setButtonGroup(final ButtonGroup buttonGroup) {
		this.buttonGroup = buttonGroup;
	}

	public boolean isVisibilityStatus() {
		return visibilityStatus;
	}

	public void setVisibilityStatus(final boolean visibilityStatus) {
		this.visibilityStatus = visibilityStatus;
	}

	public boolean isShiftRequiredWhenHide() {
		return shiftRequiredWhenHide;
	}

	public void setShiftRequiredWhenHide(final boolean shiftRequiredWhenHide) {
		this.shiftRequiredWhenHide = shiftRequiredWhenHide;
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}

	public void setScrollPane(final JScrollPane scrollPane) {
		this.scrollPane = scrollPane;
	}

	public boolean isCalendrBtnField() {
		return calendrBtnField;
	}

	public void setCalendrBtnField(final boolean calendrBtnField) {
		this.calendrBtnField = calendrBtnField;
	}

	public boolean isDisableMandoryValdtn() {
		return disableMandoryValdtn;
	}

	public void setDisableMandoryValdtn(final boolean disableMandoryValdtn) {
		this.disableMandoryValdtn = disableMandoryValdtn;
	}

}
