package app.homepage;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;

/**
 * The homepage module's converter for category items: the shop-by-category mapping, under the name
 * that HomepageModule.provideCategoryItem and its factory ask for.
 */
public class CategoryMapper extends ShopByCategoryMapper {

    public CategoryMapper(ContentDtoConverter linkBuilder, ExperimentConfig siteContext) {
        super(linkBuilder, siteContext);
    }
}
