package tracking;

/**
 * The tracker the cart module builders are handed (CartModulesBuilder via CartScreenFactory);
 * they call none of its members.
 */
public class Tracker {

    public Tracker() {
    }
}
