/*
 * Click listener that forwards each click, together with a position fixed at construction, to a
 * ClickHandler, with ClickTracer enter and exit calls around the handler call.
 */
package app.listeners;

import android.view.View;

import app.capture.ClickTracer;

public final class ClickDispatcher implements View.OnClickListener {
    final ClickHandler callback;
    final int position;

    public interface ClickHandler {
        void handleClick(int position, View view);
    }

    public ClickDispatcher(ClickHandler callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ClickTracer.onClickEnter(view);
        try {
            callback.handleClick(position, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }
}
