/*
 * Holds the letter block's layout through a weak reference and works between the layout and the
 * presenter. bindView stores the layout, refreshes the presenter and sets it as the listener. Show
 * and hide change the layout and then copy the change into the presenter's expanded flag. The
 * adapter is built on the first refresh that finds a layout and is dropped on recycle.
 */
package app.alphabet;

import app.layout.ColumnSpanProvider;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.snpl.module.alphabet.letterblock.AlphabetLetterBlockModuleLayout;

import java.lang.ref.WeakReference;

public class AlphabetViewImpl implements AlphabetView {

    AlphabetPresenter presenter;
    protected AlphabetAdapter adapter;
    /**
     * The reference is weak, so the view does not keep a detached layout alive. Callers check the
     * referent for null before using it.
     */
    WeakReference<AlphabetLetterBlockModuleLayout> layoutRef;
    /**
     * One registry per view. The constructor registers the view itself as the registry's column
     * span provider.
     */
    private ExtensionRegistry bus = new ExtensionRegistryImpl();

    AlphabetViewImpl() {
        this.bus.bind(ColumnSpanProvider.class, this);

    }

    @Override
    public void refreshAdapter() {
        // Returns without doing anything when no layout is set or the layout has been collected.
        // The next bindView calls refresh again.
        if (ReferenceCheckerHelper.isNull(layoutRef) || ReferenceCheckerHelper.isNull(layoutRef.get())) {
            return;
        }
        // The adapter is reused across refreshes. recycle sets it to null, so the next refresh
        // builds a new one bound to the current presenter.
        if (ReferenceCheckerHelper.isNull(adapter)) {
            adapter = new AlphabetAdapter(presenter);
        }
        layoutRef.get().setAdapter(adapter);
    }

    @Override
    public boolean isAdapterEmpty() {
        // A missing adapter counts as empty, which makes the presenter's refresh rebuild it.
        return adapter == null || (adapter.getItemCount() <= 0);
    }

    @Override
    public void hideLayout() {
        AlphabetLetterBlockModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }

        layout.collapse();
        presenter.collapse();
    }


    @Override
    public int getColumnSpan() {
        return 7;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return StringIds.alphabetLetterBlockModule;
    }

    @Override
    public void bindView(AlphabetLetterBlockModuleLayout layout, int position, long itemId) {
        // The layout is stored before refresh because refresh ends in show or hide, and both of
        // those read layoutRef.
        layoutRef = new WeakReference<>(layout);

        presenter.refresh();
        layout.setListener(presenter);
    }

    @Override
    public void unbindView(AlphabetLetterBlockModuleLayout layout) {

        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }

        layout.resetScroll();

    }

    @Override
    public void recycle() {
        adapter = null;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return this.bus;
    }

    @Override
    public void showLayout() {
        AlphabetLetterBlockModuleLayout layout = layoutRef.get();
        if (ReferenceCheckerHelper.isNull(layout)) {
            return;
        }

        layout.expand();
        presenter.expand();
    }
}
