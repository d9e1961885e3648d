package org.jalvovia.cas.state.offline.view.investigation;



import org.jalvovia.cas.state.offline.view.investigation.arrest.ArrestTest;
import org.jalvovia.cas.state.offline.view.investigation.preparationSeizure.SeizureTest;

/** Steps the tests of the investigation forms share (crime details, arrests and seizures made through their screens, tabs). */
public final class Steps {

	private Steps() {
	}

	/** Digits that differ from one call to the next (the last n digits of the clock). */
	public static String digits(int n) {
		String s = Long.toString(System.nanoTime());
		return s.substring(s.length() - n);
	}

	/**
	 * Records the crime details of the FIR (Investigation > Crime Details, as IO1, its investigating
	 * officer): a place, the witnesses the FIR brought and a juvenile accused of the first name given.
	 */
	public static void crimeDetailsWithJuvenile(String fir, String firstName) {
		CrimeDetailsForm form = CrimeDetailsTest.openForm(fir);
		CrimeDetailsTest.addPlace(form, "Lane behind the Rampur grain market");
		CrimeDetailsTest.completeWitnesses(form, "Saw the boy take the chain and run away");
		CrimeDetailsTest.addJuvenileAccused(form, firstName);
		CrimeDetailsTest.saveAnsweringNoToPrint(form);
	}

	/**
	 * Registers an FIR and records, as IO1, the arrest of its first accused under the first name
	 * given (Investigation > Preparation of Arrest Memo, through the steps of ArrestTest); returns
	 * the FIR number.
	 */
	public static String firWithArrest(String firstName) {
		return ArrestTest.recordArrest(firstName, "No");
	}

	/**
	 * Prepares, as IO1, a seizure memo of a gold chain for the FIR (Investigation > Preparation of
	 * Seizure Memo, through the steps of SeizureTest); returns the seizure number.
	 */
	public static String seizureMemo(String fir) {
		return SeizureTest.prepare(fir, "No");
	}

	/** A name of letters that differs from one call to the next. */
	public static String name(String prefix) {
		StringBuilder name = new StringBuilder(prefix).append(' ');
		for (char c : digits(9).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}
}
