package core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids for the modules that the builders create, each one new for the life of the app,
 * so that no two rows or events share an id.
 */
public class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    public int nextId() {
        return NEXT.getAndIncrement();
    }

    public int next() {
        return nextId();
    }

    public int generate() {
        return nextId();
    }

    public int generateId() {
        return nextId();
    }
}
