package org.jalvovia.cas.state.offline.view.utils.datepicker;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

/**
 * Small modal calendar shown at the given screen point. The constructor returns once the user
 * has picked or closed it, and getPickedDate() then gives the choice as text, or "" if the
 * window was closed without one:
 * dd/MM/yyyy for a date, dd/MM/yyyy HH:mm for a date with time, HH:mm for a time only and
 * MM/yyyy for a month. A date is picked by clicking its day; with a time the OK button confirms.
 * The years offered run from get_First_Year() to ten years after the current one.
 */
public class DatePickerCalendar extends JDialog {

	private static final int YEARS_AHEAD = 10;

	private static int firstYear = Calendar.getInstance().get(Calendar.YEAR) - 100;

	private final boolean withDate;
	private final boolean withTime;
	private final boolean monthOnly;

	private String pickedDate = "";
	private int selectedDay;

	private JComboBox monthCombo;
	private JComboBox yearCombo;
	private JPanel dayPanel;
	private JSpinner hourSpinner;
	private JSpinner minuteSpinner;

	public static int get_First_Year() {
		return firstYear;
	}

	public static void set_First_Year(int year) {
		firstYear = year;
	}

	/** Picks a date. */
	public DatePickerCalendar(int x, int y) {
		this(null, "", x, y, false, false, true);
	}

	/** Picks a date, with the time of day when withTime is true. */
	public DatePickerCalendar(int x, int y, boolean withTime) {
		this(null, "", x, y, false, withTime, true);
	}

	/** With withTime true and withDate false only a time of day is picked. */
	public DatePickerCalendar(int x, int y, boolean withTime, boolean withDate) {
		this(null, "", x, y, false, withTime, withDate || !withTime);
	}

	/** Picks a month (MM/yyyy) when monthOnly is true, otherwise a date. */
	public DatePickerCalendar(boolean monthOnly, int x, int y) {
		this(null, "", x, y, monthOnly, false, true);
	}

	public DatePickerCalendar(Window owner, int x, int y) {
		this(owner, "", x, y, false, false, true);
	}

	public DatePickerCalendar(Window owner, int x, int y, boolean withTime) {
		this(owner, "", x, y, false, withTime, true);
	}

	public DatePickerCalendar(JFrame owner, String title, int x, int y) {
		this(owner, title, x, y, false, false, true);
	}

	public DatePickerCalendar(JFrame owner, String title, int x, int y, boolean withTime) {
		this(owner, title, x, y, false, withTime, true);
	}

	public DatePickerCalendar(JFrame owner, String title, int x, int y, boolean withTime, boolean withDate) {
		this(owner, title, x, y, false, withTime, withDate || !withTime);
	}

	private DatePickerCalendar(Window owner, String title, int x, int y, boolean monthOnly, boolean withTime,
			boolean withDate) {
		super(owner != null ? owner : KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(),
				title, ModalityType.APPLICATION_MODAL);
		this.monthOnly = monthOnly;
		this.withTime = withTime && !monthOnly;
		this.withDate = withDate || monthOnly;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setResizable(false);
		buildContent();
		pack();
		placeOnScreen(x, y);
		setVisible(true);
	}

	/** The picked value, or "" when the calendar was closed without a pick. */
	public String getPickedDate() {
		return pickedDate;
	}

