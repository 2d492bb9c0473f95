/*
 * Forwards view clicks to a callback along with a fixed position, wrapping each dispatch in
 * ClickTracer begin and end calls.
 */
package app.ui.listeners;

import android.view.View;

import app.capture.ClickTracer;

public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public ClickListener(Listener listener, int position) {
        // The cast selects the ClickCallback constructor; without it the method reference would
        // fit both constructors. The bound reference throws a NullPointerException here if
        // listener is null.
        this((ClickCallback) listener::onClick, position);
    }

    @Override
    public void onClick(View view) {
        ClickTracer.begin(view);
        // finally ensures ClickTracer.end() runs even when the callback throws, keeping begin and
        // end paired.
        try {
            this.callback.onItemClicked(this.position, view);
        } finally {
            ClickTracer.end();
        }
    }

    public interface ClickCallback {
        void onItemClicked(int position, View view);
    }

    /**
     * The same callback as ClickCallback, for bindings that take it as onClick.
     */
    public interface Listener {
        void onClick(int position, View view);
    }
}
