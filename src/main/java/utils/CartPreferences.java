package utils;

import javax.inject.Inject;

/**
 * The cart screen's preferences, handed to its mediator; the mediator reads none of them yet.
 */
public class CartPreferences {

    @Inject
    public CartPreferences() {
    }
}
