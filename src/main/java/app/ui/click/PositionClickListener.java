/*
 * ClickTracer is entered before the callback and exited in a finally block, so the exit runs even
 * when onItemClick throws. The position is fixed at construction and reused for every click.
 */
package app.ui.click;

import android.view.View;

import app.capture.ClickTracer;

/**
 * Click listener that passes its position and the clicked view to a callback.
 */
public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClickTracer.onClickEnter(v);
        try {
            callback.onItemClick(position, v);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    public interface ClickCallback {
        void onItemClick(int position, View v);
    }
}
