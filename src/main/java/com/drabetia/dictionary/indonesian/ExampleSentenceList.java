/*
 * Immutable pair of an example sentence and its translation, set once by the constructor and read
 * back through the two getters.
 */
package com.drabetia.dictionary.indonesian;

/**
 * An example sentence and its translation.
 */
public class ExampleSentenceList {

    private final String sentence;
    private final String translation;

    public ExampleSentenceList(String sentence, String translation) {
        this.sentence = sentence;
        this.translation = translation;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslation() {
        return translation;
    }
}
