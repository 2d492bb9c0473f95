/*
 * Enum with one constant. The JVM creates INSTANCE once, and it carries no state.
 */
package app.singleton;

public enum Singleton {
    INSTANCE
}
