/*
 * Builds the CMS list components and hands the one comparator map it was given to every
 * transaction list it creates, so all of them resolve module types by the same rules. Every method
 * returns a new object on each call, and the only thing shared is the map.
 */
package app.cms.transactions;

import app.module.ItemComparator;

import java.util.Map;

public class ComponentRegistryImpl implements ComponentRegistry {
    private final Map<String, ItemComparator> notifierMap;

    ComponentRegistryImpl(Map<String, ItemComparator> notifierMap) {
        this.notifierMap = notifierMap;
    }

    @Override
    public CmsLayoutController createItemList() {
        // CmsLayoutController only forwards callbacks to a view and takes no comparator map; the
        // same holds for the focus controller.
        return new CmsLayoutController();
    }

    @Override
    public TransactionalTransactionList createSectionList() {
        return new SimpleTransactionList(notifierMap);
    }

    @Override
    public ModuleListManager createTransactionList() {
        return new ModuleListManager(notifierMap);
    }

    @Override
    public ListenerNotifier createHeaderNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ListenerNotifier createFooterNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ModuleVisibilityController createFocusNotifier() {
        return new ModuleVisibilityController();
    }

    @Override
    public ListenerNotifier createEventNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ListenerNotifier createScrollNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ListenerNotifier createVisibilityNotifier() {
        // The visibility notifier is an ItemCacheHolder, while callers see only the
        // ListenerNotifier type.
        return new ItemCacheHolder(notifierMap);
    }

    @Override
    public ListenerNotifier createRefreshNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ListenerNotifier createFilterNotifier() {
        return new ListenerNotifier(notifierMap);
    }

    @Override
    public ListenerNotifier createCloseNotifier() {
        return new ListenerNotifier(notifierMap);
    }
}
