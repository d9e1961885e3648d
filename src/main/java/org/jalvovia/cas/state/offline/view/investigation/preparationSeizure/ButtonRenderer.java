package org.jalvovia.cas.state.offline.view.investigation.preparationSeizure;

/** The link-style cell renderer of the investigation screens, under the name this package's screens use. */
class ButtonRenderer extends org.jalvovia.cas.state.offline.view.investigation.ButtonRenderer {
}
