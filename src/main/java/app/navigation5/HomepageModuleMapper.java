/*
 * Turns a home page module into a gallery model. convert creates a fresh model in the result
 * field, copies the module feature name, then walks the components and sends each one, by its
 * type, to a private helper that writes into that same model. Because the model lives in an
 * instance field, one mapper must not run two conversions at once. A repeated component type
 * overwrites the scalar fields an earlier one set, while gallery items keep being appended.
 */
package app.navigation5;

import app.content.convert2.ContentDtoConverter;
import app.converter.ModuleConverter;
import app.homepage.ProductCollectionConverter;
import app.cms.CmsProduct;
import request.CollectionRequest;
import app.mapper.CollectionItemMapper;
import mapper.HeaderTextMapper;
import app.productgallery.ProductGalleryItem;
import gallery.ProductGalleryModel;
import com.evtetra.cms.datalayer.content.dto.homepage.Collection;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import navigation.NavigationModel;

/**
 * Maps a home page {@link Module} to a {@link ProductGalleryModel}
 */
public class HomepageModuleMapper implements ModuleConverter<Module, ProductGalleryModel> {

	private final HeaderTextMapper headerMapper;
	private final CollectionItemMapper buttonMapper;
	private final ProductCollectionConverter productMapper;
	private final ContentDtoConverter itemLoader;
	/**
	 * Reassigned at the start of each convert and dereferenced by every helper, so the helpers
	 * only work once convert has assigned it.
	 */
	private ProductGalleryModel result;

	public HomepageModuleMapper(
		final HeaderTextMapper mapper,
		final CollectionItemMapper buttonMapper,
		final ProductCollectionConverter productMapper,
		final ContentDtoConverter itemLoader
	) {
		this.headerMapper = mapper;
		this.buttonMapper = buttonMapper;
		this.productMapper = productMapper;
		this.itemLoader = itemLoader;
	}

	private void mapHeaderText(final Component component) {
		result.headerText = headerMapper.map(component);
	}

	private void mapProductGallery(final Component component) {
		// A missing feature name or show code is stored as the text "undefined" rather than null.
		result.featureName =
			ReferenceCheckerHelper.isNotNull(component.getFeatureName()) ? component.getFeatureName() : "undefined";
		result.featureShowCode =
			ReferenceCheckerHelper.isNotNull(component.getFeatureShowCode()) ? component.getFeatureShowCode() : "undefined";
		result.componentType = component.getComponentType();
		result.imageUrl = component.getImageUrl();
		result.linkUrl = component.getLinkUrl();

		result.shoppingCategory = component.getShoppingCategory();
		// Ratings are hidden when either check fails. For example, additional information on but
		// stars off gives true, so every converted product's review count and rating are set to 0.
		boolean hideRatings = (!component.isShowAdditionalInformationOrDefault()) || !component.isShowRatingsStars();

		for (Collection collection : component.getCollection()) {
			// A null collection, or one whose product number is blank, adds no item. A null
			// product from the converter skips the zeroing but still yields an item.
			if (ReferenceCheckerHelper.isNotNull(collection)
				&& ReferenceCheckerHelper.hasNonBlankText(collection.getProductNumber())) {
				CmsProduct cmsProduct = productMapper.convert(collection);
				if (hideRatings && cmsProduct != null) {
					cmsProduct.reviewsCount = 0;
					cmsProduct.rating = 0;
				}
				NavigationModel nav = itemLoader.convert(new CollectionRequest(collection, component.getShoppingCategory()));
				ProductGalleryItem item = new ProductGalleryItem(cmsProduct, nav);
				result.items.add(item);
			}
		}
	}

	private void mapStyledButton(final Component component) {
		result.styledButton = buttonMapper.mapFirstCollection(component);
	}

	@Override
	public ProductGalleryModel convert(final Module module) {
		result = new ProductGalleryModel();

		result.moduleFeatureName = module.getModuleFeatureName();

		for (Component component : module.getComponents()) {
			final String componentType = component.getComponentType();
			// A null component type makes this string switch throw NullPointerException. Types not
			// listed fall to default and are ignored.
			switch (componentType) {
			case "PRODUCT_GALLERY":
				mapProductGallery(component);
				break;
			case "HEADER_TEXT":
				mapHeaderText(component);
				break;
			case "STYLED_BUTTON":
				mapStyledButton(component);
				break;
			default:
				break;
			}
		}

		return result;
	}
}
