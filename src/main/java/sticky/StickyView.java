/*
 * Treats a bound RecyclerView as both the item that is translated and the state it is measured by,
 * reading its edges from the view's vertical translation and height. onBind has to come before any
 * other call, and recycle calls onRelease and then drops the view. It spans 2 columns and reports
 * a max offset of 0.
 */
package sticky;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ColumnSpanProvider;

public abstract class StickyView implements TranslatableItem, StickyState, ColumnSpanProvider {

    private RecyclerView recyclerView;


    public StickyView() {
    }

    @Override
    public void setOffsetY(float transitionY) {
        recyclerView.setTranslationY(transitionY);
    }

    @Override
    public int getColumnSpan() {
        return 2;
    }

    @Override
    public boolean isAttached() {
        return ViewCompat.isAttachedToWindow(recyclerView);
    }

    public void onBind(RecyclerView recyclerView, int index, long reference) {
        this.recyclerView = recyclerView;
    }

    public void recycle() {
        onRelease();
        this.recyclerView = null;
    }

    protected abstract void onRelease();

    @Override
    public float getTop() {
        return recyclerView.getTranslationY();
    }

    @Override
    public float getBottom() {
        // Example: a translation of 30 and a height of 200 give a bottom of 230.
        return recyclerView.getTranslationY() + recyclerView.getHeight();
    }

    @Override
    public float getMaxOffset() {
        return 0;
    }
}
