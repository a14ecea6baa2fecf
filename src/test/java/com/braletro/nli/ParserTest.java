/*
 * Runs the parser's demo main with stdout captured, checking it prints the matched clause, reports
 * a NON label, and ends with 0.
 */
package com.braletro.nli;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ParserTest {

    @Test
    public void demoFindsTheNonLabelOnTheMatchedClause() {
        String output = MonotonicityMarkerTest.run(() -> Parser.main(new String[0]));
        assertTrue(output, output.contains("Matches: (S (VP (TO to)"));
        assertTrue(output, output.contains("Found monotone NON label on (N "));
        assertTrue(output, output.trim().endsWith("0"));
    }
}
