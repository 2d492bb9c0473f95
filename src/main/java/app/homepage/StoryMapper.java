/*
 * Converts a Module into a StoryModule. Module-level background image and feature name are copied
 * first. Then each HEADER_TEXT component sets the header texts, and each STORY component fills
 * story text, a parsed date, CTA fields, an image request, buttons and a converted CTA event. All
 * helpers write into the result field created at the start of convert.
 */
package app.homepage;

import abtest.ExperimentConfig;
import android.annotation.SuppressLint;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import app.model.cart.CartItem2;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import logging.Logger2;
import request.ComponentRequest;
import story.StoryModule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;

public class StoryMapper implements ModuleConverter<Module, StoryModule> {

    private StoryModule result;
    private final ContentDtoConverter storyMapperSource;
    private final CollectionItemMapper linkMapper;
    /**
     * Only its isTestActive flag is read, and it is passed into the ComponentRequest built for
     * each STORY component.
     */
    private final ExperimentConfig clock;

    public StoryMapper(ContentDtoConverter storyMapperSource,
                       CollectionItemMapper moduleItemMapper,
                       ExperimentConfig clock) {
        this.storyMapperSource = storyMapperSource;
        this.linkMapper = moduleItemMapper;
        this.clock = clock;
    }

    /**
     * A new SimpleDateFormat is created per call because that class keeps mutable parse state and
     * is not thread-safe. If the text does not match the pattern, the error is logged and the
     * current time is returned instead of null, so a non-blank but malformed stamp still yields a
     * date.
     */
    @SuppressLint("SimpleDateFormat")
    private Date parseStoryDate(String stringDate) {
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
            return dateFormat.parse(stringDate);
        } catch (ParseException e) {
            Logger2.error(e, "convertStoryStringDate(): Error converting string date " + stringDate + " to Date. Error: ");
            return new Date();
        }
    }

    /**
     * Blank values are skipped, so a non-blank header set by an earlier HEADER_TEXT component
     * survives.
     */
    private void mapHeaderText(Component component) {
        if (ReferenceCheckerHelper.hasNonBlankText(component.getHeaderText())) {
            result.headerText = component.getHeaderText();
        }

        if (ReferenceCheckerHelper.hasNonBlankText(component.getSubHeaderText())) {
            result.subHeaderText = component.getSubHeaderText();
        }
    }

    private void mapStoryLink(Component component) {
        result.buttons = linkMapper.mapAllCollections(component);
    }

    private void mapStory(Component component) {
        if (ReferenceCheckerHelper.hasNonBlankText(component.getStoryHeader())) {
            result.storyHeader = component.getStoryHeader();
        }

        if (ReferenceCheckerHelper.hasNonBlankText(component.getStorySubheader())) {
            result.storySubheader = component.getStorySubheader();
        }

        if (ReferenceCheckerHelper.hasNonBlankText(component.getDateStamp())) {
            result.date = parseStoryDate(component.getDateStamp());
        }

        // A missing feature name or link type becomes the literal "undefined" instead of null. A
        // blank story header, subheader or show code leaves the earlier field value untouched.
        result.ctaLinkUrl = isNotNull(component.getFeatureName())
                ? component.getFeatureName()
                : "undefined";

        result.linkType = isNotNull(component.getLinkType())
                ? component.getLinkType()
                : "undefined";

        if (ReferenceCheckerHelper.hasNonBlankText(component.getFeatureShowCode())) {
            result.ctaImageUrl = component.getFeatureShowCode();
        }

        result.ctaAltText = component.getComponentType();
        result.shoppingCategory = component.getShoppingCategory();

        // mapStoryImage reads result.backgroundImage, so it relies on convert having set that
        // field before the components are walked.
        mapStoryImage(component);
        mapStoryLink(component);

        // The request uses result.shoppingCategory, so it must be built after that field is
        // assigned above; the category can be null here because it is copied without a check.
        ComponentRequest request = new ComponentRequest(component,
                result.shoppingCategory,
                clock.isTestActive());

        result.ctaEvent = storyMapperSource.convert(request);
    }

    /**
     * Picks the image URL in priority order: the component's own URL first, then the module's
     * default background image, and otherwise the initial value. Either chosen URL is trimmed, and
     * the request skips transformation and carries the story signature.
     */
    private void mapStoryImage(Component component) {
        result.storyImage = new CartItem2();

        String imageUrl = "";
        if (ReferenceCheckerHelper.hasNonBlankText(component.getImageUrl())) {
            imageUrl = StringUtils.trimOrNull(component.getImageUrl());
        } else if (ReferenceCheckerHelper.hasNonBlankText(result.backgroundImage)) {
            imageUrl = StringUtils.trimOrNull(result.backgroundImage);
        }

        result.storyImage.image = ImageRequest.builderForUrl(imageUrl).noTransform().withSignature("appstory").build();

        if (ReferenceCheckerHelper.hasNonBlankText(component.getImageTitle())) {
            result.storyImage.subtitle = component.getImageTitle();
        }
        if (ReferenceCheckerHelper.hasNonBlankText(component.getImageAlt())) {
            result.storyImage.title = component.getImageAlt();
        }
        result.storyImage.rating = component.imageAspectDecimal;
    }

    /**
     * Types other than HEADER_TEXT and STORY are ignored. With two STORY components, the later one
     * overwrites most fields, but a blank value in it keeps the earlier one's value.
     */
    private void mapComponents(List<Component> components) {
        for (Component component : components) {
            if (isNotNull(component)) {
                if ("HEADER_TEXT".equals(component.getComponentType())) {
                    mapHeaderText(component);
                } else if ("STORY".equals(component.getComponentType())) {
                    mapStory(component);
                }
            }
        }
    }

    @Override
    public StoryModule convert(Module module) {
        result = new StoryModule();

        if (isNotNull(module)) {
            if (hasNonBlankText(module.getDefaultBackgroundImage())) {
                result.backgroundImage = (module.getDefaultBackgroundImage());
            }
            if (hasNonBlankText(module.getModuleFeatureName())) {
                result.moduleFeatureName = module.getModuleFeatureName();
            }
            if (isNonEmptyCollection(module.getComponents())) {

                List<Component> components = module.getComponents();
                if (isNotNull(components)) {
                    mapComponents(components);
                }
            }
        }

        return result;
    }
}
