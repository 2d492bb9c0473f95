package app.content.model;

import android.os.Bundle;

import java.util.Map;

/**
 * The link of a content module: what it points at (a typed content id, a link type with its
 * target or item, or an "other" url) and how it is labelled, read when the module is turned into
 * a navigation.
 */
public class ContentInfo {

    protected String contentType;
    protected String contentId;
    protected String contentTitle;
    protected String linkType;
    protected String linkTarget;
    protected String linkTitle;
    protected String embeddedTitle;
    protected boolean embedded;
    protected String itemId;
    protected boolean primary;
    protected String key;
    protected String label;
    protected String name;
    protected String slug;
    protected String url;
    protected Bundle extras;
    protected Map<String, String> attributes;

    public String getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkTarget() {
        return linkTarget;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getEmbeddedTitle() {
        return embeddedTitle;
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public String getItemId() {
        return itemId;
    }

    public boolean isPrimary() {
        return primary;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getUrl() {
        return url;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }
}
