package com.braletro.nli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MonotonicityMarkerTest {

    /**
     * Captures everything the program prints to System.out. The finally block restores the real
     * stream even when the program throws.
     */
    static String run(Runnable program) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            program.run();
        } finally {
            System.setOut(stdout);
        }
        return captured.toString();
    }

    @Test
    public void marksEveryTokenWithAndWithoutVerbose() {
        // Without -v first: the verbose switch, once set, stays set for the JVM.
        String plain = run(() -> MonotonicityMarker.main(new String[] { "No", "dogs", "bark" }));
        // Only the first printed line is compared.
        assertEquals("[down, down, down]", plain.lines().findFirst().get());
        // A repeated operator marks each scope; a repeated word gets its own position's marking.
        String repeated = run(() -> MonotonicityMarker.main(new String[] { "No", "dog", "saw", "no", "dog" }));
        assertEquals("[down, down, down, up, up]", repeated.lines().findFirst().get());

        String verbose = run(() -> MonotonicityMarker.main(new String[] { "-v", "Every", "dog", "barks" }));
        // Verbose output starts with the token list; the markings follow later in it.
        assertTrue(verbose, verbose.startsWith("[Every, dog, barks]"));
        assertTrue(verbose, verbose.contains("[down, down, up]"));
    }
}
