package sc0;

import app.core.SessionState;
import app.image3.ImageRequest;
import app.product2.OptionValue;

/**
 * The activity's session step of an image request: it signs the request with the product number
 * and the start of the current session, so a product's images are fetched again once per session
 * and not taken from another session's cache.
 */
public class ImageModelImpl implements ImageModelFactory {

    private final OptionValue product;
    private final SessionState session;

    public ImageModelImpl(OptionValue product, SessionState session) {
        this.product = product;
        this.session = session;
    }

    @Override
    public ImageRequest apply(ImageRequest imageRequest) {
        String signature = product.getProductNumber() + "@" + session.startTime;
        return ImageRequest.newBuilderFrom(imageRequest).setSignature(signature).build();
    }
}
