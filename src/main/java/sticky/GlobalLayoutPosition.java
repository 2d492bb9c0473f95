/*
 * Supplies a StickyState from a bound view held through a weak reference and measures the parent's
 * height once after layout. onBind stores the view, calls setOwner with this instance and
 * registers a global layout listener. onGlobalLayout removes that listener and records the parent
 * height, which getMaxOffset returns. recycle calls release and unregisters the listener while the
 * view is still reachable. Once the view has been collected, the top and bottom read 0 and
 * isAttached is false.
 */
package sticky;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.lang.ref.WeakReference;

public abstract class GlobalLayoutPosition  implements StickyState, ViewTreeObserver.OnGlobalLayoutListener{
    private WeakReference<View> viewRef;
    /**
     * Parent height from the last global layout; 0 until one has run or when the view had no
     * parent.
     */
    private int parentHeight;


    @Override
    public boolean isAttached() {
        View view = viewRef.get();
        if (ReferenceCheckerHelper.isNotNull(view)) {
            return ViewCompat.isAttachedToWindow(view);
        }
        return false;

    }

    /**
     * Does nothing when onBind was never called or the view has been collected.
     */
    public void recycle() {
        if (!ReferenceCheckerHelper.isNull(viewRef)) {
            View view = viewRef.get();
            if (ReferenceCheckerHelper.isNotNull(view)) {
                release();
                ViewTreeObserver vto = view.getViewTreeObserver();
                vto.removeOnGlobalLayoutListener(this);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        View view = viewRef.get();
        if (ReferenceCheckerHelper.isNotNull(view)) {
            ViewTreeObserver vto = view.getViewTreeObserver();
            vto.removeOnGlobalLayoutListener(this);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (ReferenceCheckerHelper.isNotNull(parent)) {
                parentHeight = parent.getHeight();
            }
        }
    }

    public void onBind(View view, int index, long reference) {
        this.viewRef = new WeakReference<>(view);
        setOwner(this);
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(this);
    }

    public abstract void release();

    public abstract void setOwner(GlobalLayoutPosition position);

    @Override
    public float getTop() {
        View view = viewRef.get();
        if (ReferenceCheckerHelper.isNotNull(view)) {
            return view.getTop();
        }
        return 0;
    }

    @Override
    public float getBottom() {
        View view = viewRef.get();
        if (ReferenceCheckerHelper.isNotNull(view)) {
            return view.getBottom();
        }
        // A collected view reports a bottom of 0.
        return 0;
    }

    @Override
    public float getMaxOffset() {
        return parentHeight;
    }
}
