package product;

import com.evtetra.models.bo.checkout.ProductBO;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads one product by its product number (the cart passes an item's SKU); app.checkout9's
 * ProductRepositoryImpl reads it from the checkout product API.
 */
public interface ProductRepository {

    Single<ProductBO> getProduct(String productNumber);
}
