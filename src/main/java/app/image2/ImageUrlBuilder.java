/*
 * Builds an image URL from the url-image-path setting. It fills the template's %@ slots from the
 * image name, then appends a size suffix taken from a separate setting.
 */
package app.image2;

import app.alarms.AppSettings2;

public class ImageUrlBuilder {

    public static String getLargeUrl(String urlString) {
        return buildImageUrl(urlString, ImageSize.LARGE);
    }

    private static String buildImageUrl(String imagename, ImageSize imageSize) {
        String urlTemplate = AppSettings2.getSetting("url-image-path");
        return fillTemplate(imagename, urlTemplate, imageSize);
    }

    private static String fillTemplate(String imagename, String urlTemplate, ImageSize imageSize) {
        // A missing or empty template comes back unchanged, with no size suffix.
        if (urlTemplate == null || urlTemplate.isEmpty()) return urlTemplate;
        // Slots fill from left to right; for a name Abc12 they get a, 12, abc12, .001 and ?. The
        // name needs at least two characters or substring throws. A template with fewer slots
        // leaves the remaining replacements with nothing to do.
        urlTemplate = urlTemplate.replaceFirst("%@", imagename.substring(0, 1).toLowerCase());
        urlTemplate = urlTemplate.replaceFirst("%@", imagename.substring(imagename.length() - 2));
        urlTemplate = urlTemplate.replaceFirst("%@", imagename.toLowerCase());
        urlTemplate = urlTemplate.replaceFirst("%@", ".001");
        urlTemplate = urlTemplate.replaceFirst("%@", "?");

        // Each size reads its own suffix setting and appends it after the filled template.
        if (imageSize == ImageSize.SMALL) {
            return urlTemplate.concat(AppSettings2.getSetting("img-small"));
        } else if (imageSize == ImageSize.MEDIUM) {
            return urlTemplate.concat(AppSettings2.getSetting("img-medium"));
        } else if (imageSize == ImageSize.LARGE) {
            return urlTemplate.concat(AppSettings2.getSetting("img-large"));
        }
        return urlTemplate;
    }

    private enum ImageSize {
        LARGE, SMALL, MEDIUM
    }
}
