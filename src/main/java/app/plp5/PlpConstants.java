/*
 * Holds DEFAULT_LIMIT, a compile-time constant that javac copies into every class that reads it.
 */
package app.plp5;

public class PlpConstants {

    public static final int DEFAULT_LIMIT = 43;
}
