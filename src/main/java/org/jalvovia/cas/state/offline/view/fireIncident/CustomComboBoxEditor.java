package org.jalvovia.cas.state.offline.view.fireIncident;

/** The file sub type editor of the upload tables, under the name the fire incident screens use. */
class CustomComboBoxEditor extends org.jalvovia.cas.state.offline.view.missingPersons.CustomComboBoxEditor {
}
