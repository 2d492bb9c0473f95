/*
 * Converts a CMS homepage Module into an ImageGridModule. convert starts a new result, then walks
 * the components and sends each one, by component type compared without regard to case, to a
 * header, image-grid or styled-button helper. The private helpers write straight into the shared
 * result field, so they only make sense while convert is running, and one instance handles one
 * conversion at a time. Each grid entry becomes a ProductLink that holds an image descriptor, text
 * fields with "undefined" fallbacks, and a link target that the content converter builds from the
 * entry, the grid's shopping category and the experiment flag.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.model.cart.CartItem2;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.model.ImageGridModule;
import app.model.ProductLink;
import request.CollectionRequest;

public class ImageGridMapper implements ModuleConverter<Module, ImageGridModule> {
  private final ContentDtoConverter itemMapper;
  private final CollectionItemMapper styledButtonMapper;
  private final HeaderTextMapper headerTextMapper;
  private final ExperimentConfig contextProvider;
  /**
   * The output being built. Each convert call replaces it, and the helpers fill it in.
   */
  private ImageGridModule result;

  public ImageGridMapper(ContentDtoConverter itemMapper, CollectionItemMapper styledButtonMapper, HeaderTextMapper headerTextMapper,
                         ExperimentConfig contextProvider) {
    this.itemMapper = itemMapper;
    this.styledButtonMapper = styledButtonMapper;
    this.headerTextMapper = headerTextMapper;
    this.contextProvider = contextProvider;
  }

  private void mapHeaderText(Component component) {
    // A later HEADER_TEXT component overwrites an earlier one, so only the last one in the
    // module's order is kept.
    result.image = headerTextMapper.map(component);
  }

  private CartItem2 mapImage(Collection collection) {
    CartItem2 descriptor = new CartItem2();
    // The image title goes into subtitle and the alt text into title. The alt text gets no
    // "undefined" fallback and is copied as returned.
    descriptor.subtitle = ReferenceCheckerHelper.isNotNull(collection.getImageTitle()) ? collection.getImageTitle() : "undefined";
    descriptor.title = collection.getImageAlt();
    String source = collection.imageURL;
    // The trimmed URL is built with the shared defaults and the grid image preset.
    descriptor.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(source)).withDefaults().preset("appimagegrid").build();
    return descriptor;
  }

  private void mapImageGrid(Component component) {
    if (ReferenceCheckerHelper.isNonEmptyCollection(component.getCollection())) {
      // Grid metadata is set only when the component has entries, so an empty grid leaves subtitle
      // and footer untouched. footer has to be set before the loop because each entry's link
      // request reads it.
      result.subtitle = component.getComponentType();
      result.footer = component.getShoppingCategory();
      for (Collection entry : component.getCollection()) {
        if (ReferenceCheckerHelper.isNotNull(entry)) {
          ProductLink item = new ProductLink();
          item.image = mapImage(entry);
          item.title = ReferenceCheckerHelper.isNotNull(entry.getFeatureName()) ? entry.getFeatureName()
                  : "undefined";
          item.subtitle = ReferenceCheckerHelper.isNotNull(entry.getFeatureShowCode()) ? entry.getFeatureShowCode() : "undefined";
          item.url = ReferenceCheckerHelper.isNotNull(entry.getLinkType()) ? entry.getLinkType() : "undefined";
          // The request reads result.footer, so each entry's link carries the shopping category of
          // the grid it belongs to, even when the module has several grids.
          item.target = itemMapper.convert(new CollectionRequest(entry, result.footer, null,
                  contextProvider.isTestActive()));
          // Entries from every IMAGE_GRID component are appended to the same list, in component
          // order and then entry order.
          result.items.add(item);
        }
      }
    }
  }

  private void mapStyledButton(Component component) {
    // As with the header, a later STYLED_BUTTON component replaces an earlier one's action.
    result.action = styledButtonMapper.mapFirstCollection(component);
  }

  @Override
  public ImageGridModule convert(Module mapping) {
    // The result is reset first so nothing from a previous call carries over. A missing module, or
    // one with no components, returns this blank module instead of null.
    result = new ImageGridModule();
    if (ReferenceCheckerHelper.isNotNull(mapping) && ReferenceCheckerHelper.isNonEmptyCollection(mapping.getComponents())) {
      result.title = ReferenceCheckerHelper.isNotNull(mapping.getModuleFeatureName()) ? mapping.getModuleFeatureName()
              : "undefined";
      for (Component component : mapping.getComponents()) {
        if (ReferenceCheckerHelper.isNull(component)) {
          continue;
        }
        // Component types are matched without regard to case, and components of any other type are
        // skipped without notice.
        if (MapperConstants.HEADER_TEXT.equalsIgnoreCase(component.getComponentType())) {
          mapHeaderText(component);
        } else if (MapperConstants.IMAGE_GRID.equalsIgnoreCase(component.getComponentType())) {
          mapImageGrid(component);
        } else if (MapperConstants.STYLED_BUTTON.equalsIgnoreCase(component.getComponentType())) {
          mapStyledButton(component);
        }
      }
    }
    return result;
  }
}
