package pairmodel;

/**
 * Two texts shown together, such as a label and its value.
 */
public final class TextPair {
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
