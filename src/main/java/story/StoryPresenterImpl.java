/*
 * Drives the story view from a StoryModel. refresh decides for each part (title, tag with
 * sub-header and date, image, buttons and badge) whether the view shows or hides it.
 * StoryViewBinder assigns model and view before any call. Clicks are reported to the listing
 * tracker with the module's type and id, and an event is then passed to analytics. The image cache
 * key depends on screen size and image rating and is shared by the view's preload and by release.
 */
package story;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetIdMapper;
import app.listing.tracking.ListingTracker;
import app.module.styled.StyledButtonModule;
import app.story.StoryModel;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import devicelayout.DeviceMetricsProvider;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StoryPresenterImpl implements StoryPresenter {
    /**
     * Package-visible and assigned by the binder. Nearly every method here reads them, so both
     * must be set before refresh or any click.
     */
    StoryModel model;
    StoryView view;

    private final ViewCallback analytics;
    private final ListingTracker linkHandler;
    private final ImagePreloader imageLoader;
    private final ImageFilter imageValidator;
    private final DeviceMetricsProvider screenInfo;
    private final TargetIdMapper idGenerator;

    StoryPresenterImpl(
        final ViewCallback analytics,
        final ListingTracker linkHandler,
        final ImagePreloader imageLoader,
        ImageFilter imageValidator, DeviceMetricsProvider screenInfo,
        TargetIdMapper idGenerator) {
        this.analytics = analytics;
        this.linkHandler = linkHandler;
        this.imageLoader = imageLoader;
        this.imageValidator = imageValidator;
        this.screenInfo = screenInfo;
        this.idGenerator = idGenerator;
    }

    private void refreshStatus() {
        // The tag is hidden only when the sub-header text is blank and the date is null. For
        // example, a date with no text shows the tag and the date stamp but hides the read toggle
        // and the expandable text.
        if (!ReferenceCheckerHelper.hasNonBlankText(model.subHeaderText)
            && ReferenceCheckerHelper.isNull(model.date)) {

            view.hideSubtitle();

        } else {
            view.showTag();
            updateHeader();
            updateDate();
        }
    }

    private void trackSelect(String altText, String imgUrl, String linkUrl, String keyword) {
        // Passes the module's type and id with the given values. The null and the 1 are the same
        // for every selection, and the view itself is passed as well.
        linkHandler.trackProductSelect(
            model.moduleType,
            model.moduleId,
            altText,
            imgUrl,
            linkUrl,
            null,
            1,
            view, keyword);
    }

    private void updateButtons() {
        // A null or empty map hides all buttons and skips both the per-button checks and the
        // badge.
        if (model.buttons == null || model.buttons.isEmpty()) {
            view.hideButtons();
            return;
        }

        int countButtonShowed = 0;

        // A button is looked up by its map key and shown only if it exists and has a non-blank
        // label. Otherwise it is hidden.
        StyledButtonModule btnModuleActionPrimary = model.buttons.get("btn-primary");
        if (ReferenceCheckerHelper.isNotNull(btnModuleActionPrimary)
            && ReferenceCheckerHelper.hasNonBlankText(btnModuleActionPrimary.label)) {

            view.showPrimaryButton(btnModuleActionPrimary);

            countButtonShowed++;
        } else {
            view.hidePrimaryButton();
        }

        StyledButtonModule btnModuleActionSecondary = model.buttons.get("btn-secondary");
        if (ReferenceCheckerHelper.isNotNull(btnModuleActionSecondary)
            && ReferenceCheckerHelper.hasNonBlankText(btnModuleActionSecondary.label)) {

            view.showSecondaryButton(btnModuleActionSecondary);
            countButtonShowed++;
        } else {
            view.hideSecondaryButton();
        }

        // The badge appears only when both buttons are shown. For example, primary shown and
        // secondary missing gives a count of 1, so the badge is hidden.
        if (countButtonShowed == 2) {
            view.showBadge();
        } else {
            view.hideBadge();
        }
    }

    private void updateDate() {
        if (ReferenceCheckerHelper.isNotNull(model.date)) {
            view.setupDateStamp(model.date);
        } else {
            view.hideDateStamp();
        }
    }

    private void updateImage() {
        // If we don't have an image, we don't need to do anything else
        if (!imageValidator.accepts(model.storyImage.image)) {
            view.hideStoryImage();
            return;
        }

        // On smaller screens the aspect ratio is left unchanged. On tablets a positive rating
        // becomes the ratio, and a rating of zero or below falls back to the ratio from resources.
        if (isTablet()) {
            if (model.storyImage.rating > 0) {
                view.setImageAspectRatio(model.storyImage.rating);
            } else {
                view.applyImageAspectRatioFromResource();
            }
        }
        // The preload and the load use the same cache key that release uses.
        view.preloadImage(getImageCacheKey());
        view.loadStoryImage(model.storyImage.image);
    }

    private void updateHeader() {
        if (ReferenceCheckerHelper.hasNonBlankText(model.subHeaderText)) {
            view.showExpandableSubHeader(model.subHeaderText);
            return;
        }

        // With no sub-header text, the read toggle and the expandable text are hidden instead of
        // showing an empty sub-header.
        view.hideReadToggle();
        view.hideExpandableText();
    }

    private void updateTitle() {
        if (ReferenceCheckerHelper.hasNonBlankText(model.headerText)) {
            view.setHeaderText(model.headerText);
        } else {
            view.hideHeader();
        }
    }

    private boolean isTablet() {
        return screenInfo.isLargeScreen() || screenInfo.isXLargeScreen();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {
        // Hands the story image to the preloader again under the same cache key, with a center
        // crop.
        imageLoader.preloadImage(getImageCacheKey(), model.storyImage.image, ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onShareStory(StyledButtonModule model) {
        // The parameter model hides the field, so tracking uses the button's own alt text, URLs
        // and label. Its style is what analytics receives.
        trackSelect(model.altText, model.imageUrl, model.linkUrl, model.label);
        analytics.setEventListener(model.style);
    }

    @Override
    public void onCtaClick() {
        // The call-to-action fields come from the story model, with an empty keyword.
        trackSelect(model.ctaAltText, model.ctaImageUrl, model.ctaLinkUrl, "");
        analytics.setEventListener(model.ctaEvent);
    }

    @Override
    public void setSoundEnabled(boolean isEnabled) {
        if (isEnabled) {
            view.setReadToggleOnClickListener();
        } else {
            view.hideReadToggle();
        }
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        if (isPlaying) {
            view.expandSubHeader();
        } else {
            view.collapseSubHeader();
        }
    }

    @Override
    public void refresh() {
        updateTitle();
        refreshStatus();
        updateImage();
        updateButtons();
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public String formatDate(Date date, String format) {
        // A new formatter is built on each call with the default locale. A malformed pattern makes
        // SimpleDateFormat throw IllegalArgumentException.
        return new SimpleDateFormat(format).format(date);
    }

    protected int getImageCacheKey() {
        // On tablets the key string carries the rating, so a rating of 1.5 gives "STORY1.5". On
        // other screens every story shares "STORY".
        return idGenerator.resolveId(isTablet() ? "STORY" + model.storyImage.rating : "STORY");
    }

}
