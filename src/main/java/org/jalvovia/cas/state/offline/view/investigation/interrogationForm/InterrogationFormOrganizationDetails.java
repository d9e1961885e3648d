/*
 * Keeps a reference to the panel passed in when the object is created, and nothing else.
 */
package org.jalvovia.cas.state.offline.view.investigation.interrogationForm;

import javax.swing.JPanel;

public class InterrogationFormOrganizationDetails {

	JPanel organizationDetailPanel=null;
	
	public InterrogationFormOrganizationDetails(JPanel panel){
		organizationDetailPanel=panel;
	}
	
	
	
}
