/*
 * Immutable pair of a name and a count, built through create, with equality over both fields; two
 * null names count as equal.
 */
package app.storage2;

public class NameCountPair {

    private final String name;
    private final int count;

    private NameCountPair(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public static NameCountPair create(String name, int count) {
        return new NameCountPair(name, count);
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NameCountPair that = (NameCountPair) o;

        if (count != that.count) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        // Uses the usual 31-multiplier hash; for example, a null name with count 3 hashes to 0 *
        // 31 + 3 = 3.
        result = 31 * result + count;
        return result;
    }
}
