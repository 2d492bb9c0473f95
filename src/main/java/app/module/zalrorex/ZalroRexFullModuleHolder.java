/*
 * A non-selectable module view whose content comes from the DataSource the binder stores in
 * player. bindView adjusts card spacing using the mute flag, binds player to the content view and
 * prepares that view; unbindView resets player and recycle releases it.
 */
package app.module.zalrorex;

import app.checkout5.ViewStyleKt;

import app.databinding2.ZalroRexFullBinding;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.modules.modules.flex.flextextfull.ZalroRexFullModuleLayout;

import app.datasource.DataSource;

import viewutils.ViewUtils2;

public class ZalroRexFullModuleHolder implements ModuleView<ZalroRexFullModuleLayout> {

    /**
     * Set by ZalroRexFullModuleBinder.bind; bindView, unbindView and recycle assume it is
     * non-null.
     */
    DataSource player;
    /**
     * Created per holder; the binder registers its ModuleCallbacks here through getExtensions.
     */
    private final ExtensionRegistry lifecycle = new ExtensionRegistryImpl();
    private final boolean mute;

    ZalroRexFullModuleHolder(boolean mute) {
        this.mute = mute;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(ZalroRexFullModuleLayout layout, int width, long video) {
        // layout.binding is cast to ZalroRexFullBinding; any other binding type throws
        // ClassCastException.
        ViewStyleKt.removeCardSpacing(((ZalroRexFullBinding) layout.binding).cardView, mute);
        player.bind(((ZalroRexFullBinding) layout.binding).contentView);
        ViewUtils2.prepare(((ZalroRexFullBinding) layout.binding).contentView);
    }

    @Override
    public boolean shouldShowDivider() {
        // Null-checked at each step, so it returns false before the first bind and while media is
        // absent or not yet loaded.
        return player != null && player.getMedia() != null && player.getMedia().isLoaded();
    }

    @Override
    public void unbindView(ZalroRexFullModuleLayout view) {
        player.reset();
    }

    @Override
    public void recycle() {
        player.release();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return lifecycle;
    }

    @Override
    public int getLayoutId() {
        return BindingIds.flextextfull;
    }

}
