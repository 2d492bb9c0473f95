/*
 * Turns one string into another through a single map call.
 */
package app.checkout5;

public interface StringMapper {
    String map(String str);
}
