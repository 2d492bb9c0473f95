package mq0;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One list of a visitor profile: its entries by id, in the order they were given. The list differs
 * in tealium.visitor iterate it, look an entry up by id ({@link #h}) and ask whether an entry is
 * held ({@link #g}).
 *
 * @param <A> the entry type
 */
public final class a_2<A extends d_2> implements Iterable<A> {

    private final Map<String, A> entries = new LinkedHashMap<>();

    public a_2(Collection<A> entries) {
        for (A entry : entries) {
            this.entries.put(entry.a(), entry);
        }
    }

    /**
     * @return the entry held under {@code id}, or null when there is none.
     */
    public A h(String id) {
        return entries.get(id);
    }

    /**
     * @return whether this list holds an entry equal to the whole of {@code entry}.
     */
    public boolean g(A entry) {
        return entries.containsValue(entry);
    }

    @Override
    public Iterator<A> iterator() {
        return Collections.unmodifiableCollection(entries.values()).iterator();
    }
}
