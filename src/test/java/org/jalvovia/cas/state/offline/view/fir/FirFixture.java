package org.jalvovia.cas.state.offline.view.fir;

import static org.jalvovia.cas.state.offline.Gui.openDialog;
import static org.jalvovia.cas.state.offline.Gui.pause;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jalvovia.cas.state.offline.Gui;
import org.jalvovia.cas.state.offline.view.generaldiary.AddNewGeneralDiarydetails;

/**
 * Registers an FIR the way a user does (as SHO1): Registration > First Information Report > FIR
 * Registration, New FIR Registration, the tabs filled, Submit, the new GD entry the FIR is
 * registered against, and No to printing. Other modules' tests call {@link #registerFir()} for an
 * FIR to work on; the FIR tests use the steps one by one.
 */
public final class FirFixture {

	public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	private FirFixture() {
	}

	/** Registers a new FIR (BNS 303, one occurrence, complainant Ramesh Gupta, unknown accused) and returns its FIR_REG_NUM. */
	public static String registerFir() {
		return registerFir(null);
	}

	/** As {@link #registerFir()}, with a known accused of the first name given (Lal, of Rampur) beside the unknown one when it is not null. */
	public static String registerFir(String knownAccused) {
		FIRNewRegistration reg = newForm();
		fillActs(reg);
		fillOccurrence(reg, LocalDateTime.now().minusDays(3), LocalDateTime.now().minusDays(2), LocalDateTime.now().minusDays(1));
		fillComplainant(reg, "Ramesh", "Gupta");
		fillContent(reg, "The complainant reports that his gold chain was snatched near the market by two unknown men.");
		fillUnknownAccused(reg);
		if (knownAccused != null) {
			Gui.click(Gui.field(Gui.field(reg, "firAccused"), "accusedSuspectTypeKnownRadioBtn"));
			addKnownAccused(reg, knownAccused, null);
		}
		fillActionTaken(reg);
		return submitWithNewGd(reg);
	}

	/** The registration form, opened from the menu and the New FIR Registration button. */
	public static FIRNewRegistration newForm() {
		JInternalFrame list = Gui.openMenu("showFirRegistration");
		Gui.click(Gui.field(list, "newRegistrationButton"));
		return (FIRNewRegistration) Gui.call(() -> CCTNSAPP.getInstance().getDesktop().getSelectedFrame());
	}

	/** Source of complaint, act BNS section 303 through the act and section window, and its major and minor head. */
	public static void fillActs(FIRNewRegistration reg) {
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		Gui.select((JComboBox<?>) Gui.field(acts, "asSourceOfCompCombo"), "Written Complaint");
		addAct(reg, "BNS", "303");
		Gui.select((JComboBox<?>) Gui.field(acts, "asMajorHeadCombo"), 1);
		Gui.select((JComboBox<?>) Gui.field(acts, "asMinorHeadCombo"), 1);
		Gui.click(Gui.field(acts, "asAddMajorMinorButton"));
	}

	/** The act (short name) and its section given, added through the act and section window. */
	public static void addAct(FIRNewRegistration reg, String act, String section) {
		FIRActsSection acts = Gui.field(reg, "firActsSection");
		JDialog dialog = openDialog(Gui.field(acts, "asAddActsSectionButton"));
		Gui.type(Gui.field(acts, "asActShortTextField"), act);
		Gui.click(Gui.field(acts, "actSearchButton"));
		Gui.run(() -> acts.radioButtonListenerMethod12(0));
		Gui.type(Gui.field(acts, "sectionShortTextField"), section);
		Gui.click(Gui.field(acts, "sectionSearchButton"));
		JTable sections = Gui.field(acts, "sectionSearchTable");
		Gui.run(() -> sections.setValueAt(true, 0, 1));
		Gui.click(Gui.field(acts, "popupAddButton"));
		Gui.click(Gui.field(acts, "popupSaveButton"));
		waitUntil(() -> !dialog.isShowing());
	}

	/** One place of occurrence, with its from, to and information-received times, 2 km north of the station. */
	public static void fillOccurrence(FIRNewRegistration reg, LocalDateTime from, LocalDateTime to, LocalDateTime received) {
		fillOccurrence(reg, from, to, received, "North");
	}

