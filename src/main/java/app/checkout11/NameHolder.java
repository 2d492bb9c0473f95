/*
 * Holds one String name, immutable and built only through of, because the constructor is private.
 */
package app.checkout11;

public class NameHolder {
    public final String name;

    private NameHolder(String name) {
        this.name = name;
    }

    public static NameHolder of(String name) {
        return new NameHolder(name);
    }
}
