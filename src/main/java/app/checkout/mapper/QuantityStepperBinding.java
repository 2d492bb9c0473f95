package app.checkout.mapper;

/**
 * What QuantityStepperBindingFactory builds (with no arguments). No caller reads a member of it yet, so it
 * declares none.
 */
public class QuantityStepperBinding {
}
