/*
 * Immutable value key for one displayed breadcrumb, made of a numeric id, the raw label, the label
 * to display and an other-crumb flag. equals and hashCode both cover all four fields, null labels
 * included, so equal keys stand for the same crumb in a hash map.
 */
package app.breadcrumbs;

public class BreadcrumbKey {

    public final long base10Id;
    public final String label;
    public final String displayLabel;
    public final boolean isOtherCrumb;

    public BreadcrumbKey(long base10Id, String labe, String displayLabel, boolean isOtherCrumb) {
        this.base10Id = base10Id;
        this.label = labe;
        this.displayLabel = displayLabel;
        this.isOtherCrumb = isOtherCrumb;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BreadcrumbKey that = (BreadcrumbKey) o;

        if (base10Id != that.base10Id) return false;
        if (isOtherCrumb != that.isOtherCrumb) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        return displayLabel != null ? displayLabel.equals(that.displayLabel) : that.displayLabel == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id to 32 bits by XORing its high half onto its low half, the same value
        // Long.hashCode gives.
        int result = (int) (base10Id ^ (base10Id >>> 32));
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (displayLabel != null ? displayLabel.hashCode() : 0);
        result = 31 * result + (isOtherCrumb ? 1 : 0);
        return result;
    }
}
