/*
 * Immutable int id wrapper that can only be built through of, because its constructor is private.
 */
package app.checkout11;

public class IdValue {

    private final int id;

    private IdValue(int id) {
        this.id = id;
    }

    public static IdValue of(int id) {
        return new IdValue(id);
    }

    public int getId() {
        return id;
    }
}
