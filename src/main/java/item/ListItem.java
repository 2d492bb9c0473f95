package item;

import app.converter.ModuleItem;
import app.module.ClickListener;

/**
 * One text row of a list: an id, a row type (header, top header, toggle or selectable), the name
 * and the label shown, and what a tap does.
 */
public class ListItem extends ModuleItem {
    public final String id;
    public final int type;
    public final CharSequence name;
    public final CharSequence label;
    /** Whether the row shows the searched term in bold. */
    public final boolean boldMatch;
    private ClickListener clickListener;

    public ListItem(String id, int type, CharSequence name, CharSequence label) {
        this(id, type, name, label, false);
    }

    public ListItem(String id, int type, CharSequence name, CharSequence label, Boolean boldMatch) {
        super("list-item-" + type);
        // Each row is a module of its own: the screen keeps one module an id, and keeps a row whose
        // id it already shows, so the id holds the label too (a category's count changes with the
        // term).
        moduleId = moduleType + ":" + id + ":" + label;
        this.id = id;
        this.type = type;
        this.name = name;
        this.label = label;
        this.boldMatch = boldMatch != null && boldMatch;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    /** Runs the row's click listener, if it has one. */
    public void click() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }
}
