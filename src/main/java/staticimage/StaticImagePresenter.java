/*
 * Acts as the module's view: it weakly holds the bound layout and applies the interactor's show,
 * hide and sizing calls to it, loading images with Glide. bindView stores the layout, applies card
 * spacing and asks the interactor to refresh, which calls straight back into this class. Clicks on
 * the image, link button and header go back to the interactor, onStart triggers preloading, and
 * unbindView or recycle reset the interactor and clear the Glide target.
 */
package staticimage;

import android.util.TypedValue;

import app.checkout5.ViewStyleKt;
import app.databinding2.StaticImageBinding;
import app.dranebex.ViewPreloadTrigger;
import app.image3.ImageRequest;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;
import app.module.styled.StyledButtonModule;

import kotlin.jvm.functions.Function1;

import com.evtetra.cms.DimenIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.staticimage.StaticImageModuleLayout;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import navigation.NavigationModel;

import com.bumptech.glide.request.RequestOptions;

import carousel.CarouselOptions;

import kotlin.Unit;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.lang.ref.WeakReference;

public class StaticImagePresenter implements StaticImageView, ModuleLifecycleListener {

    /**
     * Registry that the binder fills with the callback registration and this presenter as
     * lifecycle listener.
     */
    private final ExtensionRegistry holder = new ExtensionRegistryImpl();
    private final GlideImageLoader moduleData;
    private final ViewPreloadTrigger tracker;
    private final boolean fullWidth;
    /**
     * Set by the binder; until then every method that reaches the interactor, except
     * shouldShowDivider, throws a NullPointerException.
     */
    StaticImageInteractor interactor;
    /**
     * Weak so this presenter does not keep a recycled layout alive; null before the first
     * bindView.
     */
    private WeakReference<StaticImageModuleLayout> layoutRef;
    /**
     * Glide target of the latest image load, kept so unbindView can clear it; null before
     * showImage and after unbindView.
     */
    private DrawableImageViewTarget imageTarget;

    public StaticImagePresenter(GlideImageLoader moduleData, ViewPreloadTrigger tracker, boolean fullWidth) {
        this.moduleData = moduleData;
        this.tracker = tracker;
        this.fullWidth = fullWidth;
    }

    /**
     * Every layout update goes through here, handing the weak reference and the block to
     * runIfAlive.
     */
    private void runOnLayout(Function1<StaticImageModuleLayout, Unit> block) {
        WeakReferenceKt.runIfAlive(layoutRef, block);
    }

    /**
     * A null binding skips the spacing change; otherwise fullWidth is passed to removeCardSpacing.
     */
    private void applyImageSettings(StaticImageBinding binding) {
        if (binding != null) {
            ViewStyleKt.removeCardSpacing(binding.container, fullWidth);
        }
    }

    @Override
    public void showHeader(CarouselOptions header) {
        runOnLayout(layout -> bindHeader(header, layout));
    }

    /**
     * Cancels preloading through the interactor, then clears and nulls the Glide target, so a
     * repeated call only resets the interactor again.
     */
    @Override
    public void unbindView(StaticImageModuleLayout layout) {
        interactor.reset();
        if (imageTarget != null) {
            moduleData.clearTarget(imageTarget);
            imageTarget = null;
        }
    }

