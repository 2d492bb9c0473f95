/*
 * Presents a single footer button spanning four columns: it keeps the text, click listener and an
 * int id given by the factory, pushes text and listener into the layout's data binding on bind,
 * and clears the listener on unbind. In its constructor it registers itself as the registry's
 * ColumnSpanProvider, so lookups through getExtensions reach getColumnSpan.
 */
package app.footer;

import android.view.View;

import app.layout.ColumnSpanProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.modules.modules.footer.SingleButtonPanelLayout;

class SingleButtonPanelPresenter implements ModuleView<SingleButtonPanelLayout>, ColumnSpanProvider {

    private final ExtensionRegistry presenter = new ExtensionRegistryImpl();

    private final String text;
    private final View.OnClickListener clickListener;

    private final int position;

    SingleButtonPanelPresenter(String text, int position, View.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
        this.position = position;
        presenter.bind(ColumnSpanProvider.class, this);
    }

    @Override
    public int getColumnSpan() {
        return 4;
    }

    @Override
    public void bindView(SingleButtonPanelLayout holder, int position, long callbackId) {
        holder.binding.setVariable(BindingIds.clickListener, clickListener);
        holder.binding.setVariable(BindingIds.text, text);
        // Applies the two variables to the views right away rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public void recycle() {
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return presenter;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Holds the value the factory passed from footer.getResId(), not an adapter position.
        return position;
    }

    @Override
    public void unbindView(SingleButtonPanelLayout holder) {
        // Drops the listener from the released holder; the text stays bound until the next
        // bindView.
        holder.binding.setVariable(BindingIds.clickListener, null);
    }
}
