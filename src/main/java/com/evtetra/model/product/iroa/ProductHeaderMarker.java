/*
 * Tags list rows as product, header or empty entries through the four TYPE_ codes.
 */
package com.evtetra.model.product.iroa;

public interface ProductHeaderMarker {
    int TYPE_PRODUCT = 0;
    int TYPE_HEADER = 1;
    int TYPE_EMPTY_VIEW = 2;
    int TYPE_HEADER_EMPTY = 3;
    Product getProduct();
    ShowInfo getShowInfo();
    int getType();
}
