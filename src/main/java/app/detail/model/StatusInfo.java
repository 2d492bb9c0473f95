/*
 * Plain mutable holder for one status entry with value-based equality. The view field takes part
 * in neither equals nor hashCode, so two entries that differ only in view compare equal.
 */
package app.detail.model;

import java.util.Objects;

import app.cms.CmsProduct;
import app.image3.ImageRequest;
import navigation.NavigationModel;

public class StatusInfo {
    public ImageRequest view;
    public CmsProduct source;
    public boolean loaded;
    public boolean failed;
    public NavigationModel content;
    public String title;
    public String message;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StatusInfo entity = (StatusInfo) o;
        // The primitives are compared first, then the nullable references through Objects.equals.
        if (this.loaded != entity.loaded) return false;
        if (this.failed != entity.failed) return false;
        if (!Objects.equals(this.source, entity.source)) return false;
        if (!Objects.equals(this.title, entity.title)) return false;
        if (!Objects.equals(this.message, entity.message)) return false;
        return Objects.equals(this.content, entity.content);
    }

    @Override
    public int hashCode() {
        // Same fields as equals, where a null counts as 0 and a true boolean as 1, folded with the
        // multiplier 31.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((this.source != null ? this.source.hashCode() : 0) + 0)) + (this.loaded ? 1 : 0))) + (this.failed ? 1 : 0))) + (this.content != null ? this.content.hashCode() : 0))) + (this.title != null ? this.title.hashCode() : 0))) + (this.message != null ? this.message.hashCode() : 0);
    }

    public StatusInfo() {
    }
}
