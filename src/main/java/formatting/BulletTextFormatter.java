package formatting;

/**
 * Turns a product's bullet text into plain lines for a text view: each "<li>" item becomes a
 * line starting with a bullet. Text without list items is returned as it is; null gives "".
 */
public class BulletTextFormatter {

    private static final String BULLET = "\u2022";

    public String format(String bulletText) {
        if (bulletText == null || bulletText.isEmpty()) {
            return "";
        }
        if (!bulletText.contains("<li>")) {
            return bulletText;
        }
        StringBuilder sb = new StringBuilder();
        for (String item : bulletText.split("<li>")) {
            String text = item.replace("</li>", "").replace("\n", "").trim();
            if (!text.isEmpty()) {
                sb.append(BULLET).append(' ').append(text).append('\n');
            }
        }
        return sb.toString();
    }
}
