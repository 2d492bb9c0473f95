/*
 * A single-value signal that the view models here publish when an operation finishes with nothing
 * else to report.
 */
package app.checkout10;

public enum UiSignal {
    IGNORE
}
