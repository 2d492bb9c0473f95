/*
 * Base for FrameLayout views that name a layout resource and expose a root view through getView.
 * After inflation it gives the view a fixed id when the view has none.
 */
package com.evtetra.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.evtetra.cms.ViewIds;

public abstract class BaseFrameView extends FrameLayout {

    protected View rootView;

    public BaseFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract int getLayoutResourceId();

    protected View getView() {
        return rootView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Only a view still lacking an id, such as one declared without android:id, gets
        // ViewIds.frameViewId. Any id set in XML is kept.
        if (getId() == NO_ID) {
            setId(ViewIds.frameViewId);
        }
    }
}
