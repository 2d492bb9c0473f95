package adapters;

import android.view.View;
import android.widget.TextView;

/**
 * Binding adapters the generated bindings call to style views from a flag.
 */
public final class TextViewStyler {

    private TextViewStyler() {
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The same visibility rule, for a container styled by one flag. */
    public static void style(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Colours the text with the disabled colour when disabled is true, else the enabled one. */
    public static void setStateTextColor(TextView textView, boolean disabled, int disabledColor, int enabledColor) {
        textView.setTextColor(disabled ? disabledColor : enabledColor);
    }

    /** Shows the flagged text when the flag is set, else the label's own default text. */
    public static void style(TextView textView, boolean flagged, String flaggedText, String defaultText) {
        textView.setText(flagged ? flaggedText : defaultText);
    }

    /** Shows the "on" text when the flag is set, else the "off" text. */
    public static void setConditionalText(TextView textView, boolean flag, String onText, String offText) {
        textView.setText(flag ? onText : offText);
    }
}