    @Override
    public void setImageHeight(int height) {
        runOnLayout(layout -> {
            layout.setImageHeight(height);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showLink(StyledButtonModule header) {
        runOnLayout(layout -> bindLink(header, layout));
    }

    /**
     * Hiding the header starts the layout's loading state, and both subheader paths stop it;
     * refresh runs header before subheader, so that loading state ends within the same refresh.
     */
    @Override
    public void hideHeader() {
        runOnLayout(layout -> {
            layout.startLoading();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setImageDescription(String description) {
        runOnLayout(layout -> {
            layout.setImageContentDescription(description);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setSubHeader(String text) {
        runOnLayout(layout -> {
            layout.setSubHeaderText(text);
            layout.stopLoading();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideSubHeader() {
        runOnLayout(layout -> {
            layout.stopLoading();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    /**
     * Receives the size id from the interactor's resolveImageSize and hands it, with the image
     * view, to the preload trigger.
     */
    @Override
    public void trackImage(int position) {
        runOnLayout(layout -> trackImageSize(position, layout));
    }

    private Unit trackImageSize(int position, StaticImageModuleLayout layout) {
        this.tracker.preloadView(position, layout.getImage());
        return Unit.INSTANCE;
    }

    @Override
    public void setImageRatio(float ratio) {
        runOnLayout(layout -> {
            layout.setImageRatio(ratio);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideImage() {
        runOnLayout(layout -> {
            layout.setDefaultImageHeight();
            return Unit.INSTANCE;
        });
    }

    /**
     * False until the binder sets the interactor.
     */
    @Override
    public boolean shouldShowDivider() {
        return interactor != null && interactor.shouldShowDivider();
    }

    /**
     * Reaches unbindView only through runOnLayout, unlike a direct unbindView call.
     */
    @Override
    public void recycle() {
        runOnLayout(layout -> releaseImage(layout));
    }

    private Unit releaseImage(StaticImageModuleLayout layout) {
        unbindView(layout);
        return Unit.INSTANCE;
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return holder;
    }

    @Override
    public int getLayoutId() {
        return StyleIds.staticImageModule;
    }

    @Override
    public void applyImageRatio() {
        runOnLayout(layout -> applyImageRatioFromResource(layout));
    }

    /**
     * Reads the ratio from dimension resources with references resolved, then goes through
     * setImageRatio, which passes through runOnLayout again.
     */
    private Unit applyImageRatioFromResource(StaticImageModuleLayout layout) {
        TypedValue value = new TypedValue();
        layout.getResources().getValue(DimenIds.staticImageRatio, value, true);
        setImageRatio(value.getFloat());
        return Unit.INSTANCE;
    }

    @Override
    public void hideLink() {
        runOnLayout(layout -> {
            layout.hideButton();
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts preloading of the current image through the interactor.
     */
    @Override
    public void onStart() {
        interactor.release();
    }

    /**
     * The layout reference must be stored before refresh, because refresh calls back into show and
     * hide methods that reach the layout through it.
     */
    @Override
    public void bindView(StaticImageModuleLayout layout, int position, long id) {
        layoutRef = new WeakReference<>(layout);
        applyImageSettings(layout.binding);
        interactor.refresh();
    }

    @Override
    public void showImage(ImageRequest imageUrl) {
        runOnLayout(layout -> bindImage(imageUrl, layout));
    }

    private Unit onImageClicked() {
        interactor.onImageClick();
        return Unit.INSTANCE;
    }

    /**
     * A new target replaces the field on each call, so unbindView clears only the latest one; the
     * load cross-fades over 300 ms and center-crops, matching the preload's CENTER_CROP scaling.
     */
    private Unit bindImage(ImageRequest imageUrl, StaticImageModuleLayout layout) {
        imageTarget = new DrawableImageViewTarget(layout.getImage());
        moduleData.loadModel(imageUrl).transition(new DrawableTransitionOptions().crossFade(300)).apply(new RequestOptions().centerCrop()).into(imageTarget.getView());
        layout.setImageOnClickListener(this::onImageClicked);
        return Unit.INSTANCE;
    }

    private Unit onLinkClicked(StyledButtonModule link) {
        interactor.onLinkClick(link);
        return Unit.INSTANCE;
    }

    private Unit bindLink(StyledButtonModule link, StaticImageModuleLayout layout) {
        layout.setButton(link.label, () -> onLinkClicked(link));
        return Unit.INSTANCE;
    }

    private Unit onHeaderClicked(CarouselOptions link) {
        interactor.onHeaderClick(link);
        return Unit.INSTANCE;
    }

    /**
     * Header text is always set, but the click listener only when navigation is neither null nor
     * NONE.
     */
    private Unit bindHeader(CarouselOptions header, StaticImageModuleLayout layout) {
        layout.setHeaderText(header.title);
        if (header.navigation != null && header.navigation != NavigationModel.NONE) {
            layout.setHeaderOnClickListener(() -> onHeaderClicked(header));
        }
        return Unit.INSTANCE;
    }
}
