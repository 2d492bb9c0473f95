/*
 * Holds an int id readable as a public final field or through getId; of and the constructor are
 * equivalent.
 */
package app.checkout11;

public class IdValueM {

    public final int id;

    public IdValueM(int id) {
        this.id = id;
    }

    public static IdValueM of(int id) {
        return new IdValueM(id);
    }

    public int getId() {
        return id;
    }
}
