/*
 * A fixed label whose value is a one-letter code for the downward monotonicity marking, taken from
 * the enum constant's name.
 */
package com.braletro.nli.labels;

import edu.stanford.nlp.ling.Label;
import edu.stanford.nlp.ling.LabelFactory;

/**
 * The monotone down label.
 */
public class MonotoneDownLabel implements Label {
    @Override
    public String value() {
        // The first character of the constant's name is used, so DOWN yields "D".
        return String.valueOf(MonotonicityMarkings.DOWN.name().charAt(0));
    }

    @Override
    public void setValue(String value) { }

    @Override
    public void setFromString(String labelStr) { }

    @Override
    public LabelFactory labelFactory() { return null; }
}
