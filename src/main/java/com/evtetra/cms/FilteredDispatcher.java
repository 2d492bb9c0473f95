/*
 * Wraps a CmsView in a gate: insertItem, appendItemsOfType and setItems ask the ItemFilter about
 * the incoming items together with the registry given to wrap, and forward to the wrapped view
 * only when it accepts. remove always passes through, getView returns null, and the remaining
 * operations throw UnsupportedOperationException, so the wrapper only suits callers that keep to
 * those calls. The filter is fixed at construction and read through the static getFilter accessor.
 */
package com.evtetra.cms;

import app.converter.ModuleItem;
import app.module.ExtensionRegistry;
import app.module.ModuleView;

import java.util.ArrayList;
import java.util.List;

public class FilteredDispatcher {

    /**
     * Shared instance that skips wrapping entirely; its filter is null and never read because wrap
     * is overridden.
     */
    public static FilteredDispatcher PASSTHROUGH = new FilteredDispatcher(null) {
        @Override
        public CmsView wrap(CmsView cmsView, ExtensionRegistry registry) {
            return cmsView;
        }
    };

    public interface ItemFilter {
        boolean accept(List<ModuleItem> items, ExtensionRegistry registry);
    }

    private final ItemFilter filter;

    public FilteredDispatcher(ItemFilter filter) {
        this.filter = filter;
    }

    public CmsView wrap(final CmsView view, final ExtensionRegistry registry) {
        return new CmsView() {

            @Override
            public void insertItem(ModuleItem item) {
                // A single item goes into a one-element list so the same list-based filter serves
                // all three gated calls.
                List<ModuleItem> list = new ArrayList<>(1);
                list.add(item);
                if (getFilter(FilteredDispatcher.this).accept(list, registry)) {
                    view.insertItem(item);
                }
            }

            @Override
            public void updateItem(ModuleItem item) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void addItemOfType(Class<? extends ModuleView> moduleView, ModuleItem item) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void replaceItems(ModuleView moduleView, List<ModuleItem> items) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void remove(String moduleItemId) {
                // Removal is never filtered, so an id is removed even if its item was earlier
                // rejected.
                view.remove(moduleItemId);
            }

            @Override
            public void appendItemsOfType(Class<? extends ModuleView> moduleView, List<ModuleItem> items) {
                // The filter judges the list as a whole: if it rejects, none of the items reach
                // the view.
                if (getFilter(FilteredDispatcher.this).accept(items, registry)) {
                    view.appendItemsOfType(moduleView, items);
                }
            }

            @Override
            public void insertItemsAt(List<ModuleItem> items, int position) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void openItem(ModuleView moduleView) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void closeItem(ModuleView moduleView) {
                throw new UnsupportedOperationException();
            }

            @Override
            public CmsViewData getView() {
                return null;
            }

            @Override
            public void setItems(List<ModuleItem> items) {
                if (getFilter(FilteredDispatcher.this).accept(items, registry)) {
                    view.setItems(items);
                }
            }
        };
    }

    /**
     * A dispatcher built with a null filter throws NullPointerException from any gated call unless
     * wrap is overridden, as PASSTHROUGH does.
     */
    static ItemFilter getFilter(FilteredDispatcher filteredDispatcher) {
        return filteredDispatcher.filter;
    }
}
