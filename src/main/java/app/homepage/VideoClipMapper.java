/*
 * Converts a CMS Module into a VideoClip. convert resets the shared result and fills the
 * module-level fields. Then, for each VIDEO_CLIP component, it copies the text fields, builds a
 * cover button whose link comes from the content converter, picks a preview image URL and attaches
 * analytics data. The preview comes from the component's key frame when one is given, and
 * otherwise from the thumbnail with the largest width times height. When several VIDEO_CLIP
 * components are present they overwrite one another, so the last one wins.
 */
package app.homepage;

import abtest.ExperimentConfig;
import analytics.Service2;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.content.dto.homepage.Thumbnail;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import logging.Logger2;
import app.media.VideoClip;
import request.ComponentRequest;
import app.module.styled.StyledButtonModule;
import video.VideoSettings;

import java.util.List;

public class VideoClipMapper implements ModuleConverter<Module, VideoClip> {
  private final ContentDtoConverter linkMapper;
  private final VideoSettings videoMapper;
  private final ExperimentConfig contextProvider;
  private final Service2 analyticsMapper;
  private VideoClip result;

  public VideoClipMapper(ContentDtoConverter linkMapper, VideoSettings videoMapper,
                         ExperimentConfig contextProvider, Service2 analyticsMapper) {
    this.linkMapper = linkMapper;
    this.videoMapper = videoMapper;
    this.contextProvider = contextProvider;
    this.analyticsMapper = analyticsMapper;
  }

  /**
   * Returns width × height, for example 640 × 360 gives 230400. When the URL, width or height is
   * missing it logs a line and returns 0, so that thumbnail can never be chosen.
   */
  private int thumbnailArea(Thumbnail thumbnail) {
    if (ReferenceCheckerHelper.hasNonBlankText(thumbnail.getUrl()) && ReferenceCheckerHelper.isNotNull(thumbnail.getHeight())
            && ReferenceCheckerHelper.isNotNull(thumbnail.getWidth())) {
      return thumbnail.getWidth() * thumbnail.getHeight();
    }
    Logger2.log("Thumbnail width, height or url is missing");
    return 0;
  }

  private String largestThumbnailUrl(List<Thumbnail> thumbnails) {
    // -1 means none has been found yet. Because the comparison is strict, ties keep the earlier
    // thumbnail and zero-area thumbnails are never picked.
    int maxAreaIndex = -1;
    int maxArea = 0;
    for (int entry = 0; entry < thumbnails.size(); entry++) {
      int area = thumbnailArea(thumbnails.get(entry));
      if (area > maxArea) {
        maxArea = area;
        maxAreaIndex = entry;
      }
    }
    if (maxAreaIndex >= 0) {
      return thumbnails.get(maxAreaIndex).getUrl();
    }
    // Reached when no thumbnail has a positive area. For example, [0, 0] returns null.
    return null;
  }

  private void mapVideoSource(Component component) {
    // freeze is false only when the URL came from the thumbnail list. Its negation is passed to
    // the builder's fromThumbnail flag.
    boolean freeze;
    if (ReferenceCheckerHelper.hasNonBlankText(component.getKeyFrameImageUrl())) {
      result.quality = component.getKeyFrameImageUrl();
      freeze = true;
    } else if (ReferenceCheckerHelper.isNonEmptyCollection(component.thumbnail)) {
      result.quality = largestThumbnailUrl(component.thumbnail);
      freeze = false;
    } else {
      // quality is cleared explicitly when neither a key frame nor thumbnails exist.
      result.quality = null;
      freeze = true;
    }
    // Without a non-blank URL, no image request is built.
    if (ReferenceCheckerHelper.hasNonBlankText(result.quality)) {
      result.sourceMedia = ImageRequest.builderForUrl(result.quality).withDefaults().preset("appvideoclip").fromThumbnail(!freeze).build();
    }
  }

  private void mapVideoInfo(Component component) {
    StyledButtonModule styledButton = new StyledButtonModule();
    styledButton.label = ReferenceCheckerHelper.isNotNull(component.getButtonText()) ? component.getButtonText()
            : "undefined";
    // Component fields are mapped onto differently named button fields: featureName to linkUrl,
    // featureShowCode to imageUrl, linkType to size, and the component type to altText.
    styledButton.linkUrl = ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName()
            : "undefined";
    styledButton.imageUrl = ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode()
            : "undefined";
    styledButton.altText = component.getComponentType();
    styledButton.size = ReferenceCheckerHelper.isNotNull(component.getLinkType()) ? component.getLinkType() : "undefined";
    // The request gets this component's own shopping category.
    styledButton.style = linkMapper.convert(new ComponentRequest(component, component.getShoppingCategory(),
            contextProvider.isTestActive()));
    result.coverImage = styledButton;
  }

  private void mapVideoClip(Component component) {
    mapVideoInfo(component);
    result.description = component.getFeatureName();
    result.format = component.getComponentType();
    result.duration = ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode()
            : "undefined";
    result.subtitle = component.getVideoDescription();
    result.caption = component.getVideoTitle();
    result.clipUrl = component.getMediaId();
    // This overwrites the "VIDEO-CLIP-MODULE" title that convert set, using the shopping category.
    result.title = component.getShoppingCategory();
    // Runs after the text fields and touches only quality and sourceMedia.
    mapVideoSource(component);
    result.language = analyticsMapper.mapAnalytics(component);
  }

  @Override
  public VideoClip convert(Module mapping) {
    result = new VideoClip();
    result.thumbnailUrl = ReferenceCheckerHelper.isNotNull(mapping.getModuleFeatureName()) ? mapping.getModuleFeatureName()
            : "undefined";
    // Module-level fields are set before the loop, so a VIDEO_CLIP component can override title.
    result.title = "VIDEO-CLIP-MODULE";
    for (Component component : mapping.getComponents()) {
      // Null components are skipped, and only VIDEO_CLIP components are mapped.
      if (ReferenceCheckerHelper.isNull(component)) {
        continue;
      }
      if ("VIDEO_CLIP".equals(component.getComponentType())) {
        mapVideoClip(component);
      }
    }
    return result;
  }
}
