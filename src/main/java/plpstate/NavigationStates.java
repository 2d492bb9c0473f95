package plpstate;

import com.evtetra.common.model.bo.productlist.NavigationState;

import java.util.Comparator;

/**
 * Navigation states compared by their raw form (the listing query that they stand for): two states
 * of the same raw form compare equal. A missing state or raw form comes first.
 */
public final class NavigationStates {

    public static final Comparator<NavigationState> COMPARATOR = Comparator.nullsFirst(
            Comparator.comparing(NavigationState::getRawNavigationState, Comparator.nullsFirst(Comparator.<String>naturalOrder())));

    private NavigationStates() {
    }
}
