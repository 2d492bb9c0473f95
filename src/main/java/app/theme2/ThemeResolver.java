/*
 * Resolves a style-overlay attribute for a view and, when one is set, wraps the context in a
 * ContextThemeWrapper with that style, then applies any theme attribute from the same AttributeSet
 * on top.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import app.resources11.AttrIds;

public class ThemeResolver {

    /**
     * Index 0 reads android:theme and index 1 the overlay theme attribute; resolveThemeAttr
     * depends on this order.
     */
    private static final int[] themeAttrs = {
            android.R.attr.theme,
            AttrIds.themeOverlayAttr
    };

    private static final int[] styleAttrs = {AttrIds.styleOverlayAttr};

    private static int resolveThemeAttr(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int themeResId = a.getResourceId(0, 0);
        int compatThemeResId = a.getResourceId(1, 0);
        a.recycle();
        // android:theme wins; zero from both means no theme was given.
        return themeResId != 0 ? themeResId : compatThemeResId;
    }

    private static int resolveStyleAttr(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int styleResId = a.getResourceId(0, 0);
        a.recycle();
        return styleResId;
    }

    /**
     * Wraps the given context if there is a {@code styleOverlay} attribute in the given AttributeSet
     * or defStyleAttr.
     */
    public static Context wrapContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int styleResId = resolveStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        boolean needsWrap = true;
        if (context instanceof ContextThemeWrapper) {
            ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) context;
            if (contextThemeWrapper.getThemeResId() == styleResId) {
                needsWrap = false;
            }
        }
        // Zero means no overlay; a wrapper already themed with the same id is returned as is,
        // avoiding nested identical wrappers.
        if (styleResId == 0 || !needsWrap) {
            return context;
        }
        Context wrappedContext = new ContextThemeWrapper(context, styleResId);
        int themeResId = resolveThemeAttr(context, attrs);
        if (themeResId != 0) {
            // Passing true forces theme values to override matching overlay values.
            wrappedContext.getTheme().applyStyle(themeResId, true);
        }
        return wrappedContext;
    }
}
