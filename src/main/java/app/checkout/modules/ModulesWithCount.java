/*
 * Pairs a module list with a count in final fields and compares them by value. equals accepts only
 * the exact same class, compares counts first, then compares the lists through ObjectsCompat,
 * which also treats two null lists as equal. hashCode hashes the same two fields, keeping it
 * consistent with equals.
 */
package app.checkout.modules;

import app.converter.ModuleItem;

import java.util.List;

public class ModulesWithCount {
    private final List<ModuleItem> modules;
    private final int count;

    public ModulesWithCount(List<ModuleItem> modules, int count) {
        this.modules = modules;
        this.count = count;
    }

    public List<ModuleItem> getModules() {
        return modules;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        final ModulesWithCount that = (ModulesWithCount) o;

        return count == that.count &&
                androidx.core.util.ObjectsCompat.equals(modules, that.modules);
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(modules, count);
    }
}
