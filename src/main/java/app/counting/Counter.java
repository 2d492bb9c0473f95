package app.counting;

/**
 * Counts the characters of a search keyword, one for each code point, so a character outside the
 * basic plane counts once.
 */
public class Counter {

    public int count(String keyword) {
        return keyword.codePointCount(0, keyword.length());
    }
}