	/** One place of occurrence, 2 km from the station in the direction given; its time "Un Known" when from is null. */
	public static void fillOccurrence(FIRNewRegistration reg, LocalDateTime from, LocalDateTime to, LocalDateTime received, String direction) {
		FIROccurrence occ = Gui.field(reg, "firOccurance");
		JDialog dialog = openDialog(Gui.button(Gui.field(reg, "occurenceFIRJpanel"), "Add New"));
		Gui.click(Gui.field(occ, from == null ? "asTypeOfOccUnknownBtn" : "asTypeOfOccKnownBtn"));
		JTextField[] times = Gui.field(occ, "occOccInfoTextField");
		JTextField[] place = Gui.field(occ, "occInfoTextField1");
		if (from != null) {
			Gui.type(times[1], from.format(DATE_TIME));
			Gui.type(times[2], to.format(DATE_TIME));
		}
		Gui.type(times[3], received.format(DATE_TIME));
		Gui.select((JComboBox<?>) Gui.field(occ, "occOccInfoDirectionFromCombo"), direction);
		Gui.typeKeys(times[9], "2");
		Gui.type(place[4], "Rampur");
		Gui.click(Gui.field(occ, "occOccInfoSaveButton"));
		waitUntil(() -> !dialog.isShowing());
	}

