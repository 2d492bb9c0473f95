/*
 * A single style ID in a mutable public static field.
 */
package app.resources11;

public final class StyleIds {

    public static int styleLowerA = 2131951627;

}
