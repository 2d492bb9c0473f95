/*
 * Declares an empty public class with no fields or methods.
 */
package placeholder;

public class Placeholder {
}
