/*
 * Wraps one GiftOptionItemModule in a public final field assigned at construction.
 */
package app.checkout11;

import app.telsatia.model.GiftOptionItemModule;

public class ModelHolder {
    public final GiftOptionItemModule model;

    public ModelHolder(GiftOptionItemModule model) {
        this.model = model;
    }
}
