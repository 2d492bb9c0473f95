package component;

/**
 * The checkout component CheckoutComponentFactory hands out, made with no arguments. Written from
 * that factory, its only caller: no member of it is called yet, so it declares none.
 */
public class CheckoutComponent {
}
