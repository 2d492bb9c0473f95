package textspec;

import app.converter.ModuleItem;
import app.module.ClickListener;

/**
 * What a text module shows: literal text or a string resource (-1 for none), its accessibility
 * description, an optional click action and whether its leading icon is highlighted.
 */
public class TextBindingSpec extends ModuleItem {

    private final CharSequence text;

    private final int itemId;

    private final CharSequence contentDescription;

    private final ClickListener action;

    private final int textResId;

    private final boolean highlighted;

    public TextBindingSpec(String moduleId, CharSequence text, int itemId, CharSequence contentDescription,
                           ClickListener action, int textResId, boolean highlighted) {
        super(moduleId);
        this.text = text;
        this.itemId = itemId;
        this.contentDescription = contentDescription;
        this.action = action;
        this.textResId = textResId;
        this.highlighted = highlighted;
    }

    public CharSequence getText() {
        return text;
    }

    public int getItemId() {
        return itemId;
    }

    public CharSequence getContentDescription() {
        return contentDescription;
    }

    public ClickListener getAction() {
        return action;
    }

    public int getTextResId() {
        return textResId;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
