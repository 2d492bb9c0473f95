package app.model;

import app.converter.ModuleItem;
import app.module.Predicate2;

/**
 * Data for one checkable list row: its text, content description, checked state, the key of the
 * group it belongs to and the listener told when it is checked.
 */
public class CheckableModel extends ModuleItem {
    private final String text;
    private final String contentDescription;
    private final boolean checked;
    private final String key;
    private final Predicate2 listener;

    public CheckableModel(String text, String contentDescription, boolean checked, String key, Predicate2 listener) {
        this.text = text;
        this.contentDescription = contentDescription;
        this.checked = checked;
        this.key = key;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getKey() {
        return key;
    }

    public Predicate2 getListener() {
        return listener;
    }
}
