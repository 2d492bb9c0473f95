/*
 * A product row view holder that can show or hide a details area. A shared click listener on the
 * toggle view, and on the arrow when it exists, calls expand or collapse based on the current
 * ExpandState. It also updates the toggle's expanded marker. expand and collapse swap the arrow
 * images, change visibility, and report a height to the optional ExpandListener. bindProduct binds
 * product data only while the state is EXPANDED. showDetails loads name, time and detail content
 * into the row's views on the given Handler.
 */
package app.product.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.capture.ClickTracer;
import app.pricing.ProductViewHolder;
import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary2;

import com.bumptech.glide.RequestManager;
import com.evtetra.model.product.iroa.Product;

import viewutils.ViewUtils2;
import cyneren.util.ExpandableDetailLoader;

public class ExpandableProductViewHolder extends ProductViewHolder {

    private final Handler handler;
    private ExpandState state;
    protected View detailsView;
    private ExpandListener listener;

    private View toggleView;

    private final ImageButton arrowButton;
    private final TextView nameView;
    private final TextView dateView;
    private final Button actionButton;
    private final ViewGroup container;


    /**
     * One listener instance serves both the toggle view and the arrow button, so both toggle the
     * same state.
     */
    View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracer.onClickEnter(v);
            try {
                // State is read through stateOf. Right after construction the state is EXPANDED
                // while the details are hidden, so the first click calls collapse, not expand.
                if (stateOf(ExpandableProductViewHolder.this) == ExpandState.COLLAPSED) {
                    expand();
                    ViewUtils2.setExpanded(v, true);
                } else {
                    collapse();
                    ViewUtils2.setExpanded(v, false);
                }
            } finally {
                // This is in finally so the trace exit always pairs with the enter call, even if
                // expand or collapse throws.
                ClickTracer.onClickExit();
            }
        }


    };

    public ExpandableProductViewHolder(View view, Handler handler, RequestManager requestManager) {
        super(view, requestManager);
        this.handler = handler;
        // The state starts as EXPANDED, yet the next lines hide the details view. Code that reads
        // getState before the first toggle sees EXPANDED.
        state = ExpandState.EXPANDED;
        detailsView = view.findViewById(ResourceIdsPrimary2.product_details);
        detailsView.setVisibility(View.GONE);
        toggleView = view.findViewById(ResourceIdsPrimary2.expand_toggle);
        arrowButton = view.findViewById(ResourceIdsPrimary2.expand_arrow);
        nameView = view.findViewById(ResourceIdsPrimary2.program_name);
        dateView = view.findViewById(ResourceIdsPrimary2.program_time);
        container = view.findViewById(ResourceIdsPrimary2.detail_container);
        actionButton = view.findViewById(ResourceIdsPrimary2.action_button);
        // The arrow is optional in the layout, so it only gets the listener if found. toggleView
        // is used without a check and must exist.
        if (arrowButton != null) {
            arrowButton.setOnClickListener(toggleListener);
        }
        ViewUtils2.setExpanded(toggleView, true);
        toggleView.setOnClickListener(toggleListener);
    }

    public Button getActionButton() {
        return actionButton;
    }

    public ExpandState getState() {
        return state;
    }

    /**
     * A static accessor the anonymous listener uses to read the private state of its outer
     * instance.
     */
    static ExpandableProductViewHolder.ExpandState stateOf(ExpandableProductViewHolder viewHolder) {
        return viewHolder.state;
    }

    public interface ExpandListener {

        void onExpanded(int height);

        void onCollapsed(int height);

    }

    public void bindProduct(Context context, Product product) {
        // Visibility is first set from the state alone. The branch below then overrides it based
        // on whether there is a product to bind.
        detailsView.setVisibility(state == ExpandState.EXPANDED ? View.VISIBLE : View.GONE);
        // The product is bound only when expanded and non-null. A null product, or a collapsed
        // row, leaves the details hidden and skips super.bind.
        if (state == ExpandState.EXPANDED && detailsView != null && product != null) {
            detailsView.setVisibility(View.VISIBLE);
            super.bind(context, product);
        } else {
            detailsView.setVisibility(View.GONE);
        }
    }

    public View getDetailsView() {
        return detailsView;
    }

    public void collapse() {
        // The reported height is 0 when already collapsed, or the current measured height of the
        // details otherwise. For example, an expanded 240px details view reports 240.
        int height = state == ExpandState.COLLAPSED ? 0 : detailsView.getMeasuredHeight();
        // The listener is told even if the row was already collapsed, in which case it receives 0.
        if (listener != null) {
            listener.onCollapsed(height);
        }
        // The arrow moves from the collapsing image to the collapsed image within one call, so it
        // ends on arrow_collapsed.
        if (state != ExpandState.COLLAPSED) {
            arrowButton.setImageResource(DrawableIds.arrow_collapsing);
            state = ExpandState.COLLAPSED;
            detailsView.setVisibility(View.GONE);
            arrowButton.setImageResource(DrawableIds.arrow_collapsed);
        }
    }

    public void expand() {
        // The view is made visible and the arrow set to expanding only on a real transition. On a
        // repeated expand, visibility is left alone.
        if (state != ExpandState.EXPANDED) {
            detailsView.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(DrawableIds.arrow_expanding);
        }
        // The height is 0 when already expanded, otherwise it is the details view's measured
        // height as read right after it was made visible.
        int height = state == ExpandState.EXPANDED ? 0 : detailsView.getMeasuredHeight();
        if (listener != null) {
            listener.onExpanded(height);
        }
        // The arrow and state end as expanded after every call, including repeated ones.
        arrowButton.setImageResource(DrawableIds.arrow_expanded);
        state = ExpandState.EXPANDED;
    }

    public String getNameText() {
        return nameView.getText().toString();
    }

    public void setArrowVisible(boolean isVisible) {
        arrowButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setListener(ExpandListener listener) {
        this.listener = listener;
    }

    public void showDetails(Context context, String productId, String prgmCode) {
        // A new loader is created per call with this holder's Handler and the name, date and
        // container views, so each call starts its own load for the product and program code.
        new ExpandableDetailLoader(context, handler, nameView, dateView, container).load(productId, prgmCode);
    }


    public enum ExpandState {
        COLLAPSED, EXPANDED
    }

}
