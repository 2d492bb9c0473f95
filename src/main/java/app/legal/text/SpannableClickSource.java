package app.legal.text;

import android.text.Spannable;
import android.text.Spanned;
import android.view.View;

import reactive.Observable2;

import subjects.EventSubjects;

/**
 * Emits the item attached to a span each time that span is clicked; every span applied through one
 * instance feeds the same stream.
 */
public class SpannableClickSource<T> {
    private final EventSubjects<T> clicks = EventSubjects.create();

    private LabeledSpan createClickSpan(T item, CharSequence label, CharSequence value, int linkColor) {
        return new LabeledSpan(linkColor, label, value) {
            @Override
            public void onClick(View widget) {
                clicks.onNext(item);
            }
        };
    }

    /**
     * Start and end must be valid offsets within the spannable. Each call returns the shared
     * stream, so subscribers see clicks from every span applied so far.
     */
    public Observable2<T> applyClickSpan(Spannable spannable, int start, int end,
                                       T item,
                                       CharSequence label, CharSequence value, int linkColor) {
        spannable.setSpan(
                createClickSpan(item, label, value, linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clicks.asObservable();
    }
}
