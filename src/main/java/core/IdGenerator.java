package core;

/**
 * Hands out ids for the modules that the builders create (app.checkout9.SeededRandomSource).
 * Callers ask for an id under several names; they all are {@link #nextInt()}.
 */
public interface IdGenerator {

    int nextInt();

    default int nextId() {
        return nextInt();
    }

    default int next() {
        return nextInt();
    }

    default int generate() {
        return nextInt();
    }

    default int generateId() {
        return nextInt();
    }
}
