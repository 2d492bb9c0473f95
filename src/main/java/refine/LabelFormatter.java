package refine;

/**
 * The label of a refinement value in the search suggestions: its name followed by the number of
 * matching products, e.g. "Shoes (12)".
 */
public class LabelFormatter {

    public String format(String name, int count) {
        return name + " (" + count + ")";
    }
}
