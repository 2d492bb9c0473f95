/*
 * A single-action contract for switching something between two states.
 */
package app.alphabet;

public interface Toggleable {

    void toggle();
}
