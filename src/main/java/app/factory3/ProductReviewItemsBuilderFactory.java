package app.factory3;

import com.evtetra.v2.reviews.model.ProductReviewsModel;

/**
 * Makes one ProductReviewItemsBuilder per reviews model: the factory that ProductReviewItemsBuilder's
 * AutoFactory annotation stands for.
 */
public class ProductReviewItemsBuilderFactory {

    public ProductReviewItemsBuilder create(ProductReviewsModel productReviewsModel) {
        if (productReviewsModel == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1");
        }
        return new ProductReviewItemsBuilder(productReviewsModel);
    }
}
