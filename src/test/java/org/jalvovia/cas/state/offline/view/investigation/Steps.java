package org.jalvovia.cas.state.offline.view.investigation;

/** Steps the tests of bail, extradition, antecedents, chain of custody, alteration memos and interrogation share. */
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

	/** A name of letters that differs from one call to the next. */
	public static String name(String prefix) {
		StringBuilder name = new StringBuilder(prefix).append(' ');
		for (char c : digits(9).toCharArray()) {
			name.append((char) ('a' + c - '0'));
		}
		return name.toString();
	}
}
