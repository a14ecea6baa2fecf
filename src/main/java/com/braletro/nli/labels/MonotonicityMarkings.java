package com.braletro.nli.labels;

/**
 * Monotone markings for tags.
 */
public enum MonotonicityMarkings {
    /**
     * Labels use only the first letter of these names, so each must begin differently.
     */
    DOWN, NON, UP;
}
