package mq0;

/**
 * An entry of a visitor profile list ({@link a_2}), known by its id: the list differs in
 * tealium.visitor pair the previous and current versions of an entry by {@link #a()}.
 */
public abstract class d_2 {

    private final String id;

    protected d_2(String id) {
        this.id = id;
    }

    /**
     * @return the id under which the list holds this entry.
     */
    public final String a() {
        return id;
    }
}
