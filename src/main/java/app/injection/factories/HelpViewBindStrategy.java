package app.injection.factories;

/**
 * The help-view strategy ServiceBundleFactory hands to ProductSupportPresenter (the product
 * detail one is PdpHelpViewBindStrategy). Nothing calls a member of it yet, so it declares none.
 */
public interface HelpViewBindStrategy {
}
