/*
 * Builds a new java.util.Random seeded from the current wall-clock time in milliseconds.
 */
package app.core;

import java.util.Random;

public class RandomFactory {

    public Random createRandom() {
        return new Random(System.currentTimeMillis());
    }


}
