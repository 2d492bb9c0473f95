package app.checkout3;

/**
 * Which checkout the analytics set-up is built for; DEFAULT is the only option the app provides.
 */
public enum CheckoutOption {
    DEFAULT
}
