/*
 * Attaches module views to the shared extension registry when they are added, and detaches and
 * recycles them when they are removed. The HashSet makes each step happen once per view, so adding
 * a view already present or removing one never added changes nothing. Detach always runs before
 * recycle.
 */
package app.cms.transactions;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleView;

import java.util.HashSet;
import java.util.Set;

public class ObserverSet implements TransactionObserver {
    private final ExtensionRegistry state;

    private final Set<ModuleView> observers = new HashSet<ModuleView>();

    public ObserverSet(final ExtensionRegistry state) {
        this.state = state;
    }

    @Override
    public void onRemoved(final ModuleView module) {
        if (this.observers.remove(module)) {
            LifecycleAware.Helper.detach(module);
            module.recycle();
        }
    }

    @Override
    public void onAdded(final ModuleView module) {
        if (this.observers.add(module)) {
            LifecycleAware.Helper.attach(module, this.state);
        }
    }
}
