/*
 * The Android view side of the story module. It keeps a weak reference to the layout it was last
 * bound to and forwards each show, hide or set call from the presenter to that layout, doing
 * nothing once the layout has been collected. Taps and toggles on the layout come back through
 * private handlers that call the presenter. The binder must set presenter before bindView runs.
 * bindView stores the layout and then asks the presenter to refresh, and the refresh calls back
 * into the methods here. The StoryView alias methods near the end map onto the same calls.
 */
package story;

import app.databinding2.StoryModuleBindingBase;
import app.image3.ImageRequest;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;
import app.checkout5.ViewStyleKt;
import app.util.NumberFormatHelper;
import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.modules.modules.story.StoryModuleLayout;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import java.lang.ref.WeakReference;
import java.util.Date;
import kotlin.Unit;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class StoryModuleView implements StoryView, ModuleLifecycleListener {

    /**
     * getExtensions returns this registry, and the binder registers the module callbacks and this
     * object as lifecycle listener in it.
     */
    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();
    private final GlideImageLoader requestManager;
    private final ViewPreloadTrigger imageProcessor;
    private final boolean isPreview;

    /**
     * Set by the last loadStoryImage so that unbindView can clear that image request. It is null
     * when nothing has been loaded since the last unbind.
     */
    private DrawableImageViewTarget imageTarget;

    /**
     * Assigned by StoryViewBinder.bind and read by bindView, the click handlers, unbindView and
     * onDestroy, so it must be set before any of them run.
     */
    StoryPresenter presenter;

    /**
     * Held weakly so this object does not keep a recycled layout alive. It is null until the first
     * bindView, and of the methods that use it only recycle checks for that.
     */
    private WeakReference<StoryModuleLayout> layoutRef;

    StoryModuleView(GlideImageLoader requestManager, ViewPreloadTrigger imageProcessor, boolean preview) {
        this.requestManager = requestManager;
        this.imageProcessor = imageProcessor;
        this.isPreview = preview;
    }

    /**
     * Primary and secondary taps both go to onShareStory. The presenter tells them apart only by
     * the button model that is passed along.
     */
    private Unit onSecondaryActionResult(StyledButtonModule model) {
        presenter.onShareStory(model);
        return Unit.INSTANCE;
    }

    /**
     * Reports the sub-header toggle to the presenter, which then either installs the read-toggle
     * listener or hides the toggle.
     */
    private void onSoundToggled(boolean isEnabled) {
        presenter.setSoundEnabled(isEnabled);
    }

    private Unit onImageClicked() {
        presenter.onCtaClick();
        return Unit.INSTANCE;
    }

    /**
     * The binding may be null, in which case no card spacing is changed. The preview flag given at
     * construction decides how the spacing is treated.
     */
    private void applyHeaderStyle(StoryModuleBindingBase binding) {
        if (binding != null){
            ViewStyleKt.removeCardSpacing(binding.cardView, isPreview);
        }
    }

    /**
     * The Boolean from the read-toggle listener is unboxed here. The presenter expands the
     * sub-header for true and collapses it for false.
     */
    private Unit onSoundStateChanged(Boolean isPlaying) {
        presenter.setPlaying(isPlaying);
        return Unit.INSTANCE;
    }

    private Unit onPrimaryActionResult(StyledButtonModule model) {
        presenter.onShareStory(model);
        return Unit.INSTANCE;
    }

    @Override
    public void hideSecondaryButton() {
        // Like the other forwarding methods, this reads the layout once and returns quietly if it
        // has been collected.
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideSecondaryButton();
    }

    @Override
    public void hideStoryImage() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideStoryImage();
    }

    @Override
    public void hideSubtitle() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // Despite the method name, this hides the tag. It is the counterpart of showTag.
        layout.hideTag();
    }

    @Override
    public void showTag() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.showTag();
    }

    @Override
    public void loadStoryImage(ImageRequest imageUrl) {
        final StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        // The image view is made visible before loading, and its target is remembered so
        // unbindView can clear it later.
        layout.showStoryImage();
        imageTarget = layout.getStoryImageTarget();

        // Loads with a 300 millisecond cross-fade and a center crop into the layout's image
        // target.
        requestManager.loadModel(imageUrl)
            .transition(new DrawableTransitionOptions()
                .crossFade(300))
            .apply(new RequestOptions().centerCrop())
            .into(imageTarget);

        // The click listener is set again on every load and routes image taps to the presenter's
        // call-to-action handler.
        layout.setStoryImageOnClickListener(() -> onImageClicked());
    }

    @Override
    public void hideBadge() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideBadge();
    }

    @Override
    public void hidePrimaryButton() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hidePrimaryButton();
    }

    @Override
    public void showPrimaryButton(StyledButtonModule model) {
        final StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // Shows the button's label. The lambda captures this same model, so the tap reports the
        // button that was shown.
        layout.showPrimaryButton(model.label, () -> onPrimaryActionResult(model));
    }

    @Override
    public void showExpandableSubHeader(String headerText) {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // Changes of the expandable sub-header come back through onSoundToggled.
        layout.showExpandableSubHeader(
            headerText,
            isEnabled -> onSoundToggled(isEnabled));
    }

    @Override
    public void setHeaderText(String headerText) {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.setHeaderText(headerText);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void hideHeader() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideHeader();
    }

    @Override
    public void bindView(StoryModuleLayout layout, int viewType, long id) {
        // The layout is stored before refresh, because refresh calls back into methods that read
        // layoutRef.
        layoutRef = new WeakReference<>(layout);
        applyHeaderStyle(layout.binding);
        presenter.refresh();
        // Runs after refresh, so on tablets the sub-header ends up collapsed whatever refresh left
        // it as.
        if (NumberFormatHelper.isTablet(layout.getContext())) {
            collapseSubHeader();
        }
    }

    @Override
    public void preloadImage(int cacheKey) {
        final StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // The cache key comes from the presenter, and the preload trigger receives it together
        // with the story image view.
        imageProcessor.preloadView(cacheKey, layout.getStoryImage());
    }

    @Override
    public void setImageAspectRatio(float aspectRatio) {
        final StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        layout.setImageAspectRatio(aspectRatio);
    }

    @Override
    public void hideDateStamp() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideDateStamp();
    }

    @Override
    public void applyImageAspectRatioFromResource() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.applyImageAspectRatioFromResource();
    }

    @Override
    public void showBadge() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.showBadge();
    }

    @Override
    public void setReadToggleOnClickListener() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }

        // The listener's Boolean is passed on to the presenter through onSoundStateChanged.
        layout.setReadToggleOnClickListener(isPlaying -> onSoundStateChanged(isPlaying));
    }

    @Override
    public void recycle() {
        // If the view was never bound, or its layout has been collected, unbindView is skipped and
        // the image target is not cleared.
        if (layoutRef != null) {
            StoryModuleLayout storyModuleLayout = layoutRef.get();
            if (storyModuleLayout != null) {
                unbindView(storyModuleLayout);
            }
        }
    }

    @Override
    public void expandSubHeader() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.expandSubHeader();
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public void hideExpandableText() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideExpandableText();
    }

    @Override
    public void hideButtons() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideButtons();
    }

    @Override
    public void unbindView(StoryModuleLayout layout) {
        // The layout argument is not used. The presenter cancels its preloading, then the image
        // target is cleared and nulled, so a second unbind clears nothing.
        presenter.reset();
        if (imageTarget != null) {
            requestManager.clearTarget(imageTarget);
            imageTarget = null;
        }
    }

    @Override
    public void hideReadToggle() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.hideReadToggle();
    }

    @Override
    public void onDestroy() {
        // The presenter's release hands the story image to the preloader under the module's cache
        // key.
        presenter.release();
    }

    @Override
    public void collapseSubHeader() {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.collapseSubHeader();
    }

    @Override
    public void setupDateStamp(Date dateTime) {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        // The date pattern is read from resources, and the presenter formats the date with it.
        final String formattedDate = presenter.formatDate(dateTime,
            layout.getContext().getString(ArrayIds.storyDateFormat));
        layout.setupDateStamp(formattedDate);
    }

    @Override
    public void showSecondaryButton(StyledButtonModule model) {
        StoryModuleLayout layout = layoutRef.get();
        if (layout == null) {
            return;
        }
        layout.showSecondaryButton(model.label, () -> onSecondaryActionResult(model));
    }

    @Override
    public int getLayoutId() {
        return StyleIds.storyModuleStyle;
    }

    // StoryView's other names for the calls above: the title is the header, the subtitle the
    // expandable sub-header, the publish date the date stamp, like/comments the primary and
    // secondary buttons, and the divider the badge.

    @Override
    public void setTitle(String title) {
        setHeaderText(title);
    }

    @Override
    public void hideTitle() {
        hideHeader();
    }

    @Override
    public void setSubtitle(String subtitle) {
        showExpandableSubHeader(subtitle);
    }

    @Override
    public void setPublishDate(Date date) {
        setupDateStamp(date);
    }

    @Override
    public void hidePublishDate() {
        hideDateStamp();
    }

    @Override
    public void setAspectRatio(float aspectRatio) {
        setImageAspectRatio(aspectRatio);
    }

    @Override
    public void hideImage() {
        hideStoryImage();
    }

    @Override
    public void showLike(StyledButtonModule styledButtonModule) {
        showPrimaryButton(styledButtonModule);
    }

    @Override
    public void hideLike() {
        hidePrimaryButton();
    }

    @Override
    public void showComments(StyledButtonModule styledButtonModule) {
        showSecondaryButton(styledButtonModule);
    }

    @Override
    public void hideComments() {
        hideSecondaryButton();
    }

    @Override
    public void showDivider() {
        showBadge();
    }

    @Override
    public void hideDivider() {
        hideBadge();
    }

    // The story layout has no position, share, video badge, loading or placeholder views, so
    // these calls have nothing to change.

    @Override
    public void setPosition(int itemPosition) {
    }

    @Override
    public void hideShare() {
    }

    @Override
    public void showShareOptions(ImageRequest image) {
    }

    @Override
    public void showVideoBadge() {
    }

    @Override
    public void hideVideoBadge() {
    }

    @Override
    public void resetContent() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showPlaceholder() {
    }

    @Override
    public void hidePlaceholder() {
    }
}
