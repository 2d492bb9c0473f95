package app.checkout.mapper;

/**
 * What ResultFactory makes on each get(), with no arguments. Nothing reads a member of it yet, so
 * it declares none.
 */
public class CheckoutInfo {
}
