/*
 * Binds a CircleImageModule onto a CircleImageLayout row. When the layout is ready it passes the
 * model's offset data, image position and enabled flag to the view. It sets an image height only
 * when the model supplies one.
 */
package app.items;

import app.module.BaseModelView;
import app.telsatia.model.CircleImageModule;
import app.resources4.StringIds;

import com.evtetra.views.telsatia.customviews.CircleImageLayout;

public class CircleImageItem extends BaseModelView<CircleImageLayout, CircleImageModule> {

    public static class CircleImageViewHolder extends BaseModelView.BaseViewBinder<CircleImageItem, CircleImageModule> {
        public CircleImageViewHolder(CircleImageItem bindable) {
            super(bindable);
        }
    }

    @Override
    public void onLayoutReady(CircleImageLayout view, int position, long id) {
        super.onLayoutReady(view, position, id);
        view.setupOffsetIfItNeeds(model);
        view.setCircleImage(model.position);
        view.setEnabled(model.enabled);

        // A variant of zero or less means no height override, so the call is skipped and the view
        // keeps the height it already has.
        if (model.variant > 0) {
            view.setImageHeight(model.variant);
        }
    }

    @Override
    public void unbindView(CircleImageLayout view) {
        super.unbindView(view);
    }

    @Override
    public int getLayoutId() {
        return StringIds.circleImageItem;
    }

    @Override
    public void recycle() {

    }
}
