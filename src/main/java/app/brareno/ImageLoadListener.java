/*
 * Hides the layout's divider as soon as Glide finishes the image request, whether it succeeds or
 * fails.
 */
package app.brareno;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtetra.cms.modules.modules.brareno.BrareNoModuleLayout;

class ImageLoadListener implements RequestListener<Drawable> {
    final BrareNoPresenter2 outer;
    final BrareNoModuleLayout layout;
    ImageLoadListener(BrareNoPresenter2 outer, BrareNoModuleLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        layout.hideDivider();
        // Returning false leaves the outcome unhandled, so Glide still applies the drawable or
        // error to the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        layout.hideDivider();
        return false;
    }
}
