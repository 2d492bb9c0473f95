package mq0;

/**
 * An entry of a visitor profile list ({@link ProfileList}), known by its id: the list differs in
 * tealium.visitor pair the previous and current versions of an entry by {@link #getId()}.
 */
public abstract class ProfileEntry {

    private final String id;

    protected ProfileEntry(String id) {
        this.id = id;
    }

    /**
     * @return the id under which the list holds this entry.
     */
    public final String getId() {
        return id;
    }
}
