/*
 * Assigns each token of a sentence a monotonicity marking of "up", "down" or "non". getMarkings
 * parses the tokens, markMonotonicityOperators overwrites the labels of argument nodes found by
 * each operator's Tregex patterns, and collectMarkings then reads those labels back by walking up
 * from each token. The tree is changed in place, so marking must finish before the walk. The
 * parser and operator list are built once in the constructor and reused by every call.
 */
package com.braletro.nli;

import com.braletro.nli.monotonicityOperators.MonotonicityOperator;

import edu.stanford.nlp.trees.Tree;
import edu.stanford.nlp.trees.tregex.TregexMatcher;
import edu.stanford.nlp.trees.tregex.TregexPattern;

import java.util.Arrays;
import java.util.List;

public class Marker {
    private boolean verbose = false;
    private final String binary = "binary";
    StanfordParser stanfordParser;
    List<MonotonicityOperator> monotonicityOperators;
    /**
     * Reads the JVM system property "local": true loads the parser model by its bare file name,
     * anything else by a fixed absolute path.
     */
    private boolean local = Boolean.getBoolean("local");

    public Marker(boolean verbose) {
        this.verbose = verbose;

        stanfordParser = new StanfordParser(local);
        monotonicityOperators = new OperatorListBuilder().getOperatorList();
    }

    public String[] getMarkings(String[] sentenceTokens) {
        if (verbose)
            System.out.println(Arrays.toString(sentenceTokens));

        Tree parseTree = stanfordParser.getParse(sentenceTokens);
        if (verbose)
            parseTree.pennPrint();

        parseTree = markMonotonicityOperators(monotonicityOperators, parseTree);

        return getMonotonicityMarkingsForAllTokens(sentenceTokens, parseTree);
    }

    private String[] getMonotonicityMarkingsForAllTokens(String[] sentenceTokens, Tree parseTree) {
        String[] markings = new String[sentenceTokens.length];
        // The parser received exactly these tokens, so the i-th leaf is taken to be the i-th
        // token; the result has one entry per token.
        List<Tree> leaves = parseTree.getLeaves();
        for (int i = 0; i < sentenceTokens.length; i++) {
            String token = sentenceTokens[i];

            if (verbose)
                System.out.println(token);

            // A leaf's parent is its part-of-speech node, so the walk starts there and the word
            // itself is never inspected.
            Tree matchedTree = findParentOfLabel(parseTree, leaves.get(i));
            if (verbose)
                System.out.println("Label for this node is: " + matchedTree.label().value());

            markings[i] = collectMarkings(matchedTree, parseTree);
        }
        return markings;
    }

    private Tree findParentOfLabel(Tree parseTree, Tree leaf) {
        return leaf.parent(parseTree);
    }

    /**
     * Counts ancestors labelled "down" below the root, and returns "non" at the first "non" label.
     * An odd count gives "down" and an even one, zero included, gives "up": a token under two
     * "down" nodes gives count 2, so "up".
     */
    private String collectMarkings(Tree currentSubTree, Tree completeParseTree) {
        int monotoneDownCount = 0;

        if (verbose)
            System.out.println("\n");

        while (currentSubTree != completeParseTree) {
            if (verbose)
                System.out.println("Starting with " + currentSubTree);

            if (verbose)
                System.out.println("Label: " + currentSubTree.label().value() + "\n");

            if (currentSubTree.label().value().equals("non")) {
                if (verbose)
                    System.out.println("Found monotone NON label on " + currentSubTree);
                return "non";
            }

            else if (currentSubTree.label().value().equals("down")) {
                if (verbose)
                    System.out.println("Found monotone DOWN label on " + currentSubTree);
                monotoneDownCount += 1;
            }

            // The loop stops on reaching the root, so the root's own label is never checked.
            currentSubTree = currentSubTree.parent(completeParseTree);
            if (verbose)
                System.out.println("Next attempting " + currentSubTree);
        }

        if (monotoneDownCount % 2 == 1) {
            if (verbose)
                System.out.println("Monotone DOWN count is " + monotoneDownCount + ", returning 'D' for " + currentSubTree);
            return "down";
        }

        return "up";
    }

    /**
     * Goes through the operators in list order. Each match of an operator pattern starts one fresh
     * search for the first argument-1 node, and that node's label is set to the argument-1
     * monotonicity. A relabelled node loses its phrase category, so category-based patterns of
     * later operators no longer match it.
     */
    private Tree markMonotonicityOperators(List<MonotonicityOperator> monotonicityOperators, Tree parseTree ) {
        if (verbose)
            System.out.println("There are " + monotonicityOperators.size() + " operators");

        for (MonotonicityOperator operator : monotonicityOperators) {
            if (verbose)
                System.out.println("Searching for '" + operator.getOperatorToken() + "' with pattern " + operator.getOperatorPattern());

            TregexPattern operatorPattern = TregexPattern.compile(operator.getOperatorPattern());
            TregexMatcher operatorMatcher = operatorPattern.matcher(parseTree);
            // Each marked argument is relabelled, so a fresh argument matcher finds the next occurrence's.
            while (operatorMatcher.find()) {
                if (verbose)
                    System.out.println("Match: " + operatorMatcher.getMatch());

                TregexPattern arg1Pattern = TregexPattern.compile(operator.getArg1Pattern());
                TregexMatcher arg1Matcher = arg1Pattern.matcher(parseTree);
                arg1Matcher.find();

                // Any exception in this block is caught and ignored, which skips the rest of this
                // occurrence's labelling and moves on to the next match.
                try {
                    arg1Matcher.getMatch().label().setValue(operator.getArg1Monotonicity());
                    if (verbose)
                        System.out.println("Setting monotonicity " + operator.getArg1Monotonicity());

                    // Only the arity "binary" has a second argument; any other arity labels
                    // argument 1 alone.
                    if (operator.getArity().equals(binary)) {
                        TregexPattern arg2Pattern = TregexPattern.compile(operator.getArg2Pattern());
                        TregexMatcher arg2Matcher = arg2Pattern.matcher(parseTree);
                        arg2Matcher.find();
                        arg2Matcher.getMatch().label().setValue(operator.getArg2Monotonicity());
                        if (verbose)
                            System.out.println("Setting monotonicity " + operator.getArg2Monotonicity());
                    }
                } catch (Exception e) {}
            }
        }
        return parseTree;
    }
}
