package app.cms.transactions;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.converter.ModuleItem;
import app.layout.MenuHandler;
import app.module.ActionHandler2;
import app.module.ModuleView;

/**
 * Registers the menu handler of each module of one section with the screen's menu observers, and
 * runs the bound action (the options menu is rebuilt) after each change. Changes made while no
 * observers are set are dropped.
 */
public class ModuleVisibilityController implements TransactionListener {
    private ObserverRegistry listener;
    private ActionHandler2 viewHolder;

    public void setListener(final ObserverRegistry listener) {
        this.listener = listener;
    }

    public void setViewHolder(final ActionHandler2 viewHolder) {
        this.viewHolder = viewHolder;
    }

    // The module itself when it handles the menu, else the handler bound on its extensions.
    private static MenuHandler handlerOf(final ModuleView module) {
        if (module instanceof MenuHandler) {
            return (MenuHandler) module;
        }
        if (module.getExtensions() == null) {
            return null;
        }
        // The registry refuses a null default: NONE stands in for a module without a handler.
        final MenuHandler handler = module.getExtensions().getOrDefault(MenuHandler.class, NONE);
        return handler == NONE ? null : handler;
    }

    private static final MenuHandler NONE = new MenuHandler() {
        @Override
        public void inflateMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        }

        @Override
        public boolean onMenuItemSelected(android.view.MenuItem item) {
            return false;
        }
    };

    private void notifyChanged() {
        if (ReferenceCheckerHelper.isNotNull(viewHolder)) {
            viewHolder.execute();
        }
    }

    @Override
    public void clear() {
        if (ReferenceCheckerHelper.isNotNull(listener)) {
            listener.clear();
            notifyChanged();
        }
    }

    @Override
    public int onItemRemoved(final ModuleView itemView) {
        final MenuHandler handler = handlerOf(itemView);
        if (ReferenceCheckerHelper.isNotNull(listener) && handler != null) {
            listener.remove(handler);
            notifyChanged();
        }
        return -1;
    }

    @Override
    public void onItemInserted(final int offset, final ModuleView itemView, final ModuleItem item) {
        onItemUpdated(itemView, item);
    }

    @Override
    public void onItemUpdated(final ModuleView itemView, final ModuleItem item) {
        final MenuHandler handler = handlerOf(itemView);
        if (ReferenceCheckerHelper.isNotNull(listener) && handler != null) {
            listener.add(handler);
            notifyChanged();
        }
    }
}
