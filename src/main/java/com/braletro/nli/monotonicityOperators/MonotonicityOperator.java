/*
 * Mutable record describing a monotonicity operator: its token, its arity, a pattern for the
 * operator and one for each of up to two arguments, and each argument's monotonicity, all held as
 * strings. Values come in through the constructor or the setters and come back unchanged through
 * the getters, and nothing here checks or parses them.
 */
package com.braletro.nli.monotonicityOperators;

/**
 * A basic monotonicity operator.
 */
public class MonotonicityOperator {

    private String operatorToken;
    private String arity;

    /**
     * Each argument's monotonicity is free text, and nothing here ties it to the
     * MonotonicityMarkings values.
     */
    private String arg1Monotonicity;
    private String arg2Monotonicity;

    private String operatorPattern;

    private String arg1Pattern;
    private String arg2Pattern;

    public String getArity() {
        return this.arity;
    }

    public void setArity(String arity) {
        this.arity = arity;
    }

    public String getOperatorToken() {
        return this.operatorToken;
    }

    public void setOperatorToken(String operatorToken) {
        this.operatorToken = operatorToken;
    }

    public String getArg1Monotonicity() {
        return this.arg1Monotonicity;
    }

    public void setArg1Monotonicity(String arg1Monotonicity) {
        this.arg1Monotonicity = arg1Monotonicity;
    }

    public String getArg2Monotonicity() {
        return this.arg2Monotonicity;
    }

    public void setArg2Monotonicity(String arg2Monotonicity) {
        this.arg2Monotonicity = arg2Monotonicity;
    }

    public String getOperatorPattern() {
        return this.operatorPattern;
    }

    public void setOperatorPattern(String operatorPattern) {
        this.operatorPattern = operatorPattern;
    }

    public String getArg1Pattern() {
        return this.arg1Pattern;
    }

    public void setArg1Pattern(String arg1Pattern) {
        this.arg1Pattern = arg1Pattern;
    }

    public String getArg2Pattern() {
        return this.arg2Pattern;
    }

    public void setArg2Pattern(String arg2Pattern) {
        this.arg2Pattern = arg2Pattern;
    }

    /**
     * Only the first-argument fields are filled, so the second argument's pattern and monotonicity
     * stay null until their setters are called, whatever arity is passed.
     */
    public MonotonicityOperator(String operatorToken, String arity, String operatorPattern, String arg1Pattern, String arg1Monotonicity) {
        this.operatorToken = operatorToken;
        this.arity = arity;
        this.operatorPattern = operatorPattern;
        this.arg1Pattern = arg1Pattern;
        this.arg1Monotonicity = arg1Monotonicity;
    }
}
