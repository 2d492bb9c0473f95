/*
 * Final class with no fields or methods; it holds no state.
 */
package analytics2;

public final class ComponentHolder {
}
