package mq0;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One list of a visitor profile: its entries by id, in the order they were given. The list differs
 * in tealium.visitor iterate it, look an entry up by id ({@link #get}) and ask whether an entry is
 * held ({@link #contains}).
 *
 * @param <A> the entry type
 */
public final class ProfileList<A extends ProfileEntry> implements Iterable<A> {

    private final Map<String, A> entries = new LinkedHashMap<>();

    public ProfileList(Collection<A> entries) {
        for (A entry : entries) {
            this.entries.put(entry.getId(), entry);
        }
    }

    /**
     * @return the entry held under {@code id}, or null when there is none.
     */
    public A get(String id) {
        return entries.get(id);
    }

    /**
     * @return whether this list holds an entry equal to the whole of {@code entry}.
     */
    public boolean contains(A entry) {
        return entries.containsValue(entry);
    }

    @Override
    public Iterator<A> iterator() {
        return Collections.unmodifiableCollection(entries.values()).iterator();
    }
}
