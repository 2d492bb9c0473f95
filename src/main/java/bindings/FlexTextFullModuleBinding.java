package bindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evtetra.cms.modules.components.zalrorex.ZalroRexModuleTextComponent;

/**
 * Binding of the flex_text_full_module layout (the full-width flex text module): its card and the
 * text component inside it.
 */
public abstract class FlexTextFullModuleBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ZalroRexModuleTextComponent contentView;

    protected FlexTextFullModuleBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardView, ZalroRexModuleTextComponent contentView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.contentView = contentView;
    }
}
