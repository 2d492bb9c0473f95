/*
 * Lists three outcome states: NO_RESULT, SUCCESS and FAILED.
 */
package app.checkout10;

public enum ResultState2 {
    NO_RESULT,
    SUCCESS,
    FAILED
}
