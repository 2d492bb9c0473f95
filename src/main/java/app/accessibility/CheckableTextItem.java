/*
 * Shows a two-line checkable row in a CheckedTextView and keeps its own checked flag in step with
 * the view. bindView builds the text from the primary line plus a styled second line, then sets
 * the checked state, content description and a click handler. A click runs inside ClickTracer
 * start/stop, flips both the view and the stored flag, and passes the new state to the listener.
 * unbindView clears the text and the handler.
 */
package app.accessibility;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.CheckedTextView;

import app.capture.ClickTracer;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.ModuleView;
import app.module.Predicate2;

import com.evtetra.cms.ResourceIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class CheckableTextItem implements ModuleView<CheckedTextView> {
    private boolean checked;
    private final String contentDescription;
    private final String fallbackText;
    private final Predicate2 listener;
    private final String primaryText;
    private final String secondaryText;
    private final int viewType;
    private final ExtensionRegistry viewState = new ExtensionRegistryImpl();

    CheckableTextItem(String str, String str2, String str3, boolean z, int i, Predicate2 predicate2, String str4) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.checked = z;
        this.viewType = i;
        this.listener = predicate2;
        this.fallbackText = str3;
        this.contentDescription = str4;
    }

    @Override
    public boolean isSelectable() {
        // Returns false, so the row is never selectable as a whole.
        return false;
    }

    @Override
    public void recycle() {
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return this.viewState;
    }

    @Override
    public void bindView(final CheckedTextView checkedTextView, int i, long j) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.primaryText);
        checkedTextView.setChecked(this.checked);
        // The builder is set again after the second line is appended, so the view ends up showing
        // both lines.
        checkedTextView.setText(spannableStringBuilder);
        appendSecondaryText(checkedTextView.getContext(), spannableStringBuilder, this.secondaryText);
        checkedTextView.setText(spannableStringBuilder);
        checkedTextView.setContentDescription(this.contentDescription);
        checkedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CheckableTextItem.handleClick(CheckableTextItem.this, checkedTextView, view);
            }
        });
    }

    private static void handleClick(CheckableTextItem checkableTextItem, CheckedTextView checkedTextView, View view) {
        ClickTracer.start(view);
        try {
            // The stop call sits in finally, so tracing ends even if the toggle or the listener
            // throws.
            checkableTextItem.toggleChecked(checkedTextView, view);
        } finally {
            ClickTracer.stop();
        }
    }

    @Override
    public void unbindView(CheckedTextView checkedTextView) {
        checkedTextView.setText((CharSequence) null);
        // Removing the handler keeps a recycled view from toggling this item or calling its
        // listener.
        checkedTextView.setOnClickListener(null);
    }

    @Override
    public int getLayoutId() {
        // The layout id is the viewType passed to the constructor.
        return this.viewType;
    }

    private void toggleChecked(CheckedTextView checkedTextView, View view) {
        // The view and the field are flipped together, so the listener receives the state the user
        // now sees.
        checkedTextView.toggle();
        this.checked = !this.checked;
        this.listener.test(this.checked);
    }

    private void appendSecondaryText(Context context, SpannableStringBuilder spannableStringBuilder, String str) {
        int i = ResourceIds.resourceId4;
        // Blank secondary text is replaced by the fallback text in its own appearance
        if (!ReferenceCheckerHelper.hasNonBlankText(str)) {
            str = this.fallbackText;
            i = ResourceIds.fallbackTextAppearance;
        }
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(context, i);
        // The span covers only the appended text. For example, "Wifi" plus "On" gives "Wifi\nOn"
        // of length 7, so the span runs from 5 to 7. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.append('\n').append(str);
        spannableStringBuilder.setSpan(textAppearanceSpan, spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
    }
}
