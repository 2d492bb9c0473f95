package app.binding3;

import android.view.View;
import android.widget.TextView;

import com.evtetra.v2.pdp.modules.solbelio.SolbelioModuleLayout;

/**
 * Base binding for the solbelio module; the root module layout itself is exposed as a field.
 */
public abstract class SolbelioBinding extends androidx.databinding.ViewDataBinding {

    public final TextView labelText;
    public final SolbelioModuleLayout moduleLayout;

    /**
     * Subclasses pass the label first and then the root layout.
     */
    protected SolbelioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelText
        , SolbelioModuleLayout moduleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.moduleLayout = moduleLayout;
    }

}
