package com.braletro.nli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.braletro.nli.monotonicityOperators.MonotonicityOperator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.junit.Test;

public class MarkingRulesTest {

    @Test
    public void downCountParityNonAndSecondArgument() {
        // Set before the Marker is built; a system property stays set for the rest of the JVM, so
        // later tests see it too.
        System.setProperty("local", "true");
        Marker marker = new Marker(false);
        // "no" marks its noun phrase and, as a binary operator, its verb phrase down; "not" marks
        // "bark" down once more: one down label gives down, two give up.
        assertArrayEquals(new String[] { "down", "down", "down", "down", "up" },
                marker.getMarkings("No dog does not bark".split(" ")));
        // "most cats" is non inside the verb phrase that "no" marks down: non wins.
        assertArrayEquals(new String[] { "down", "down", "down", "non", "non" },
                marker.getMarkings("No dog chases most cats".split(" ")));
        // The second "no" marks its own noun phrase too, and the second "dog" is marked where it stands.
        assertArrayEquals(new String[] { "down", "down", "down", "up", "up" },
                marker.getMarkings("No dog saw no dog".split(" ")));
    }

    @Test
    public void operatorListSkipsCommentsAndBlanksAndReadsArg2OnlyForBinary() throws Exception {
        List<MonotonicityOperator> operators = new OperatorListBuilder().getOperatorList();
        BufferedReader file = new BufferedReader(new InputStreamReader(
                OperatorListBuilder.class.getResourceAsStream("monotonicity_operators.txt"), "UTF-8"));
        // Trimmed blank lines and lines starting with # are skipped, so each remaining line must
        // yield exactly one operator.
        long operatorLines = file.lines().map(String::trim)
                .filter(line -> !line.isEmpty() && !line.startsWith("#")).count();
        assertEquals(operatorLines, operators.size());
        for (MonotonicityOperator operator : operators) {
            assertNotNull(operator.getArg1Pattern());
            // Arity is matched as the exact string "binary"; any other value must leave the second
            // argument pattern null.
            if (operator.getArity().equals("binary")) {
                // The operator token is the failure message, naming which operator broke the rule.
                assertNotNull(operator.getOperatorToken(), operator.getArg2Pattern());
                assertNotNull(operator.getOperatorToken(), operator.getArg2Monotonicity());
            } else {
                assertNull(operator.getOperatorToken(), operator.getArg2Pattern());
            }
        }
    }
}
