/*
 * Value type for two strings whose equality and hash use both fields through Guava's null-safe
 * helpers, so it can serve as a map key or set element.
 */
package app.address;

import com.google.common.base.Objects;

public final class StringPair {
    private final String first;
    private final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, the exact-class check accepts the same objects as instanceof
        // would.
        if (o == null || StringPair.class != o.getClass()) return false;

        StringPair stringPair = (StringPair) o;

        return Objects.equal(first, stringPair.first)
            && Objects.equal(second, stringPair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first, second);
    }
}
