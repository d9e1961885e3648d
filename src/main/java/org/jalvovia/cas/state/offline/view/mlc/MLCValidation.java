/*
 * Declares an empty public class with no fields or methods.
 */
package org.jalvovia.cas.state.offline.view.mlc;

public class MLCValidation {

}
