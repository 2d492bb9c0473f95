/*
 * Converts a content Module into a ModuleContentModel by walking its components and acting on each
 * component's type. Header text goes to the header mapper. Product grids become items that carry a
 * cart entry, a product number and converted product data. Styled buttons go to the button mapper.
 * convert puts a fresh model in the result field and the private helpers write into it, so the
 * helpers only work while convert runs, and one instance handles one conversion at a time.
 */
package app.homepage;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasNonBlankText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNonEmptyCollection;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNull;

import app.model.cart.CartItem2;
import app.content.ModuleContentItem;
import app.content.ModuleContentModel;
import app.content.convert2.ContentDtoConverter;
import app.image3.ImageRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.converter.ModuleConverter;
import request.CollectionRequest;

import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.utils.UrlHttpsEnforcer;

public class ModuleMapper implements ModuleConverter<Module, ModuleContentModel> {
    /**
     * Replaced at the start of every convert; models already returned are separate objects, so a
     * later convert leaves them unchanged.
     */
    private ModuleContentModel result;

    private final ContentDtoConverter productMapper;
    private final CollectionItemMapper buttonMapper;
    private final HeaderTextMapper headerMapper;
    private final UrlHttpsEnforcer urlEnforcer;

    public ModuleMapper(final ContentDtoConverter productMapper,
                        final CollectionItemMapper buttonMapper,
                        final HeaderTextMapper headerMapper,
                        final UrlHttpsEnforcer urlEnforcer) {
        this.productMapper = productMapper;
        this.buttonMapper = buttonMapper;
        this.headerMapper = headerMapper;
        this.urlEnforcer = urlEnforcer;
    }

    private void applyHeader(final Component headerText) {
        result.header = headerMapper.map(headerText);
    }

    private CartItem2 mapCollectionToGrid(final Collection collection) {
        final CartItem2 product = new CartItem2();
        product.title = collection.getImageAlt();
        // A null image title becomes the literal "undefined"; the title takes the image alt text
        // as it is, even when that is null.
        product.subtitle = isNotNull(collection.getImageTitle()) ? collection.getImageTitle() : "undefined";
        final String imageUrl = urlEnforcer.enforceHttps(collection.getImageUrl());
        // The image URL is forced to HTTPS before the request is built with the appproductgrid
        // preset.
        product.image = ImageRequest.builderForUrl(imageUrl).withDefaults().withPreset("appproductgrid").normalize().build();
        return product;
    }

    private void mapProductGrid(final Component productGrid) {
        // A grid whose collection fails isNonEmptyCollection leaves the model untouched. A later
        // grid overwrites the feature name, show code, component type and count, while its items
        // are added after the earlier ones.
        if (isNonEmptyCollection(productGrid.getCollection())) {
            result.featureName = isNotNull(productGrid.getFeatureName()) ? productGrid.getFeatureName() : "undefined";
            result.featureShowCode = isNotNull(productGrid.getFeatureShowCode()) ? productGrid.getFeatureShowCode() : "undefined";
            result.componentType = isNotNull(productGrid.getComponentType()) ? productGrid.getComponentType() : "undefined";
            result.reqProductCount = productGrid.getReqProductCount();

            // A shopping category that passes hasNonBlankText replaces the PRODFEED type, and that
            // type is then handed to every CollectionRequest built below.
            if (hasNonBlankText(productGrid.getShoppingCategory())) {
                result.type = productGrid.getShoppingCategory();
            }

            for (final Collection collection : productGrid.getCollection()) {
                // Null entries, and entries whose product number fails hasNonBlankText, are
                // skipped, so every added item has a product number.
                if (!isNotNull(collection) || !hasNonBlankText(collection.getProductNumber())) {
                    continue;
                }
                final ModuleContentItem item = new ModuleContentItem();
                item.cartItem = mapCollectionToGrid(collection);
                item.productNumber = collection.getProductNumber();
                item.productData = productMapper.convert(new CollectionRequest(collection, result.type));
                result.items.add(item);
            }
        }
    }

    private void mapButton(final Component collection) {
        // Each styled button component replaces the button set by an earlier one.
        result.button = buttonMapper.mapFirstCollection(collection);
    }

    @Override
    public ModuleContentModel convert(final Module source) {
        result = new ModuleContentModel();
        // A null source, or one without components, returns the fresh model with none of these
        // fields set here.
        if (isNotNull(source) && isNonEmptyCollection(source.getComponents())) {
            result.name = source.getModuleFeatureName();
            result.type = "PRODFEED";
            for (final Component component : source.getComponents()) {
                if (isNull(component)) {
                    continue;
                }
                // HEADER_TEXT must match case exactly, while PRODUCT_GRID and STYLED_BUTTON match
                // in any case; components of other types are ignored.
                if ("HEADER_TEXT".equals(component.getComponentType())) {
                    applyHeader(component);
                } else if ("PRODUCT_GRID".equalsIgnoreCase(component.getComponentType())) {
                    mapProductGrid(component);
                } else if ("STYLED_BUTTON".equalsIgnoreCase(component.getComponentType())) {
                    mapButton(component);
                }
            }
        }
        return result;
    }
}
