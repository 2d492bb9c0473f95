/*
 * Binds a ShoppingAccessibilityItem model to its layout. On layout ready it wires up to three
 * buttons, whose clicks post events carrying the model's groupIndex on the EventBus. It also sets
 * the button texts and registers the header with the section tracker. The model's kind then
 * decides whether viewBinder binds the layout; for kind two, the sub-header also gets bound text
 * and is tracked. Every subscription goes through addDisposables from the base class.
 */
package app.cart.emptycart;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.views.shoppingcart.customviews.AccessibilityItemModuleLayout;

import app.checkout.ShoppingAccessibilityItem;
import app.checkout5.SectionTracker;
import app.checkout11.CountHolder;
import app.checkout11.LimitHolder;
import app.checkout11.OffsetHolder;
import app.legal.text.TextBinder;
import app.module.BaseModelView;
import app.resources4.StringIds;

import modules.ModuleBinder;

public class AccessibilityItemModulePresenter extends BaseModelView<AccessibilityItemModuleLayout, ShoppingAccessibilityItem> {
    private final TextBinder itemStream;
    private final EventBus eventBus;
    private final ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter> viewBinder;
    private final SectionTracker accessibilityDelegate;

    public AccessibilityItemModulePresenter(EventBus eventBus, ModuleBinder<AccessibilityItemModuleLayout, AccessibilityItemModulePresenter> viewBinder,
                                            TextBinder itemStream, SectionTracker accessibilityDelegate) {
        this.eventBus = eventBus;
        this.viewBinder = viewBinder;
        this.itemStream = itemStream;
        this.accessibilityDelegate = accessibilityDelegate;
    }

    /**
     * Each handler reads model.groupIndex when the click arrives, so the event carries the group
     * of the model bound at that moment. The three handlers differ only in the event type they
     * post.
     */
    private void postPrimaryClick(Object ignored) throws Exception {
        eventBus.post(new CountHolder(model.groupIndex));
    }

    private void postSecondaryClick(Object ignored) throws Exception {
        eventBus.post(new OffsetHolder(model.groupIndex));
    }

    private void postTertiaryClick(Object ignored) throws Exception {
        eventBus.post(new LimitHolder(model.groupIndex));
    }

    @Override
    public void onLayoutReady(AccessibilityItemModuleLayout layout, int widthMeasureSpec, long v) {
        super.onLayoutReady(layout, widthMeasureSpec, v);
        // An index of -1 skips the subscription, so taps on that button post nothing. The same
        // check guards the second button with rowIndex and the third with columnIndex.
        if (model.itemIndex != -1) {
            addDisposables(
                layout.firstButtonClicks().subscribe(this::postPrimaryClick));
        }
        // All three indices, including any -1 values, go to the layout, which sets the texts
        // itself.
        layout.setButtonTexts(model.itemIndex, model.rowIndex, model.columnIndex);
        if (model.rowIndex != -1) {
            addDisposables(
                layout.secondButtonClicks().subscribe(this::postSecondaryClick));
        }
        if (model.columnIndex != -1) {
            addDisposables(
                layout.thirdButtonClicks().subscribe(this::postTertiaryClick));
        }
        accessibilityDelegate.trackHeader(layout.headerText);

        // A model of neither kind is not passed to viewBinder; only the header is tracked.
        if (model.isKindOne()) {
            viewBinder.bind(layout, this);
        } else if (model.isKindTwo()) {
            viewBinder.bind(layout, this);
            addDisposables(
                this.itemStream.bind(layout.subHeaderText));
            accessibilityDelegate.trackHeader(layout.subHeaderText);
        }
    }

    @Override
    public int getLayoutId() {
        return StringIds.accessibilityItemModule;
    }

    public static class AccessibilityItemHolder
        extends BaseViewBinder<AccessibilityItemModulePresenter, ShoppingAccessibilityItem> {
        public AccessibilityItemHolder(AccessibilityItemModulePresenter presenter) {
            super(presenter);
        }
    }
}
