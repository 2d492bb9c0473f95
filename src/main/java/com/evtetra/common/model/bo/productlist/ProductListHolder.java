/*
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
package com.evtetra.common.model.bo.productlist;

public final class ProductListHolder  {
}
