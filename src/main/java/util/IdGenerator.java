package util;

import java.util.UUID;

/**
 * New ids for analytics sessions: each call gives a fresh random UUID string.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
