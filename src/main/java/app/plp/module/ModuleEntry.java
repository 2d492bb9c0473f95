/*
 * Pairs a CMS product with the NavigationModel that PlpPresenter passes on when the product is
 * clicked. Equality compares both fields and treats nulls safely.
 */
package app.plp.module;

import app.cms.CmsProduct;

import navigation.NavigationModel;

public class ModuleEntry {
    public CmsProduct item;
    public NavigationModel metadata;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ModuleEntry that = (ModuleEntry) o;

        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        return metadata != null ? metadata.equals(that.metadata) : that.metadata == null;

    }

    @Override
    public int hashCode() {
        // Null fields count as 0, matching equals, where two nulls are equal; for example, a null
        // item with metadata hashing to h gives 31 * 0 + h.
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + (metadata != null ? metadata.hashCode() : 0);
        return result;
    }
}
