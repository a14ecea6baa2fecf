/*
 * Demonstrates the Stanford parser and Tregex on one fixed sentence. It parses the tokens and
 * finds nodes by pattern. It then relabels one matched S node, its children and grandchildren with
 * the project's label classes. Finally it prints that node's ancestors and walks from the node up
 * to the root, counting labels.
 */
package com.braletro.nli;

import com.braletro.nli.labels.MonotoneDownLabel;
import com.braletro.nli.labels.MonotoneNonLabel;

import edu.stanford.nlp.ling.CoreLabel;
import edu.stanford.nlp.ling.Sentence;
import edu.stanford.nlp.parser.lexparser.LexicalizedParser;
import edu.stanford.nlp.trees.Tree;
import edu.stanford.nlp.trees.tregex.TregexMatcher;
import edu.stanford.nlp.trees.tregex.TregexPattern;

import java.util.List;

public class Parser {

    public static void main(String[] args) {
        LexicalizedParser lp = LexicalizedParser.loadModel("englishPCFG.ser.gz");
        demoAPI(lp);
    }

    public static void demoAPI(LexicalizedParser lp) {
        String[] sent = { "Jimmy", "Dean", "refused", "to", "move", "without", "blue", "jeans" };

        List<CoreLabel> rawWords = Sentence.toCoreLabelList(sent);
        Tree parse = lp.apply(rawWords);
        parse.pennPrint();

        // Matches any node with a child labelled exactly "Jimmy", which is the part-of-speech node
        // above that word.
        TregexPattern tregexTest1 = TregexPattern.compile("__ < /^Jimmy$/");
        TregexMatcher tregexMatcher1 = tregexTest1.matcher(parse);
        tregexMatcher1.find();
        Tree matchesTest = tregexMatcher1.getMatch();
        System.out.println("Here: " + matchesTest);

        // Matches an S whose parent is a VP that has a VBD child over "refused" or "Refused";
        // find() stops at the first such node, and getMatch() returns it.
        TregexPattern tregexPattern = TregexPattern.compile("S > (VP < (VBD < /^[Rr]efused$/))");
        TregexMatcher tregexMatcher = tregexPattern.matcher(parse);
        tregexMatcher.find();

        System.out.println("\nMatches: " + tregexMatcher.getMatch());
        System.out.println("End matches\n");

        //Set Node
        Tree matches = tregexMatcher.getMatch();
        // setLabel replaces the node's whole label object; the walk below compares only the
        // label's value string.
        matches.setLabel(new MonotoneNonLabel());
        System.err.println(matches.label().value());

        //Set Children
        for (Tree child : matches.children()) {
            System.out.println("Child: " + child);
            child.setLabel(new MonotoneDownLabel());

            for (Tree grandChild : child.children()) {
                System.out.println(grandChild);
                grandChild.setLabel(new MonotoneDownLabel());
            }
        }

        System.out.println("\n");

        // Each parent(parse) call searches down from the root, so these prints climb up to three
        // levels above the matched node.
        System.err.println(matches.parent(parse));
        Tree parent1 = matches.parent(parse);
        System.err.println(parent1.parent(parse));
        Tree parent2 = parent1.parent(parse);
        System.err.println(parent2.parent(parse));
        parent2.parent(parse);

        if (parent2 == parse)
            System.out.println("found root");
        else
            System.out.println("not at root yet");

        int count = 0;
        boolean monotoneNon = false;
        int monotoneDownCount = 0;
        // The walk starts at the matched node itself, so its own label counts. It stops before the
        // root or at the first label value "N", and each "D" adds one to monotoneDownCount.
        for (Tree currentTree = matches; currentTree != parse && monotoneNon == false; currentTree = currentTree.parent(parse)) {
            count++;
            System.out.println("Current tree: " + count + " " + currentTree);
            System.out.println("Label: " + currentTree.label().value() + "\n");
            if (currentTree.label().value().equals("N")) {
                System.out.println("Found monotone NON label on " + currentTree);
                monotoneNon = true;
            }
            else if (currentTree.label().value().equals("D")) {
                System.out.println("Found monotone DOWN label on " + currentTree);
                monotoneDownCount += 1;
            }
        }

        System.out.println("Monotone DOWN count from " + matches + " to " + parse);
        System.out.println(monotoneDownCount);
    }
}
