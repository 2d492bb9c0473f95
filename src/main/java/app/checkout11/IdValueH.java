/*
 * Immutable int id wrapper that can only be built through of, because its constructor is private.
 */
package app.checkout11;

public class IdValueH {

    private final int id;

    private IdValueH(int id) {
        this.id = id;
    }

    public static IdValueH of(int id) {
        return new IdValueH(id);
    }

    public int getId() {
        return id;
    }
}