	private void buildContent() {
		Calendar now = Calendar.getInstance();
		selectedDay = now.get(Calendar.DAY_OF_MONTH);
		JPanel content = new JPanel(new BorderLayout(4, 4));
		content.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
		content.setBackground(Color.WHITE);
		if (withDate) {
			content.add(buildMonthBar(now), BorderLayout.NORTH);
			if (!monthOnly) {
				dayPanel = new JPanel(new GridLayout(7, 7, 1, 1));
				dayPanel.setBackground(Color.WHITE);
				content.add(dayPanel, BorderLayout.CENTER);
				fillDays();
			}
		}
		JPanel bottom = new JPanel(new FlowLayout(FlowLayout.CENTER, 4, 0));
		bottom.setOpaque(false);
		if (withTime) {
			hourSpinner = new JSpinner(new SpinnerNumberModel(now.get(Calendar.HOUR_OF_DAY), 0, 23, 1));
			minuteSpinner = new JSpinner(new SpinnerNumberModel(now.get(Calendar.MINUTE), 0, 59, 1));
			hourSpinner.setEditor(new JSpinner.NumberEditor(hourSpinner, "00"));
			minuteSpinner.setEditor(new JSpinner.NumberEditor(minuteSpinner, "00"));
			bottom.add(new JLabel("HH"));
			bottom.add(hourSpinner);
			bottom.add(new JLabel("MM"));
			bottom.add(minuteSpinner);
		}
		if (withTime || monthOnly) {
			JButton okButton = new JButton("OK");
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pick();
				}
			});
			bottom.add(okButton);
			getRootPane().setDefaultButton(okButton);
			content.add(bottom, BorderLayout.SOUTH);
		}
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
		getRootPane().getActionMap().put("close", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		setContentPane(content);
	}

	private JPanel buildMonthBar(Calendar now) {
		monthCombo = new JComboBox(new DateFormatSymbols().getMonths());
		monthCombo.removeItemAt(12);
		monthCombo.setSelectedIndex(now.get(Calendar.MONTH));
		yearCombo = new JComboBox();
		int lastYear = now.get(Calendar.YEAR) + YEARS_AHEAD;
		for (int year = Math.min(firstYear, lastYear); year <= lastYear; year++) {
			yearCombo.addItem(Integer.valueOf(year));
		}
		yearCombo.setSelectedItem(Integer.valueOf(now.get(Calendar.YEAR)));
		yearCombo.setMaximumRowCount(12);
		ActionListener refill = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				fillDays();
			}
		};
		monthCombo.addActionListener(refill);
		yearCombo.addActionListener(refill);
		JPanel bar = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 0));
		bar.setOpaque(false);
		if (!monthOnly) {
			bar.add(stepButton("<", -1));
		}
		bar.add(monthCombo);
		bar.add(yearCombo);
		if (!monthOnly) {
			bar.add(stepButton(">", 1));
		}
		return bar;
	}

	/** A button that moves the shown month back or forward, across the year where needed. */
	private JButton stepButton(String text, final int step) {
		JButton button = new JButton(text);
		button.setMargin(new Insets(1, 4, 1, 4));
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int month = monthCombo.getSelectedIndex() + step;
				int yearIndex = yearCombo.getSelectedIndex() + (month < 0 ? -1 : month > 11 ? 1 : 0);
				if (yearIndex >= 0 && yearIndex < yearCombo.getItemCount()) {
					yearCombo.setSelectedIndex(yearIndex);
					monthCombo.setSelectedIndex((month + 12) % 12);
				}
			}
		});
		return button;
	}

	/** Lays out the weekday names and the day buttons of the month chosen in the combos. */
	private void fillDays() {
		if (dayPanel == null) {
			return;
		}
		dayPanel.removeAll();
		String[] weekdays = new DateFormatSymbols().getShortWeekdays();
		for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
			JLabel label = new JLabel(weekdays[i], SwingConstants.CENTER);
			label.setForeground(i == Calendar.SUNDAY ? Color.RED : Color.DARK_GRAY);
			dayPanel.add(label);
		}
		Calendar month = shownMonth();
		int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		selectedDay = Math.min(selectedDay, daysInMonth);
		int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int cell = 0; cell < 42; cell++) {
			int day = cell - blanks + 1;
			if (day < 1 || day > daysInMonth) {
				dayPanel.add(new JLabel());
			} else {
				dayPanel.add(dayButton(day));
			}
		}
		dayPanel.revalidate();
		dayPanel.repaint();
		pack();
	}

	private JButton dayButton(final int day) {
		JButton button = new JButton(String.valueOf(day));
		button.setMargin(new Insets(1, 1, 1, 1));
		button.setPreferredSize(new Dimension(38, 22));
		button.setFocusPainted(false);
		// With a time the chosen day is marked, otherwise today's date.
		Calendar today = Calendar.getInstance();
		Calendar shown = shownMonth();
		boolean marked = withTime ? day == selectedDay
				: day == today.get(Calendar.DAY_OF_MONTH) && shown.get(Calendar.MONTH) == today.get(Calendar.MONTH)
						&& shown.get(Calendar.YEAR) == today.get(Calendar.YEAR);
		button.setBackground(marked ? Color.decode("#2b6ac1") : Color.WHITE);
		button.setForeground(marked ? Color.WHITE : Color.BLACK);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectedDay = day;
				if (withTime) {
					fillDays();
				} else {
					pick();
				}
			}
		});
		return button;
	}

	private Calendar shownMonth() {
		Calendar month = Calendar.getInstance();
		month.clear();
		month.set(((Integer) yearCombo.getSelectedItem()).intValue(), monthCombo.getSelectedIndex(), 1);
		return month;
	}

	/** Formats the current choice into pickedDate and closes the calendar. */
	private void pick() {
		StringBuilder text = new StringBuilder();
		if (monthOnly) {
			text.append(String.format("%02d/%d", monthCombo.getSelectedIndex() + 1, yearCombo.getSelectedItem()));
		} else if (withDate) {
			text.append(String.format("%02d/%02d/%d", selectedDay, monthCombo.getSelectedIndex() + 1,
					yearCombo.getSelectedItem()));
		}
		if (withTime) {
			text.append(text.length() > 0 ? " " : "").append(
					String.format("%02d:%02d", hourSpinner.getValue(), minuteSpinner.getValue()));
		}
		pickedDate = text.toString();
		dispose();
	}

	/** Puts the calendar at x, y, moved in as far as needed to lie wholly on the screen. */
	private void placeOnScreen(int x, int y) {
		Rectangle screen = getGraphicsConfiguration() != null ? getGraphicsConfiguration().getBounds()
				: new Rectangle(getToolkit().getScreenSize());
		x = Math.max(screen.x, Math.min(x, screen.x + screen.width - getWidth()));
		y = Math.max(screen.y, Math.min(y, screen.y + screen.height - getHeight()));
		setLocation(x, y);
	}
}
