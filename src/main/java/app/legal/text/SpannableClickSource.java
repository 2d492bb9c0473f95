/*
 * Attaches clickable LabeledSpans to text and reports their taps as a stream. All spans created by
 * one instance share a single subject, so every subscriber sees clicks from every span this
 * instance has applied.
 */
package app.legal.text;

import android.text.Spannable;
import android.text.Spanned;
import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class SpannableClickSource<T> {
    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * are lost.
     */
    private final PublishSubject<T> clicks = PublishSubject.create();

    private LabeledSpan createClickSpan(T item, CharSequence label, CharSequence value, int linkColor) {
        return new LabeledSpan(linkColor, label, value) {
            @Override
            public void onClick(View widget) {
                clicks.onNext(item);
            }
        };
    }

    public Observable<T> applyClickSpan(Spannable spannable, int start, int end,
                                       T item,
                                       CharSequence label, CharSequence value, int linkColor) {
        spannable.setSpan(
                createClickSpan(item, label, value, linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // hide() returns a view of the subject that callers can subscribe to but cannot push items
        // into. Each call returns a stream over the same shared subject.
        return clicks.hide();
    }
}
