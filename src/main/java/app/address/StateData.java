/*
 * Immutable state code and name, compared by value, so equal states match in sets and maps.
 * Serializable lets RegionsData put them in a Parcel.
 */
package app.address;

import java.io.Serializable;

public class StateData implements Serializable {
    public final String stateCode;
    public final String stateName;

    public StateData(String stateCode, String stateName) {
        this.stateCode = stateCode;
        this.stateName = stateName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StateData stateBO = (StateData) o;

        // Both fields are compared null-safely, so two states with null codes are equal when their
        // names match.
        if (stateCode != null ? !stateCode.equals(stateBO.stateCode) : stateBO.stateCode != null) return false;
        return stateName != null ? stateName.equals(stateBO.stateName) : stateBO.stateName == null;
    }

    @Override
    public int hashCode() {
        int result = stateCode != null ? stateCode.hashCode() : 0;
        // Uses the 31-multiplier combination: code hash 10 and name hash 5 give 315. A null field
        // counts as 0, consistent with equals.
        result = 31 * result + (stateName != null ? stateName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StateBO{" +
                "stateCode='" + stateCode + '\'' +
                ", stateName='" + stateName + '\'' +
                '}';
    }
}