	/**
	 * Complainant with mobile, age, gender, permanent address (same as present), occupation and
	 * nationality; the first name typed key by key on the complainant tab.
	 */
	public static void fillComplainant(FIRNewRegistration reg, String firstName, String lastName) {
		FIRComplainant comp = Gui.field(reg, "firComplainant");
		JTextField[] personal = Gui.field(comp, "compPersonalInfoTextField");
		Gui.run(() -> FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2));
		Gui.type(personal[1], "");
		Gui.typeKeys(personal[1], firstName);
		Gui.type(personal[3], lastName);
		Gui.type(personal[12], "91");
		Gui.type(Gui.field(comp, "personallInfoMobileTextField2"), "9876543210");
		Gui.type(Gui.field(Gui.field(comp, "agePanel"), "ageYearsTextField"), "40");
		Gui.select((JComboBox<?>) Gui.field(comp, "compPersonalInfoGenderCombo"), "Male");
		JTextField[] permanent = Gui.field(comp, "compPermanentAddressInfoTextField");
		Gui.type(permanent[4], "Rampur");
		Gui.click(Gui.field(comp, "compAddressSFPYesRadioBtn"));
		Gui.click(Gui.field(comp, "addressInfoAddButton"));
		Gui.select((JComboBox<?>) Gui.field(comp, "otherInfoOccupationCombo"), 1);
		Gui.select((JComboBox<?>) Gui.field(comp, "compOtherInfoNationalityCombo"), 1);
	}

	/** Ticks "complainant is the victim" (adult, no medical examination) and opens the victim tab, which lists the complainant. */
	public static void complainantIsVictim(FIRNewRegistration reg) {
		FIRComplainant comp = Gui.field(reg, "firComplainant");
		Gui.click(Gui.field(comp, "complainantSameAsVictimCheckBox"));
		Gui.click(Gui.field(comp, "victimPersonalInfoAdultRadioBtn"));
		Gui.click(Gui.field(comp, "victimPersonalInfoMedicalNoRadioBtn"));
		Gui.run(() -> {
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(2);
			FIRNewRegistration.firRegistrationJTabPane.setSelectedIndex(4);
		});
	}

	public static void fillContent(FIRNewRegistration reg, String text) {
		FIRContent content = Gui.field(reg, "firContent");
		Gui.type(content.getFirContentTextArea(), text);
	}

	/** Accused unknown, "more than" 2, one unknown accused added through its window. */
	public static void fillUnknownAccused(FIRNewRegistration reg) {
		FIRAccused accused = Gui.field(reg, "firAccused");
		Gui.click(Gui.field(accused, "accusedSuspectUnknownRadioBtn"));
		Gui.type(FIRAccused.accusedMoreThanTextField, "2");
		JDialog dialog = openDialog(Gui.field(accused, "accAddNewButton"));
		Gui.click(Gui.field(accused, "unAccGenralSaveButton"));
		Gui.click(Gui.field(accused, "unAccGenralCloseButton"));
		waitUntil(() -> !dialog.isShowing());
	}

	/**
	 * One known accused (male, no medical examination, not a juvenile) added through the accused
	 * window: the first name typed, the permanent address in Rampur (India, Demo State, South
	 * District) and "Same as present" Yes, or No with the present address in the village given
	 * (India, Demo State, North District), which Add puts in the list of addresses.
	 */
	public static void addKnownAccused(FIRNewRegistration reg, String firstName, String presentVillage) {
		FIRAccused accused = Gui.field(reg, "firAccused");
		JDialog dialog = openDialog(Gui.field(accused, "accAddNewButton"));
		JTextField[] personal = Gui.field(accused, "accPersonalInfoTextfield");
		Gui.typeKeys(personal[2], firstName);
		Gui.typeKeys(personal[4], "Lal");
		Gui.select((JComboBox<?>) Gui.field(accused, "accPersonalInfoGenderCombo"), "Male");
		Gui.click(Gui.field(accused, "accPersonalInfoMedicalReqdNoRadioBtn"));
		Gui.click(Gui.field(accused, "accPersonalInfoJuvenileNoRadioBtn"));
		Gui.run(() -> Gui.<JTabbedPane>field(accused, "accusedInfoTabPane").setSelectedIndex(1));
		JComboBox<?>[] permanent = Gui.field(accused, "permanentAddressCombo");
		JComboBox<?>[] present = Gui.field(accused, "presentAddressCombo");
		Gui.typeKeys(Gui.text(accused, "permanentAddressTextField", 4), "Rampur");
		Gui.select(permanent[7], "India");
		Gui.select(permanent[8], "Demo State");
		Gui.select(permanent[9], "South District");
		Gui.click(Gui.field(accused, presentVillage == null ? "addressYesRadioBtn" : "addressNoRadioBtn"));
		if (presentVillage != null) {
			Gui.typeKeys(Gui.text(accused, "presentAddressTextField", 4), presentVillage);
			Gui.select(present[7], "India");
			Gui.select(present[8], "Demo State");
			Gui.select(present[9], "North District");
		}
		Gui.click(Gui.field(accused, "addressInfoAddButton"));
		Gui.click(Gui.field(accused, "accPersonalInfoSaveButton"));
		waitUntil(() -> !dialog.isShowing());
	}

	/** Registered and taken up for investigation, by the first investigating officer offered. */
	public static void fillActionTaken(FIRNewRegistration reg) {
		FIRActionTaken action = Gui.field(reg, "firActionTaken");
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenActionTakenCombo"), "Registered and Taken up for Investigation");
		Gui.select((JComboBox<?>) Gui.field(action, "actionTakenAssignIONameOfIOCombo"), 1);
	}

	/**
	 * Submit; the FIR has no GD entry yet, so the new GD entry window opens (Yes), its brief is
	 * written and submitted, which registers the FIR. Printing is declined. Returns the new
	 * FIR_REG_NUM.
	 */
	public static String submitWithNewGd(FIRNewRegistration reg) {
		return submitWithNewGd(reg, false);
	}

	/** As {@link #submitWithNewGd(FIRNewRegistration)}, answering the question to print the FIR with Yes when print is true. */
	public static String submitWithNewGd(FIRNewRegistration reg, boolean print) {
		List<Map<String, Object>> before = Gui.rows("SELECT FIR_REG_NUM FROM t_fir_registration");
		Gui.answer = null;
		JDialog gd = openDialog(Gui.field(reg, "firSubmitButton"));
		AddNewGeneralDiarydetails gdForm = Gui.find(gd, AddNewGeneralDiarydetails.class, x -> true);
		Gui.type(Gui.field(gdForm, "gd_GeneralDiaryBriefTextArea"), "FIR registered on the written complaint received today.");
		Gui.answer = print ? null : "No";
		try {
			SwingUtilities.invokeLater(((JButton) Gui.field(gdForm, "gd_RollCallTab_SubmitButton"))::doClick);
			waitUntil(() -> !reg.isVisible());
		} finally {
			Gui.answer = null;
		}
		List<Map<String, Object>> after = Gui.rows("SELECT FIR_REG_NUM FROM t_fir_registration ORDER BY FIR_REG_NUM DESC");
		if (after.size() != before.size() + 1) {
			throw new IllegalStateException("FIR not registered: " + Gui.MESSAGES);
		}
		return String.valueOf(after.get(0).get("FIR_REG_NUM"));
	}

	public static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!Gui.call(condition::getAsBoolean)) {
			if (System.currentTimeMillis() > end) {
				throw new IllegalStateException("timed out; messages " + Gui.MESSAGES);
			}
			pause(100);
		}
	}
}
