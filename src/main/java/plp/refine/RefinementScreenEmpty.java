/*
 * Empty final class with no fields, methods or behaviour.
 */
package plp.refine;

public final class RefinementScreenEmpty {
}
