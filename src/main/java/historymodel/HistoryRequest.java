package historymodel;

/**
 * One request on the search history: the operation (1 read, 2 save the term, 3 remove the entry at
 * the position, 4 clear), with the term and the position it needs.
 */
public class HistoryRequest {
    public final String term;
    public final int operation;
    public final int position;

    public HistoryRequest(String term, int operation, int position) {
        this.term = term;
        this.operation = operation;
        this.position = position;
    }
}
