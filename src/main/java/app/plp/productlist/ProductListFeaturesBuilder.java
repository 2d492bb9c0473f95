/*
 * Builder that wraps a required ProductList2 in a ProductListFeatures.
 */
package app.plp.productlist;

import app.product3.ProductList2;

public class ProductListFeaturesBuilder {

    ProductList2 productList;

    ProductListFeaturesBuilder() {
    }

    public ProductListFeaturesBuilder setProductList(ProductList2 productList) {
        this.productList = productList;
        return this;
    }

    public ProductListFeatures build() {
        // Fails fast with IllegalStateException when setProductList was never called or was given
        // null.
        if (productList == null) {
            throw new IllegalStateException("product list has to be set");
        }
        return new ProductListFeatures(productList);
    }

}
