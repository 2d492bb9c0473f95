/*
 * Accepts a request only when it is non-null and its url has non-blank text.
 */
package app.image3;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class ValidImageFilter implements ImageFilter {

    @Override
    public boolean accepts(ImageRequest imageRequest) {
        return ReferenceCheckerHelper.isNotNull(imageRequest)
                && ReferenceCheckerHelper.hasNonBlankText(imageRequest.getUrl());
    }
}
