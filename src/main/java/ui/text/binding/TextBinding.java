/*
 * Binds fixed text and behaviour to a TextView as a ModuleView item. bindView sets either a string
 * resource or the literal text and tints the left compound drawable when highlighted. It also
 * applies the content description, with an optional non-clickable heading delegate, and routes
 * clicks to the action between ClickTracer begin and end calls. unbindView detaches the delegate
 * and the click listener.
 */
package ui.text.binding;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.capture.ClickTracer;
import app.module.ClickListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;

import com.evtetra.cms.ColorIds;

public class TextBinding implements ModuleView<TextView> {

    private final CharSequence text;

    private final int itemId;

    private final CharSequence contentDescription;

    private final ClickListener action;

    private final int textResId;

    /**
     * Boxed from the primitive constructor argument, so it is never null and unboxing it in
     * bindView cannot throw.
     */
    private final Boolean highlighted;

    private final ExtensionRegistry stateHolder = new ExtensionRegistryImpl();

    public TextBinding(CharSequence text,
                       int itemId,
                       CharSequence contentDescription,
                       ClickListener action,
                       int textResId,
                       boolean highlighted) {
        this.text = text;
        this.itemId = itemId;
        this.contentDescription = contentDescription;
        this.action = action;
        this.textResId = textResId;
        this.highlighted = highlighted;
    }

    /**
     * getCompoundDrawables orders drawables left, top, right, bottom, so only index 0, the left
     * one, is tinted. SRC_IN paints the color over the drawable's opaque pixels and keeps its
     * alpha.
     */
    private void applyTint(TextView textView, int colorId1) {
        Drawable[] relativeDrawables = textView.getCompoundDrawables();
        Drawable leftDrawable = relativeDrawables[0];

        if (leftDrawable != null) {
            int color = ContextCompat.getColor(textView.getContext(), colorId1);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            leftDrawable.setColorFilter(filter);
        }
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    public Boolean getHighlighted() {
        return highlighted;
    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return stateHolder;
    }

    @Override
    public void bindView(TextView view, int i, long l) {
        // -1 marks that no resource is given. Any other value is used as a string resource id and
        // takes precedence over text.
        if (-1 == textResId) {
            view.setText(text);
        } else {
            view.setText(textResId);
        }
        if (highlighted) {
            applyTint(view, ColorIds.colorId1);
        }
        if (contentDescription != null) {
            view.setContentDescription(contentDescription.toString());

            // Without an action the text is announced but not offered as clickable.
            if (action == null) {
                // Reports the view to accessibility services as a non-clickable heading, even
                // though a click listener is still set below.
                view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setClickable(false);
                        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                        ViewCompat.setAccessibilityHeading(host, true);
                    }
                });
            }
        }
        // A listener is installed even when action is null. In that case performAction does
        // nothing, but the tracer calls still run.
        view.setOnClickListener((v) -> this.handleClick(this, v));
    }

    // Runs the click action between the tracer's begin and end calls.
    private static void handleClick(TextBinding _this, View v) {
        ClickTracer.begin(v);
        try {
            _this.performAction(v);
        } finally {
            ClickTracer.end();
        }
    }

    private void performAction(View v) {
        if (action != null) {
            action.onClick();
        }
    }

    @Override
    public void unbindView(TextView view) {
        // Clears the per-bind delegate and listener so a recycled TextView does not keep this
        // binding's behaviour.
        view.setAccessibilityDelegate(null);
        view.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        return itemId;
    }
}
