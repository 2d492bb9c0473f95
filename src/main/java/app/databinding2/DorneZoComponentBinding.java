/*
 * Holds the views of a layout with a card, a spacer, a guideline and two DorneZoComponentLayout
 * images. Subclasses find these views and pass them to the constructor, which stores them in
 * public final fields.
 */
package app.databinding2;

import android.view.View;

public abstract class DorneZoComponentBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView card;
    public final android.widget.Space spacer;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout topImage;
    public final com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout bottomImage;

    /**
     * The views arrive already found, and any of them may be null; the DorneZo image module passes
     * null for the spacer and the guideline. The count of observed fields goes straight to
     * ViewDataBinding.
     */
    protected DorneZoComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.Space spacer
        , androidx.constraintlayout.widget.Guideline guideline
        , com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout topImage
        , com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout bottomImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.spacer = spacer;
        this.guideline = guideline;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
    }
}
