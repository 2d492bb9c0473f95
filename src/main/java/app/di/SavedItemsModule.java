package app.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.SavedItemsDividerDecoration;
import app.decorations.HeaderDecoration;

/**
 * Decorations of the saved-items list: the list background (the same item background as the
 * other lists, DecorationModule's) and the saved-items divider as a list decorator.
 */
public abstract class SavedItemsModule {

    static RecyclerView.ItemDecoration provideBackgroundDecorator(Context context) {
        return DecorationModule.provideBackgroundDecorator(context);
    }

    /**
     * Only upcasts; the same divider instance is returned.
     */
    static HeaderDecoration.Decorator asCallback(SavedItemsDividerDecoration decoration) {
        return decoration;
    }
}
