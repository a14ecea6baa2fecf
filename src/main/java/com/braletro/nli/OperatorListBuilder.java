/*
 * Loads the monotonicity operators from the resource monotonicity_operators.txt next to this
 * class, one tab-separated line per operator. The operators are kept in file order for
 * getOperatorList, and blank lines and lines starting with "#" are skipped.
 */
package com.braletro.nli;

import com.braletro.nli.monotonicityOperators.MonotonicityOperator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OperatorListBuilder {
    private List<MonotonicityOperator> monotonicityOperators;
    private static final String binary = "binary";

    public OperatorListBuilder() {
        monotonicityOperators = new ArrayList<>();

        try (InputStream inputStream = getClass().getResourceAsStream("monotonicity_operators.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0)
                    continue; // blank line
                if (line.startsWith("#"))
                    continue; // comment

                // The first five fields go to the constructor. A line with fewer than five fields,
                // or a binary one with fewer than seven, throws an index exception that the
                // IOException handler does not catch.
                String[] parts = line.split("\t");

                MonotonicityOperator operator = new MonotonicityOperator(parts[0], parts[1], parts[2],
                                                                            parts[3], parts[4]);
                // Only arity "binary" reads the sixth and seventh fields as the second argument's
                // pattern and monotonicity.
                if (operator.getArity().equals(binary)) {
                    operator.setArg2Pattern(parts[5]);
                    operator.setArg2Monotonicity(parts[6]);
                }

                monotonicityOperators.add(operator);
            }
        } catch (IOException e) {
            System.err.println("Could not read monotonicity_operators.txt");
            e.printStackTrace();
        }
    }

    /**
     * Returns the builder's own list, not a copy.
     */
    public List<MonotonicityOperator> getOperatorList() {
        return monotonicityOperators;
    }
}
