/*
 * Builds a small absolute-positioned panel with text rows for a born date, a current date and an
 * unlabeled result, where each date row is filled from a calendar picker button. Picking the
 * current date also computes the age in whole years from the two date texts and writes it into the
 * third row. getAge does the same calculation without the panel: it takes a born date, reads the
 * current timestamp from the database through getDateFromDatabase, reshapes both into the slash
 * form, and passes them to ageCalculator, which slices the texts by fixed character positions.
 */
package org.jalvovia.cas.state.offline.view.utils;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.view.utils.datepicker.DatePickerCalendar;

public class AgeCalculatorUtils extends JPanel {

	/**
	 * Index 0 is a placeholder that the layout loop skips; indices 1 and 2 are the born and
	 * current date rows, and index 3 has an empty label and its text field receives the computed
	 * age.
	 */
	private String ageCalculaterContnent[] = { "", "Born Date", "Current Date","" };
	private JTextField ageCalculaterTextField[] = new JTextField[ageCalculaterContnent.length];
	private JLabel ageCalculaterLabel[] = new JLabel[ageCalculaterContnent.length];
	private JButton bornDatePickerButton;
	private JButton currenDatePickerButton;
	private JPanel ageColculaterPanel;
    private JalvoviaLogger logger = JalvoviaLogger.getInstance(AgeCalculatorUtils.class.getName());
	public AgeCalculatorUtils() {
		ageColculaterPanel = new JPanel();
		ageColculaterPanel.setLayout(null);
		ageColculaterPanel.setBounds(0, 0, 1, 500);
		// Starting at 1 leaves slot 0 of both arrays null; row i sits at y = 20 * i, so rows 1, 2
		// and 3 land at 20, 40 and 60, with labels at x 2 and fields at x 100.
		for (int i = 1; i < ageCalculaterContnent.length; i++) {
			ageCalculaterLabel[i] = new JLabel(ageCalculaterContnent[i]);
			ageCalculaterTextField[i] = new JTextField();
			ageCalculaterLabel[i].setBounds(2, 20 * i, 100, 20);
			ageCalculaterTextField[i].setBounds(100, 20 * i, 220, 20);
			ageColculaterPanel.add(ageCalculaterLabel[i]);
			ageColculaterPanel.add(ageCalculaterTextField[i]);
		}
		bornDatePickerButton = new JButton(new ImageIcon(Toolkit
				.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));

		currenDatePickerButton = new JButton(new ImageIcon(Toolkit
				.getDefaultToolkit().getImage(
						getClass().getResource("/image/i_cal.gif"))));
		// The picker buttons sit just right of the fields (x 100 + 220 = 320) at y 40 and y 20,
		// lining up with the current date row and the born date row.
		currenDatePickerButton.setBounds(320, 40, 16, 16);
		bornDatePickerButton.setBounds(320, 20, 16, 16);
		ageColculaterPanel.add(bornDatePickerButton);
		ageColculaterPanel.add(currenDatePickerButton);
		bornDatePickerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// The picked text is parsed with the dash pattern and reformatted with
					// slashes, so the field holds the same shape that ageCalculator slices by
					// position; a parse failure is only logged and leaves the field unchanged.
					String borntDate = new DatePickerCalendar(770, 130)
							.getPickedDate();
					SimpleDateFormat fornate = new SimpleDateFormat(
							"dd-mm-yyyy");
					SimpleDateFormat bornDateFormat = new SimpleDateFormat(
							"dd/mm/yyyy");
					Date bornDates = fornate.parse(borntDate);
					String bornFormatedDate = bornDateFormat.format(bornDates);
					ageCalculaterTextField[1].setText(bornFormatedDate);
				} catch (ParseException ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});
		currenDatePickerButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					String borntDate = new DatePickerCalendar(770, 130)
							.getPickedDate();
					SimpleDateFormat fornate = new SimpleDateFormat(
							"dd-mm-yyyy");
					SimpleDateFormat bornDateFormat = new SimpleDateFormat(
							"dd/mm/yyyy");
					Date bornDates = fornate.parse(borntDate);
					String bornFormatedDate = bornDateFormat.format(bornDates);
					ageCalculaterTextField[2].setText(bornFormatedDate);
					// Only this handler recomputes the age, so picking a new born date afterwards
					// does not change the age field until the current date is picked again.
					ageCalculaterTextField[3].setText(ageCalculator(
							ageCalculaterTextField[1].getText(),
							ageCalculaterTextField[2]
                            .getText()));

				} catch (ParseException ex) {
					logger.log(JalvoviaLogger.ERROR, ex);
				}
			}
		});

	}

	/**
	 * Reads day, month and year at fixed positions (chars 0-2, 3-5 and 6-10), so both arguments
	 * must be zero-padded dd/mm/yyyy text. The year difference is lowered by one when the born
	 * month is later, or in the same month when the current day is earlier; for 15/08/1990 and
	 * 10/08/2020 that gives 2020 - 1990 - 1 = 29, while 15/08/2020 gives 30.
	 */
	public String ageCalculator(String bornDate, String currentDate) {

		int year = 0;
        String ageInYears="";
		try {

			String date1 = bornDate;
			int dd1 = Integer.parseInt(date1.substring(0, 2));
			int mm1 = Integer.parseInt(date1.substring(3, 5));
			int yy1 = Integer.parseInt(date1.substring(6, 10));

			String date2 = currentDate;
			int dd2 = Integer.parseInt(date2.substring(0, 2));
			int mm2 = Integer.parseInt(date2.substring(3, 5));
			int yy2 = Integer.parseInt(date2.substring(6, 10));

			if (mm1 > mm2) {

				year = (yy2 - yy1 - 1);

			} else if (mm1 < mm2) {

				year = (yy2 - yy1);

			} else if (mm1 == mm2 && dd2 >= dd1) {

				year = (yy2 - yy1);

			} else if (mm1 == mm2 && dd2 >= dd1) {

				year = (yy2 - yy1);

			} else if (mm1 == mm2 && dd2 <= dd1) {

				year = (yy2 - yy1 - 1);

			}

            ageInYears=""+year;
		} catch (Exception ex) {
		      logger.log(JalvoviaLogger.ERROR, ex);

		}
        ageInYears=""+year;
		return ageInYears;
	}

	/**
	 * @return the ageColculaterPanel
	 */
	public JPanel getAgeColculaterPanel() {
		return ageColculaterPanel;
	}

	/**
	 * @param ageColculaterPanel
	 *            the ageColculaterPanel to set
	 */
	public void setAgeColculaterPanel(JPanel ageColculaterPanel) {
		this.ageColculaterPanel = ageColculaterPanel;
	}
    /**
     * Expects bornAge as dd/mm/yyyy and takes the current date from the database instead of the
     * local clock. Returns the age in whole years as text, or null when the database date cannot
     * be read or a parse fails.
     */
    public String getAge(String bornAge){
    String age=null;
     try{
     // A fresh instance is built only to call ageCalculator, and building it also constructs its
     // panel, fields and buttons.
     AgeCalculatorUtils ageUtils =    new AgeCalculatorUtils();
     SimpleDateFormat fornate = new SimpleDateFormat(
                        "dd/mm/yyyy");
                SimpleDateFormat bornDateFormat = new SimpleDateFormat(
                        "dd/mm/yyyy");
                Date bornDates = fornate.parse(bornAge);
                String bornFormatedDate = bornDateFormat.format(bornDates);

                String currentDate = getDateFromDatabase();
                if (currentDate == null)
                    return age;
                // Timestamp.toString begins with the yyyy-mm-dd date, so the first ten characters
                // are the date part, which is then reordered into the slash form ageCalculator
                // expects.
                String date=currentDate.substring(0,10);
                SimpleDateFormat currentfornate = new SimpleDateFormat(
                        "yyyy-mm-dd");
                SimpleDateFormat curretDateFormat = new SimpleDateFormat(
                        "dd/mm/yyyy");
                Date currentDates = currentfornate.parse(date);
                String currentDateValue = curretDateFormat.format(currentDates);
        age=ageUtils.ageCalculator(bornFormatedDate, currentDateValue);
        // A result of "0", whether from an age under one year or from a failed calculation inside
        // ageCalculator, is reported as "1".
        if(age.equalsIgnoreCase("0"))
            age="1";
     } catch (ParseException ex) {
         logger.log(JalvoviaLogger.ERROR, ex);
         }

        return age;
         }

      /**
       * Runs select now() on a connection from JalvoviaBaseDao and returns the first column's
       * timestamp as text; any exception is logged and null is returned, which getAge treats as no
       * result.
       */
      public String getDateFromDatabase(){
            Connection con;
            PreparedStatement stmtBeginTime;
            ResultSet rsetBeginTime;
            String dateStr=null;
            try{
              con = JalvoviaBaseDao.getConnection();
              stmtBeginTime = con.prepareStatement("select now()");
              rsetBeginTime = stmtBeginTime.executeQuery();
              rsetBeginTime.next();
              Date dtBegTime = rsetBeginTime.getTimestamp(1);
              dateStr=dtBegTime.toString();
            } catch (Exception ex) {
            logger.log(JalvoviaLogger.ERROR, ex);
                      }
            return dateStr;
        }
    
}
