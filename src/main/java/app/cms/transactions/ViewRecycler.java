/*
 * Renders a list of module views directly as child views of a ViewGroup, through a ViewInserter
 * that adds and removes them. On submit an empty or null list removes the added views; otherwise
 * the list is applied now or, while the container is in layout, posted for later. Applying reuses
 * at most one existing child when the container and list match the configured shape, inflates the
 * rest, binds each to its module, and removes modules whose view failed to inflate from the
 * caller's list.
 */
package app.cms.transactions;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.ViewCompat;

import app.module.ModuleView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

public class ViewRecycler implements ItemSink {
    /**
     * Index into the submitted list of the module whose class decides whether the existing child
     * can be reused.
     */
    private final int checkIndex;
    protected final ViewGroup container;
    /**
     * Reuse is considered only when the container has exactly this many children.
     */
    private final int expectedChildCount;
    /**
     * Modules whose view could not be created in the current pass; created lazily and reset after
     * each pass.
     */
    private List<ModuleView<?>> failedItems;
    /**
     * Reuse also needs the submitted list to have exactly this many items.
     */
    private final int itemCountLimit;
    protected final int offset;
    private final int childIndex;
    private final ViewInserter viewHost;
    /**
     * Views bound in the current pass, so the one reusable child is never bound to two modules.
     */
    private final List<View> boundViews = new ArrayList<>();

    public ViewRecycler(ViewGroup container, int expectedChildCount, int itemCountLimit, int checkIndex, int childIndex, int offset, ViewInserter viewHost) {
        this.expectedChildCount = expectedChildCount;
        this.itemCountLimit = itemCountLimit;
        this.checkIndex = checkIndex;
        this.childIndex = childIndex;
        this.offset = offset;
        this.container = container;
        this.viewHost = viewHost;
    }

    public ViewRecycler(ViewGroup viewGroup, ViewInserter viewInserter) {
        // Defaults: reuse when the container has 2 children and the list 1 item, checking item 0
        // against the child at index 1; offset is 1.
        this(viewGroup, 2, 1, 0, 1, 1, viewInserter);
    }

    private View findReusableView(ModuleView module) {
        if (this.container.getChildCount() == this.expectedChildCount) {
            View view = this.container.getChildAt(this.childIndex);
            // Matches when the child's tag is an instance of the module's class or a subclass; a
            // null tag never matches.
            if (module.getClass().isInstance((ModuleView) view.getTag())) {
                return view;
            }
        }
        return null;
    }

    private void resetIfNotReusable(List<ModuleView> data) {
        // The size check runs first, so data.get(checkIndex) is reached only for lists of the
        // expected size; e.g. with defaults, a one-item list whose module matches child 1 of 2
        // keeps the existing views.
        if (data.size() == this.itemCountLimit && findReusableView(data.get(this.checkIndex)) != null) {
            return;
        }
        removeAllViews();
    }

    @SuppressLint({"ResourceType"})
    private void bindOrCreateView(ModuleView module) {
        View view = findReusableView(module);
        boolean reused = false;
        // A view already bound in this pass is not reused, so a second module of the same class
        // gets a fresh view.
        if (view != null && !this.boundViews.contains(view)) {
            reused = true;
        }
        if (!reused) {
            try {
                // a layout id of -50 is hosted in a ComposeView instead of an inflated layout
                view = -50 == module.getLayoutId() ? new ComposeView(this.container.getContext()) : LayoutInflater.from(this.container.getContext()).inflate(module.getLayoutId(), this.container, false);
            } catch (RuntimeException e) {
                if (this.failedItems == null) {
                    this.failedItems = new ArrayList(1);
                }
                this.failedItems.add(module);
                return;
            }
        }
        view.setTag(module);
        this.boundViews.add(view);
        module.bindView(view, 0, 0L);
        // A reused view is already in the container; only new views go through attachView.
        if (!reused) {
            attachView(view);
        }
    }

    protected void attachView(View view) {
        this.viewHost.addView(view);
    }

    @Override // app.cms.transactions.ItemSink
    public void clear() {
        removeAllViews();
    }

    protected void removeAllViews() {
        this.viewHost.removeAddedViews();
    }

    private void applyItems(List<ModuleView> data) {
        resetIfNotReusable(data);
        for (ModuleView<?> moduleView : data) {
            bindOrCreateView(moduleView);
        }
        // Clearing here lets the next pass reuse the child again.
        this.boundViews.clear();
        List<ModuleView<?>> list = this.failedItems;
        if (list != null) {
            // This mutates the list the caller passed to submit, dropping modules that got no
            // view.
            data.removeAll(list);
            this.failedItems = null;
        }
    }

    private void submitDeferred(final List<ModuleView> data) {
        // While the container is mid-layout, adding views is deferred by posting to it; otherwise
        // it runs at once.
        if (ViewCompat.isInLayout(this.container)) {
            this.container.post(new Runnable() {
                @Override
                public void run() {
                    applyItems(data);
                }
            });
        } else {
            applyItems(data);
        }
    }

    @Override // app.cms.transactions.ItemSink
    public void submit(List<ModuleView> data) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(data)) {
            removeAllViews();
        } else {
            submitDeferred(data);
        }
    }
}
