/*
 * Declares an empty public class with no fields or methods.
 */
package payment2;

public class PaymentTypes {
}
