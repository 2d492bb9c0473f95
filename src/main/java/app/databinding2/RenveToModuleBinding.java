/*
 * Holds the views of the RenveTo module layout: the background container, the card, the header, a
 * material button, the root carousel layout and an equal-column recycler. The constructor stores
 * each in a public final field.
 */
package app.databinding2;

import android.view.View;

public abstract class RenveToModuleBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View container;
    public final androidx.cardview.widget.CardView card;
    public final com.evtetra.views.ModuleHeaderView header;
    public final com.google.android.material.button.MaterialButton button;
    public final com.evtetra.cms.modules.modules.renveto.RenveToModuleLayout carousel;
    public final com.evtetra.cms.modules.customviews.EqualColumnRecyclerView renveToRecyclerView;

    /**
     * The last parameter is named recyclerView but is stored in the renveToRecyclerView field.
     */
    protected RenveToModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View container
        , androidx.cardview.widget.CardView card
        , com.evtetra.views.ModuleHeaderView header
        , com.google.android.material.button.MaterialButton button
        , com.evtetra.cms.modules.modules.renveto.RenveToModuleLayout carousel
        , com.evtetra.cms.modules.customviews.EqualColumnRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.header = header;
        this.button = button;
        this.carousel = carousel;
        this.renveToRecyclerView = recyclerView;
    }
}
