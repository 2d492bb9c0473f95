/*
 * Holds the views of the FenveLin module layout: the background container, the card, the action
 * button, the root module layout, the brand list and the header. The subclass constructor sets
 * each one once into a public final field. No variables and no inflate helpers are declared.
 */
package app.databinding2;

import android.view.View;

public abstract class FenveLinModuleBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View container;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final com.evtetra.cms.modules.modules.fenvelin.FenveLinModuleLayout fenveLin;
    public final androidx.recyclerview.widget.RecyclerView brandList;
    public final com.evtetra.views.ModuleHeaderView header;

    /**
     * The arguments come in a different order from the slots in the bindings array, so a subclass
     * must match them by position, not by slot number.
     */
    protected FenveLinModuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View container
        , androidx.cardview.widget.CardView card
        , androidx.appcompat.widget.AppCompatButton actionButton
        , com.evtetra.cms.modules.modules.fenvelin.FenveLinModuleLayout fenveLin
        , androidx.recyclerview.widget.RecyclerView brandList
        , com.evtetra.views.ModuleHeaderView header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.card = card;
        this.actionButton = actionButton;
        this.fenveLin = fenveLin;
        this.brandList = brandList;
        this.header = header;
    }
}
