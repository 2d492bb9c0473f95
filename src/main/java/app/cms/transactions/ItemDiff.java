/*
 * Holds two lists of module views, before and after, plus a builder that collects kept and added
 * views together with their ModuleItem keys. build() turns kept into before and added into after,
 * each wrapped read-only; the key lists stay inside the builder.
 */
package app.cms.transactions;

import app.converter.ModuleItem;
import app.module.ModuleView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ItemDiff {
    public final List<ModuleView> before;
    public final List<ModuleView> after;

    public ItemDiff(List<ModuleView> before, List<ModuleView> after) {
        this.before = before;
        this.after = after;
    }

    public boolean hasChanges() {
        // Any non-empty side counts as a change, so a diff holding only kept views still reports
        // changes.
        return ReferenceCheckerHelper.isNonEmptyCollection(this.before) || ReferenceCheckerHelper.isNonEmptyCollection(this.after);
    }

    static class ItemDiffBuilder {
        final List<ModuleView> kept = new LinkedList();
        final List<ModuleItem> keptKeys = new LinkedList();
        final List<ModuleView> added = new LinkedList();
        final List<ModuleItem> addedKeys = new LinkedList();

        ItemDiffBuilder() {
        }

        public void addAdded(ModuleView module, ModuleItem moduleKey) {
            this.added.add(module);
            this.addedKeys.add(moduleKey);
        }

        public ItemDiff build() {
            // The unmodifiable wrappers are views over the builder's LinkedLists, so later addKept
            // or addAdded calls also show up in a diff already built.
            return new ItemDiff(Collections.unmodifiableList(this.kept), Collections.unmodifiableList(this.added));
        }

        public void addKept(ModuleView module, ModuleItem moduleKey) {
            this.kept.add(module);
            this.keptKeys.add(moduleKey);
        }

        public void addAllKept(List<ModuleView> modules, List<ModuleItem> moduleKeys) {
            this.kept.addAll(modules);
            this.keptKeys.addAll(moduleKeys);
        }
    }
}
