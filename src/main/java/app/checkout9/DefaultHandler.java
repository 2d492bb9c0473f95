package app.checkout9;

/**
 * The handler DefaultHandlerFactory hands out: built with no dependencies, a new one on every
 * get(). No caller reads a member of it yet, so it declares none.
 */
public class DefaultHandler {
}
