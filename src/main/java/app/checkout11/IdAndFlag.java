/*
 * Immutable pairing of an int id and a boolean flag with getters; the constructor takes the id
 * first.
 */
package app.checkout11;

public class IdAndFlag {

    private final boolean flag;
    private final int id;

    public IdAndFlag(int id, boolean flag) {
        this.flag = flag;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isFlag() {
        return flag;
    }
}
