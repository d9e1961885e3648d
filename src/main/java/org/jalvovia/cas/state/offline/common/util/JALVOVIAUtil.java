/*
 * Stateless helpers for Swing messages, reverse map lookup, ordering string maps by value or key,
 * phone-number splitting and an iterated, salted SHA-512 hash in upper-case Base64. The sort
 * methods and telephoneFormat are instance methods, so callers need an object although no field
 * exists.
 */
package org.jalvovia.cas.state.offline.common.util;

import java.awt.Color;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base64;

public class JALVOVIAUtil {

	public static void showInformatonMessage(String title, String msg) {
		msg = msg.replace("\n", "<br>");
	}

	public static void showErrorMessage(String title, String msg) {
		msg = msg.replace("\n", "<br>");
		JLabel jLabel = new JLabel("<html>" + msg + "</html>");

		jLabel.setForeground(Color.red);
	}

	/**
	 * The text goes to JLabel unchanged, so HTML renders only if the caller supplies the <html>
	 * wrapper; the dialog has no parent and blocks until dismissed.
	 */
	public static void showHTMLMessage(String title, String msg) {
		JLabel jLabel = new JLabel(msg);
		JOptionPane.showMessageDialog(null, jLabel, title, JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Returns the first key, in the map's iteration order, whose value equals the argument, or
	 * null if none does; a null value stored in the map throws NullPointerException.
	 */
	public static Object getKeyFromValue(Map hm, Object value) {
		for (Object o : hm.keySet()) {
			if (hm.get(o).equals(value)) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Drops key "0", then sorts the distinct values in a TreeSet and adds every key holding each
	 * value in turn, so duplicate values keep all their keys: {"0":"z","1":"b","2":"a"} gives
	 * {"2":"a","1":"b"}. A null value makes the TreeSet throw.
	 */
	public Map<String, String> sortHashMap(Map<String, String> input) {
		Map<String, String> tempMap = new HashMap<String, String>();
		for (String inputKeys : input.keySet()) {
			if (!("0".equals(inputKeys))) {
				tempMap.put(inputKeys, input.get(inputKeys));
			}
		}

		List<String> mapKeys = new ArrayList<String>(tempMap.keySet());
		List<String> mapValues = new ArrayList<String>(tempMap.values());
		HashMap<String, String> sortedMap = new LinkedHashMap<>();

		TreeSet<String> sortedSet = new TreeSet<String>(mapValues);
		Object[] sortedArray = sortedSet.toArray();
		int size = sortedArray.length;
		// Ascending order sort
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < mapValues.size(); j++) {
				if (mapValues.get(j).equals(sortedArray[i])) {
					sortedMap.put(mapKeys.get(j), (String) sortedArray[i]);
				}
			}
		}
		return sortedMap;
	}

	/**
	 * Splits into the first 3 characters, the next 5 and the rest, clamped to the length:
	 * "01123456789" gives "011","23456","789", and "1234" gives "123","4","". Empty input leaves
	 * all three slots null.
	 */
	public String[] telephoneFormat(String telephone) {
		String[] checkCount = new String[3];
		if (!telephone.isEmpty()) {
			checkCount[0] = telephone.substring(0, Math.min(3, telephone.length()));
			checkCount[1] = telephone.substring(Math.min(3, telephone.length()), Math.min(8, telephone.length()));
			checkCount[2] = telephone.substring(Math.min(8, telephone.length()), telephone.length());

		}
		return checkCount;
	}

	/**
	 * An n larger than the length, or a negative n, makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public static String getLastNDigit(String str, int n) {
		if (str == null || "".equals(str))
			return str;
		int lastIndex = str.length();
		int startIndex = lastIndex - n;
		return str.substring(startIndex, lastIndex);
	}

	/**
	 * Joins the hashes of the upper-cased user id and the password, then rehashes once per
	 * character of both: "ab" with "xyz" adds 5 rounds.
	 */
	public static String userIdEncryptSHA512(String userId, String password) {
		String enc = SHAEncrypt(userId.toUpperCase()) + SHAEncrypt(password);

		for (int i = 0; i < (password.length() + userId.length()); i++) {
			enc = SHAEncrypt(enc);
		}
		return enc;
	}

	/**
	 * A fixed salt is appended before hashing, and the result is upper-cased; a failure prints the
	 * stack trace and returns null.
	 */
	public static String SHAEncrypt(String plaintext) {
		String salt = "SALT_PLACEHOLDER";
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA-512");
			md.update((plaintext + salt).getBytes("UTF-8")); // Change this to
																// "UTF-16" if
																// needed
			byte[] raw = md.digest();
			String hash = Base64.encodeBase64String(raw);
			// drop the line break (and the character before it) that the Base64 encoder may insert
			if (hash.indexOf("\n") > 0) {
				return (hash.toUpperCase().substring(0, hash.indexOf("\n") - 1) + hash.toUpperCase().substring(hash.indexOf("\n") + 1));
			}

			return hash.toUpperCase();

		} catch (Exception e) {
			e.printStackTrace();

		}
		return null;
	}

	public static String getFirstNDigit(String str, int n) {
		int lastIndex;
		int startIndex;
		lastIndex = n;
		startIndex = 0;
		if (str == null || "".equals(str)) {
			return str;
		}
		return str.substring(startIndex, lastIndex);
	}

	/**
	 * Puts a hyphen before the last ten characters: "919876543210" gives "91-9876543210", exactly
	 * ten gives "-" plus the ten, and shorter input gets a trailing "-".
	 */
	public static String getFormattedMobileNo(String mobNum) {
		if (mobNum.length() > 10) {
			mobNum = getFirstNDigit(mobNum, mobNum.length() - 10) + "-" + getLastNDigit(mobNum, 10);
		} else if (mobNum.length() == 10) {
			mobNum = "-" + getLastNDigit(mobNum, 10);
		} else if (mobNum.length() < 10) {
			mobNum = mobNum + "-";
		}
		return mobNum;
	}

	/**
	 * Same value ordering as sortHashMap, except that key "0" is kept.
	 */
	public Map<String, String> sortHashMapWithKeyZero(Map<String, String> input) {
		Map<String, String> tempMap = new HashMap<String, String>();
		for (String inputKeys : input.keySet()) {
			tempMap.put(inputKeys, input.get(inputKeys));
		}

		List<String> mapKeys = new ArrayList<String>(tempMap.keySet());
		List<String> mapValues = new ArrayList<String>(tempMap.values());
		HashMap<String, String> sortedMap = new LinkedHashMap<>();

		TreeSet<String> sortedSet = new TreeSet<String>(mapValues);
		Object[] sortedArray = sortedSet.toArray();
		int size = sortedArray.length;
		// Ascending order sort
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < mapValues.size(); j++) {
				if (mapValues.get(j).equals(sortedArray[i])) {
					sortedMap.put(mapKeys.get(j), (String) sortedArray[i]);
				}
			}
		}
		return sortedMap;
	}

	/**
	 * Orders entries by ascending key; the LinkedHashMap keeps that order for the caller.
	 */
	public Map<String, String> sortLangMap(Map<String, String> input) {
		List<String> mapKeys = new ArrayList<String>(input.keySet());
		HashMap<String, String> sortedMap = new LinkedHashMap<>();

		TreeSet<String> sortedSet = new TreeSet<String>(mapKeys);
		Object[] sortedArray = sortedSet.toArray();
		int size = sortedArray.length;
		// Ascending order sort
		for (int i = 0; i < size; i++) {
			sortedMap.put((String) sortedArray[i], input.get(sortedArray[i]));
		}
		return sortedMap;
	}

}
