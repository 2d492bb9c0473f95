package app.injection;

import androidx.appcompat.app.AppCompatActivity;

import app.checkout.modules.CartItemBuilder;

/**
 * What ActivityProviderFactory provides: it holds the CartItemBuilder and the activity the
 * factory passes. Nothing reads from it yet.
 */
public class CartItemService {
    private final CartItemBuilder service;

    private final AppCompatActivity activity;

    public CartItemService(CartItemBuilder service, AppCompatActivity activity) {
        this.service = service;
        this.activity = activity;
    }
}
