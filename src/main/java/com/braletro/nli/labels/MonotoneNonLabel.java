/*
 * A fixed label whose value is a one-letter code for the non-monotone marking, taken from the enum
 * constant's name.
 */
package com.braletro.nli.labels;

import edu.stanford.nlp.ling.Label;
import edu.stanford.nlp.ling.LabelFactory;

/**
 * The monotone non label.
 */
public class MonotoneNonLabel implements Label {

    @Override
    public String value() {
        // The first character of the constant's name is used, so NON yields "N".
        return String.valueOf(MonotonicityMarkings.NON.name().charAt(0));
    }

    @Override
    public void setValue(String value) { }

    @Override
    public void setFromString(String labelStr) { }

    @Override
    public LabelFactory labelFactory() { return null; }
}
