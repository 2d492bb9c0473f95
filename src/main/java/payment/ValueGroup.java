/*
 * Holds six string values fixed at construction and read through getters, with equality based on
 * those values so that groups can be compared or used as keys in hash-based collections. Any value
 * may be null.
 */
package payment;

public class ValueGroup {
    private final String first;
    private final String second;
    private final String third;
    private final String fourth;
    private final String fifth;
    private final String sixth;

    public ValueGroup(String first, String second, String third, String fourth, String fifth, String sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public String getSixth() {
        return sixth;
    }

    public String getFifth() {
        return fifth;
    }

    public String getThird() {
        return third;
    }

    public String getFourth() {
        return fourth;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ValueGroup that = (ValueGroup) o;

        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        if (third != null ? !third.equals(that.third) : that.third != null) return false;
        if (fourth != null ? !fourth.equals(that.fourth) : that.fourth != null) return false;
        if (fifth != null ? !fifth.equals(that.fifth) : that.fifth != null) return false;
        return sixth != null ? sixth.equals(that.sixth) : that.sixth == null;

    }

    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        result = 31 * result + (third != null ? third.hashCode() : 0);
        result = 31 * result + (fourth != null ? fourth.hashCode() : 0);
        result = 31 * result + (fifth != null ? fifth.hashCode() : 0);
        result = 31 * result + (sixth != null ? sixth.hashCode() : 0);
        return result;
    }
}
