/*
 * Maps a Module into a ShopByCategoryModel with a header and a list of category groups, each
 * holding product items. convert sends HEADER_TEXT to mapHeader and SHOP_BY_CATEGORY to
 * mapCategories. mapCategories walks the component's groups and calls addCategory for each, and
 * addCategory walks each group's nested collection to build products. All steps write into the
 * result field that convert recreates per call, and each product's navigation reads the
 * result.shoppingCategory set by mapCategories.
 */
package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.image3.ImageRequest;
import app.model.cart.CartItem2;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Image;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.StringUtils;
import categorymodel.ShopByCategoryModel;
import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;
import request.CollectionRequest;

public class ShopByCategoryMapper implements ModuleConverter<Module, ShopByCategoryModel> {

    private final ContentDtoConverter linkBuilder;

    private final ExperimentConfig siteContext;

    private ShopByCategoryModel result;

    public ShopByCategoryMapper(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
        this.linkBuilder = linkBuilder;
        this.siteContext = siteContext;
    }

    /**
     * Copies header and sub-header text with no fallback; a later HEADER_TEXT component overwrites
     * both.
     */
    private void mapHeader(Component source) {
        result.header = source.getHeaderText();
        result.subHeader = source.getSubHeaderText();
    }

    /**
     * Title and alt are copied without an undefined fallback; the image request uses the
     * appshopbycategory signature.
     */
    private CartItem2 mapImage(Image source) {
        CartItem2 item = new CartItem2();
        item.subtitle = source.getImageTitle();
        item.title = source.getImageAlt();
        item.image = ImageRequest.builderForUrl(StringUtils.trimOrNull(source.getImageUrl()))
                .noTransform()
                .signature("appshopbycategory")
                .build();

        return item;
    }

    private void mapCategories(Component source) {
        // Set before the empty check, so a SHOP_BY_CATEGORY component with no groups still sets
        // it. addCategory needs this value for each product's action.
        result.shoppingCategory = source.getShoppingCategory();
        if (ReferenceCheckerHelper.isNonEmptyCollection(source.getCollection())) {
            for (Collection each : source.getCollection()) {
                if (ReferenceCheckerHelper.isNull(each)) {
                    continue;
                }

                addCategory(each);
            }
        }
    }

    private void addCategory(Collection source) {
        // A group with a null or empty nested collection is dropped entirely.
        if (!ReferenceCheckerHelper.isNonEmptyCollection(source.getCollection())) {
            return;
        }

        ShopByCategoryProduct products = new ShopByCategoryProduct();
        // Selected state and title come straight from the group's fields, with no fallback.
        products.selected = source.defaultGroup;
        products.title = source.groupName;
        products.componentType = source.getComponentType();

        for (Collection item : source.getCollection()) {
            if (ReferenceCheckerHelper.isNull(item)) {
                continue;
            }

            ShopByCategoryProductItem product = new ShopByCategoryProductItem();
            // Source and target names differ: component type fills productCode, feature name fills
            // brandName, show code fills productName and link type fills imageUrl, each with an
            // undefined fallback. categoryName is copied as it is.
            product.productCode = ReferenceCheckerHelper.isNotNull(item.getComponentType()) ? item.getComponentType() : "undefined";
            product.brandName = ReferenceCheckerHelper.isNotNull(item.getFeatureName()) ? item.getFeatureName() : "undefined";
            product.productName = ReferenceCheckerHelper.isNotNull(item.getFeatureShowCode()) ? item.getFeatureShowCode() : "undefined";
            product.gridTabName = item.categoryName;
            product.imageUrl = ReferenceCheckerHelper.isNotNull(item.getLinkType()) ? item.getLinkType() : "undefined";
            // When image1 is null, image keeps its default.
            if (ReferenceCheckerHelper.isNotNull(item.getImage1())) {
                product.image = mapImage(item.getImage1());
            }

            product.action = linkBuilder.convert(new CollectionRequest(item, result.shoppingCategory, null, siteContext.isTestActive()));
            products.items.add(product);
        }

        // A group whose nested entries are all null is still added, with an empty items list.
        result.products.add(products);
    }

    @Override
    public ShopByCategoryModel convert(Module source) {
        result = new ShopByCategoryModel();

        // A null module or an empty component list returns the empty model without moduleName.
        if (ReferenceCheckerHelper.isNotNull(source) && ReferenceCheckerHelper.isNonEmptyCollection(source.getComponents())) {
            result.moduleName = source.getModuleFeatureName() != null ? source.getModuleFeatureName() : "undefined";
            for (Component each : source.getComponents()) {
                if ("HEADER_TEXT".equals(each.getComponentType())) {
                    mapHeader(each);
                } else if ("SHOP_BY_CATEGORY".equals(each.getComponentType())) {
                    mapCategories(each);
                }
            }
        }

        return result;
    }
}
