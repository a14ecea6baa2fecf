/*
 * Wraps a Stanford lexicalized parser. The model is loaded once in the constructor, by bare file
 * name when local is true and by an absolute path otherwise. getParse parses tokens exactly as
 * given, with no tokenisation of its own.
 */
package com.braletro.nli;

import edu.stanford.nlp.ling.CoreLabel;
import edu.stanford.nlp.ling.Sentence;
import edu.stanford.nlp.parser.lexparser.LexicalizedParser;
import edu.stanford.nlp.trees.Tree;

import java.util.List;

public class StanfordParser {
    private LexicalizedParser lexicalizedParser;

    public StanfordParser(boolean local) {
        if (local)
            lexicalizedParser = LexicalizedParser.loadModel("englishPCFG.ser.gz");
        else
            lexicalizedParser = LexicalizedParser.loadModel("/home/ubuntu/entailment-api/monotonicity/englishPCFG.ser.gz");
    }

    public Tree getParse(String[] sentence_tokens) {
        List<CoreLabel> rawWords = Sentence.toCoreLabelList(sentence_tokens);
        return lexicalizedParser.apply(rawWords);
    }
}
