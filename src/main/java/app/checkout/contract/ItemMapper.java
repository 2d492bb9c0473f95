package app.checkout.contract;

/**
 * Makes one output item, such as a checkout module, from one input.
 */
public interface ItemMapper<O, I> {

    O map(I input);
}
