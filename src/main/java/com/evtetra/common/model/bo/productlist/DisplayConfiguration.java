/*
 * Mutable settings for showing a product list, held in public fields: a name, a result limit and
 * an image flag, then three option groups (featured products, brands, categories). Each group has
 * an enable flag, a show-counts flag, a section number, a title and minimum and maximum display
 * counts. The class has no logic or validation.
 */
package com.evtetra.common.model.bo.productlist;

public class DisplayConfiguration {

    public String name;
    public int maxResults;
    public boolean displayImage;

    public boolean enableFeatureProducts;
    public boolean featureProductsShowCountsEnabled;
    public int featureProductsSections;
    public String featuredProductsTitle;
    public int maxFeatureProductsDisplayCount;
    public int minFeatureProductsDisplayCount;

    public boolean enableBrand;
    public boolean brandDropDownEnabled;
    public boolean brandShowCountsEnabled;
    public int brandSection;
    public String brandsTitle;
    public int minBrandDisplayCount;
    public int maxBrandDisplayCount;

    public boolean enableCategory;
    public boolean categoryDropDownEnabled;
    public boolean categoryShowCountsEnabled;
    public int categorySection;
    public String categoriesTitle;
    public int minCategoryDisplayCount;
    public int maxCategoryDisplayCount;

    public boolean enableContentLinks;
}
