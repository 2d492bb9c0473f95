package app.capture;

import android.view.View;

/**
 * Short-named click hooks used by some instrumented listeners: {@link #g(View)} opens the click
 * action and {@link #h()} closes it, the same as {@link ClickTracer#onClickEnter(View)} and
 * {@link ClickTracer#onClickExit()}.
 */
public final class a_2 {

    private a_2() {
    }

    public static void g(View view) {
        ClickTracer.onClickEnter(view);
    }

    public static void h() {
        ClickTracer.onClickExit();
    }
}
