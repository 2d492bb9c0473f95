/*
 * Fills a TextView and returns a Disposable for ending its listeners.
 */
package app.legal.text;

import android.widget.TextView;

import io.reactivex.rxjava3.disposables.Disposable;

public interface TextBinder {
    Disposable bind(TextView textView);
}
