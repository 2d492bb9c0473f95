/*
 * An ImageUrlBuilder that adds hei, wid and fit=constrain,0 to a fixed url, rounding each size up
 * to a multiple of 100, and that compares and hashes by url alone.
 */
package app.image3;

public class SizedImageUrl implements ImageUrlBuilder {

    private final String url;

    public SizedImageUrl(String url) {
        this.url = url;
    }

    @Override
    public String buildUrl(int width, int height) {
        return appendSizeParams(this.url, width, height);
    }

    private String appendSizeParams(String baseUrl, int width, int height) {
        // Both sizes must be positive; otherwise the url is returned unchanged.
        if (width > 0 && height > 0) {
            width = roundToHundred(width);
            height = roundToHundred(height);

            StringBuilder strBuilder = new StringBuilder(baseUrl.length() + 30);

            strBuilder.append(baseUrl);

            // '?' is appended when the url has none, else '&'; e.g. url "img" with 250 by 180
            // gives img?hei=200&wid=300&fit=constrain,0.
            if ((baseUrl.lastIndexOf('?') == -1) && (baseUrl.lastIndexOf('?') < baseUrl.length()))
                strBuilder.append('?');
            else
                strBuilder.append('&');

            strBuilder.append("hei=").append(height).append('&')
                    .append("wid=").append(width).append('&')
                    .append("fit=constrain,0");
            return strBuilder.toString();

        }
        return baseUrl;
    }

    private int roundToHundred(int number) {
        // Rounds up: 250 gives 300, 200 stays 200, 1 gives 100.
        return (number + 99) / 100 * 100;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SizedImageUrl that = (SizedImageUrl) o;

        return url.equals(that.url);

    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
