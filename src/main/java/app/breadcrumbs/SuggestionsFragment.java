/*
 * Displays a list of breadcrumb keys in a RecyclerView held by a sticky view and sends taps on
 * some of the keys back to the presenter. The presenter pushes each new list through
 * showBreadcrumbs. The adapter then posts a full refresh and reports the new item count back to
 * the presenter through updateSpan. bindView must run before any row is bound, because it creates
 * the CompositeDisposable that row click subscriptions join. It also installs the adapter, then
 * starts the presenter and attaches this screen to it. onRelease disposes those subscriptions and
 * stops the presenter, and recycle drops the adapter so a later bind builds a new one.
 */
package app.breadcrumbs;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.layout.ColumnSpanProvider;
import databinding.LinearImageTextBinding;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import search.R;
import sticky.StickyView;

class SuggestionsFragment extends StickyView implements BreadcrumbsScreen {
    /**
     * Runs the adapter's refresh when the RecyclerView is not attached to a window, since the
     * RecyclerView's own queue cannot be used then.
     */
    private final Handler handler;
    SuggestionsAdapter adapter;
    BreadcrumbsView presenter;
    private final ExtensionRegistry registry = new ExtensionRegistryImpl();
    /**
     * Replaced on every bindView and disposed in onRelease; row bindings add their click
     * subscriptions here, so it must exist before any row binds.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    SuggestionsFragment() {
        // A Handler built with no arguments uses the Looper of the thread that constructs this
        // screen.
        this(new Handler());
    }

    SuggestionsFragment(Handler handler) {
        this.handler = handler;
        // Registers this instance under the ColumnSpanProvider key, so lookups of that key in
        // getExtensions() return this screen.
        registry.bind(ColumnSpanProvider.class, this);
    }

    /**
     * Created lazily; recycle sets it back to null, so the next bind or list update makes a fresh
     * adapter.
     */
    private void ensureAdapter() {
        if (adapter == null) {
            adapter = new SuggestionsAdapter();
        }
    }

    @Override
    public void unbindView(RecyclerView recyclerView) {

    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void bindView(RecyclerView recyclerView, int position, long id) {
        super.onBind(recyclerView, position, id);
        ensureAdapter();
        // A new container per bind, because the one from the previous bind was disposed in
        // onRelease and cannot accept new subscriptions.
        disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        recyclerView.setClickable(true);
        // Skipping setAdapter when this adapter is already installed keeps the current rows, where
        // calling it again would make RecyclerView discard and rebuild them.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        presenter.start();
        presenter.attach(this);
    }

    @Override
    protected void onRelease() {
        // onRelease can run when no bind has created the container.
        if (ReferenceCheckerHelper.isNotNull(disposables)) {
            disposables.dispose();
        }

        presenter.stop();
    }

    @Override
    public void recycle() {
        super.recycle();
        adapter = null;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return registry;
    }

    @Override
    public void showBreadcrumbs(List<BreadcrumbKey> items) {
        ensureAdapter();
        // The list is stored by reference, not copied, and the change becomes visible only when
        // the posted refresh runs.
        adapter.setItems(items);
    }

    @Override
    public void setSpan(int sp) {
        // The span value given here is applied as the sticky view's vertical offset.
        super.setOffsetY(sp);
    }

    /**
     * Delegate for items without a click action; it makes the host non-clickable and updates its node info.
     */
    private AccessibilityDelegateCompat createAccessibilityDelegate() {
        return new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Runs each time node info is built, keeping the row non-clickable and removing
                // the click action so accessibility services offer no tap.
                host.setClickable(false);
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK);
            }
        };
    }

    /**
     * Removing the selected crumb is left to the presenter, which is expected to push a new list
     * back through showBreadcrumbs.
     */
    void onSuggestionSelected(BreadcrumbKey category) {
        presenter.onRemoveCrumb(category);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bc_suggestions;
    }

    class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionViewHolder> {

        /**
         * Starts empty, so the list shows no rows before the first setItems.
         */
        private List<BreadcrumbKey> items = Collections.emptyList();
        private RecyclerView recyclerView;

        SuggestionsAdapter() {
            // Row ids come from each key's base10Id, so keys within one list need distinct values
            // for RecyclerView to track rows correctly.
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).base10Id;
        }

        @Override
        public void onBindViewHolder(SuggestionViewHolder holder, int position) {
            final BreadcrumbKey category = items.get(position);

            holder.binding.textView.setText(category.label);
            holder.binding.textView.setContentDescription(category.displayLabel);
            // Holders are reused, so the subscription from an earlier binding is removed and
            // disposed first; otherwise a tap on this row could still report the old category.
            if (holder.clickDisposable != null) {
                disposables.remove(holder.clickDisposable);
                holder.clickDisposable.dispose();
                holder.clickDisposable = null;
            }
            // Only rows marked isOtherCrumb show the image and react to taps; all other rows get a
            // delegate that removes the click action.
            if (category.isOtherCrumb) {
                holder.binding.imageView.setVisibility(View.VISIBLE);
                // A plain delegate replaces any non-click delegate left on this reused view from
                // an earlier binding.
                ViewCompat.setAccessibilityDelegate(holder.itemView, new AccessibilityDelegateCompat());
                // throttleFirst passes the first tap and drops taps for the next 500 ms, so taps
                // at 0, 200 and 600 ms call onSuggestionSelected twice, at 0 and 600.
                io.reactivex.rxjava3.disposables.Disposable disposable = com.jakewharton.rxbinding4.view.RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(event -> SuggestionsFragment.this.onSuggestionSelected(category));
                disposables.add(disposable);
                holder.clickDisposable = disposable;
            } else {
                holder.binding.imageView.setVisibility(View.GONE);
                ViewCompat.setAccessibilityDelegate(holder.itemView, createAccessibilityDelegate());
                // RxView.clicks works through the view's click listener, so clearing it leaves no
                // listener from an earlier binding on a row that should not react to taps.
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view is inflated without being attached, with the parent supplying layout
            // parameters; RecyclerView adds it itself.
            return new SuggestionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.linear_image_text, parent, false));
        }

        /**
         * The refresh is always posted, not run at once: on the RecyclerView's queue when it is
         * attached, otherwise on the handler. Either way the runnable uses the list passed to this
         * call, so three items lead to updateSpan(3).
         */
        public void setItems(List<BreadcrumbKey> items) {
            this.items = items;
            if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        SuggestionsAdapter.this.notifyDataSetChanged();
                        presenter.updateSpan(items.size());
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        SuggestionsAdapter.this.notifyDataSetChanged();
                        presenter.updateSpan(items.size());
                    }
                });
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Tracked so that setItems can tell whether the RecyclerView's own queue can be used.
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = null;
        }
    }

    static class SuggestionViewHolder extends RecyclerView.ViewHolder {

        LinearImageTextBinding binding;
        /**
         * The click subscription of the current binding, kept so that rebinding this holder can
         * cancel it.
         */
        io.reactivex.rxjava3.disposables.Disposable clickDisposable;

        SuggestionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast requires the linear_image_text layout to produce a LinearImageTextBinding;
            // any other binding type throws ClassCastException here.
            this.binding = (LinearImageTextBinding) binding;
        }
    }
}
