package app.legal.text;

import android.widget.TextView;

import disposables.Disposable2;

/**
 * Binds content to a text view; the returned handle releases whatever the binding subscribed to.
 */
public interface TextBinder {
    Disposable2 bind(TextView textView);
}
