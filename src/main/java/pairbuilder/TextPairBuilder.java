/*
 * Fluent builder for a TextPair: first and second default to empty strings, each setter returns
 * the builder, and build passes both values to a new TextPair.
 */
package pairbuilder;

import pairmodel.TextPair;

public class TextPairBuilder {
    private String first = "";
    private String second = "";

    public TextPair build() {
        return new TextPair(first, second);
    }

    public TextPairBuilder second(String second) {
        this.second = second;
        return this;
    }

    public TextPairBuilder first(String first) {
        this.first = first;
        return this;
    }
}
