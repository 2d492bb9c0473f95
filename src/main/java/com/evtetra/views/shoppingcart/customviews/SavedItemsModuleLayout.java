/*
 * Manages the saved-items section: a list, status and header text, a progress bar, an empty-state
 * container and two buttons. onFinishInflate caches the views, loads three messages and adds a
 * divider decoration to the list. Each show or hide method touches only some views, so what is
 * visible depends on call order. For example, hideAll hides the status and header text, and only
 * showLoading makes them visible again. Button clicks go through setupListener to a
 * CartInStockListener, wrapped in ClickTracer start and end calls.
 */
package com.evtetra.views.shoppingcart.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.decoration.CartInStockListener;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.utils.DividerItemDecoration;

import app.resources4.DimenIds;
import app.resources4.StringIds;
import app.resources4.ResourceIds;

import app.databinding.ProgressListBinding;

import app.capture.ClickTracer;

public class SavedItemsModuleLayout extends BindingModuleLayout<ProgressListBinding> {

    public ViewGroup emptyStateView;
    public RecyclerView itemsList;
    public TextView statusText;
    public TextView headerText;
    public Button primaryButton;
    public Button secondaryButton;
    public ConstraintLayout containerLayout;

    /**
     * These messages are loaded in onFinishInflate and are null before it runs.
     */
    private String savedItemsMessage;
    private String loadingMessage;
    private String errorMessage;

    public SavedItemsModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutResourceId() {
        return StringIds.module_saved_items;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        itemsList = binding.recyclerView;
        headerText = binding.titleText;
        statusText = binding.subtitleText;
        containerLayout = binding.footerLayout;
        primaryButton = binding.firstButton;
        secondaryButton = binding.secondButton;
        emptyStateView = binding.progressContainer;

        final Resources resources = getResources();
        savedItemsMessage = resources.getString(ResourceIds.saved_items_message);
        loadingMessage = resources.getString(ResourceIds.saved_items_loading_message);
        errorMessage = resources.getString(ResourceIds.saved_items_error_message);

        // Divider height, insets and margins come from dimension resources, with start and end
        // margins both turned on.
        final DividerItemDecoration decoration = DividerItemDecoration.builder(getContext())
                .setPixelOffset(DimenIds.divider_height)
                .setStartOffset(true, DimenIds.divider_margin)
                .setEndOffset(true, DimenIds.divider_margin)
                .setTopOffset(DimenIds.divider_inset)
                .setBottomOffset(DimenIds.divider_inset)
                .build();
        itemsList.addItemDecoration(decoration);

        // The list itself is not focusable.
        itemsList.setFocusable(false);
    }

    public void showErrorState() {
        // Null checks let these calls run before inflation without throwing, although errorMessage
        // is still null at that point.
        if (itemsList != null) {
            itemsList.setVisibility(GONE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(GONE);
        }

        if (statusText != null) {
            statusText.setText(errorMessage);
        }
    }

    public void setupListener(final CartInStockListener actionListener) {

        if (primaryButton != null) {
            // The listener is captured in the lambdas; a null listener only fails when a button is
            // clicked.
            primaryButton.setOnClickListener(v -> handlePrimaryClick(actionListener, v));
        }
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(v -> handleSecondaryClick(actionListener, v));
        }
    }

    private static void handlePrimaryClick(CartInStockListener actionListener, View view) {
        // onClickEnd runs in finally, so every start is paired with an end even when the action
        // throws.
        ClickTracer.onClickStart(view);
        try {
            triggerFirstAction(actionListener, view);
        } finally {
            ClickTracer.onClickEnd();
        }
    }

    private static void handleSecondaryClick(CartInStockListener actionListener, View view) {
        ClickTracer.onClickStart(view);
        try {
            triggerSecondAction(actionListener, view);
        } finally {
            ClickTracer.onClickEnd();
        }
    }

    private static void triggerFirstAction(CartInStockListener actionListener, View view) {
        // The primary button triggers a refresh.
        actionListener.onRefresh();
    }

    private static void triggerSecondAction(CartInStockListener actionListener, View view) {
        // The secondary button triggers checkout.
        actionListener.onCheckoutClick();
    }

    /**
     * Only list and button visibility are set here; the status text and progress bar are left as
     * they were.
     */
    public void applyInitialVisibility() {
        setViewVisible(itemsList, true);
        setViewVisible(primaryButton, false);
        setViewVisible(secondaryButton, true);
    }

    private void setViewVisible(View targetView, boolean shouldDisplay) {
        if (targetView != null) {
            targetView.setVisibility(shouldDisplay ? VISIBLE : GONE);
        }
    }

    public void showSavedItems() {
        if (itemsList != null) {
            itemsList.setVisibility(VISIBLE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(GONE);
        }

        if (statusText != null) {
            statusText.setText(savedItemsMessage);
        }
    }

    public void showEmptyState() {
        if (itemsList != null) {
            itemsList.setVisibility(GONE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(GONE);
        }

        // The status text is not changed; hideEmptyState only hides this container again.
        if (emptyStateView != null) {
            emptyStateView.setVisibility(VISIBLE);
        }
    }

    public void showNoItems() {
        if (itemsList != null) {
            itemsList.setVisibility(VISIBLE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(GONE);
        }

        if (statusText != null) {
            // This uses the same loading message as showOfflineState; the two differ in that
            // offline shows the primary button and this hides it.
            statusText.setText(loadingMessage);
        }
    }

    public void hideAll() {
        if (itemsList != null) {
            itemsList.setVisibility(GONE);
        }
        if (primaryButton != null) {
            primaryButton.setVisibility(GONE);
        }

        // The progress bar is used through binding directly, with no null check; only showLoading
        // shows it again.
        binding.progressBar.setVisibility(GONE);

        if (statusText != null) {
            statusText.setVisibility(GONE);
        }
        if (headerText != null) {
            headerText.setVisibility(GONE);
        }
    }

    public void hideEmptyState() {
        if (emptyStateView != null) {
            emptyStateView.setVisibility(GONE);
        }
    }

    public void showOfflineState() {
        if (itemsList != null) {
            itemsList.setVisibility(VISIBLE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(VISIBLE);
        }

        if (statusText != null) {
            statusText.setText(loadingMessage);
        }
    }

    public void showLoading() {
        if (itemsList != null) {
            itemsList.setVisibility(GONE);
        }

        if (primaryButton != null) {
            primaryButton.setVisibility(VISIBLE);
        }

        binding.progressBar.setVisibility(VISIBLE);

        if (statusText != null) {
            statusText.setVisibility(VISIBLE);
            // This uses the setText(int) resource overload instead of a cached string.
            statusText.setText(ResourceIds.saved_items_progress_message);
        }

        if (headerText != null) {
            headerText.setVisibility(VISIBLE);
        }
    }

    public void hideSecondaryButton() {
        // Only the secondary button is hidden; applyInitialVisibility shows it again.
        if (secondaryButton != null) {
            secondaryButton.setVisibility(GONE);
        }
    }
}
