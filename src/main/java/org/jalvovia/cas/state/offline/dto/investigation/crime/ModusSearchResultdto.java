/*
 * Gathers the modus-operandi details of a search result into eight growable lists, filled one
 * entry at a time through the add methods or replaced whole through the setters. The constructor
 * creates every list empty, so add calls and getters work on a fresh object without null checks.
 * Conveyances and crime heads are grouped values that the add methods build from their parts,
 * using the two inner classes at the end. Getters hand back the live list, so changes a caller
 * makes through it show up in this object.
 */
package org.jalvovia.cas.state.offline.dto.investigation.crime;

import java.util.ArrayList;

public class ModusSearchResultdto {
		
	private ArrayList<String> methods;
	private ArrayList<String> motives;
	private ArrayList<Conveyance> conveyances;
	private ArrayList<CrimeHead> crimeHeads;
	private ArrayList<String> characters;
	private ArrayList<String> chAssumedOtherDetail;
	private ArrayList<String> languages;
	private ArrayList<String> spacialFeatures;
	
	/**
	 * All eight lists are created here; if a setter later stores null, the matching add method
	 * throws NullPointerException.
	 */
	public ModusSearchResultdto() {
		methods = new ArrayList<String>();
		motives = new ArrayList<String>();
		conveyances = new ArrayList<Conveyance>();
		crimeHeads = new ArrayList<CrimeHead>();
		characters = new ArrayList<String>();
		languages = new ArrayList<String>();
		spacialFeatures = new ArrayList<String>();
		chAssumedOtherDetail = new ArrayList<String>();
	}
	

	public ArrayList<String> getChAssumedOtherDetail() {
		return chAssumedOtherDetail;
	}
	/**
	 * Replaces the list reference, not its contents, so later addChAssumedOtherDetail calls append
	 * to the list passed in.
	 */
	public void setChAssumedOtherDetail(ArrayList<String> chAssumedOtherDetail) {
		this.chAssumedOtherDetail = chAssumedOtherDetail;
	}
	public void addMethod(String method) {
		methods.add(method);
	}

	public void addMotive(String motive) {
		motives.add(motive);
	}

	/**
	 * Wraps the three values in a new Conveyance and appends it; duplicates are kept and null
	 * parts are stored as given.
	 */
	public void addConveyance(String type, String colour, String number) {
		Conveyance con = new Conveyance(type, colour, number);
		conveyances.add(con);
	}
	/**
	 * Same pattern as addConveyance, pairing major and minor into one CrimeHead, so calling
	 * addCrimeHead(a, b) twice leaves two entries with equal values.
	 */
	public void addCrimeHead(String major, String minor) {
		CrimeHead crimeHead = new CrimeHead(major, minor);
		crimeHeads.add(crimeHead);
	}

	public void addCharacter(String character) {
		characters.add(character);
	}
	public void addChAssumedOtherDetail(String chAssumedOtherDetail) {
		this.chAssumedOtherDetail.add(chAssumedOtherDetail);
	}

	public void addLanguage(String language) {
		languages.add(language);
	}

	public void addSpacialFeature(String spacialFeature) {
		spacialFeatures.add(spacialFeature);
	}



	public void setMethods(ArrayList<String> methods) {
		this.methods = methods;
	}
	public ArrayList<String> getMethods() {
		return methods;
	}



	public void setMotives(ArrayList<String> motives) {
		this.motives = motives;
	}
	public ArrayList<String> getMotives() {
		return motives;
	}



	public void setConveyances(ArrayList<Conveyance> conveyances) {
		this.conveyances = conveyances;
	}
	public ArrayList<Conveyance> getConveyances() {
		return conveyances;
	}



	public void setCrimeHeads(ArrayList<CrimeHead> crimeHeads) {
		this.crimeHeads = crimeHeads;
	}
	public ArrayList<CrimeHead> getCrimeHeads() {
		return crimeHeads;
	}



	public void setCharacters(ArrayList<String> characters) {
		this.characters = characters;
	}
	public ArrayList<String> getCharacters() {
		return characters;
	}



	public void setLanguages(ArrayList<String> languages) {
		this.languages = languages;
	}
	public ArrayList<String> getLanguages() {
		return languages;
	}



	public void setSpacialFeatures(ArrayList<String> spacialFeatures) {
		this.spacialFeatures = spacialFeatures;
	}
	public ArrayList<String> getSpacialFeatures() {
		return spacialFeatures;
	}



	/**
	 * Non-static inner class, so code outside this file needs an enclosing instance to build one,
	 * as in result.new Conveyance(type, colour, number).
	 */
	public class Conveyance {
		private String type;
		private String colour;
		private String number;
		
		public Conveyance(String type, String colour, String number) {
			this.type = type;
			this.colour = colour;
			this.number = number;
		}

		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}

		public String getColour() {
			return colour;
		}
		public void setColour(String colour) {
			this.colour = colour;
		}

		public String getNumber() {
			return number;
		}
		public void setNumber(String number) {
			this.number = number;
		}
	}
	
	public class CrimeHead {
		private String major;
		private String minor;
		
		public CrimeHead(String major, String minor) {
			this.major = major;
			this.minor = minor;
		}

		public void setMajor(String major) {
			this.major = major;
		}
		public String getMajor() {
			return major;
		}

		public void setMinor(String minor) {
			this.minor = minor;
		}
		public String getMinor() {
			return minor;
		}
	
	}
}
