package routing;

import app.productdetail2.ProductTypeChecker;

/**
 * Tells whether a product number stands for the item on air (see
 * {@link ProductTypeChecker#isOnAir}).
 */
public class IoaChecker {

    private final ProductTypeChecker productTypeChecker = new ProductTypeChecker();

    public boolean isIoa(String productNumber) {
        return productTypeChecker.isOnAir(productNumber);
    }
}
