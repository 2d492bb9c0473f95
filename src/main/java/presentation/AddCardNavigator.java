package presentation;

/**
 * Opens the screen for adding a new credit card from the payment screens; the hosting screen
 * implements it.
 */
public interface AddCardNavigator {

    void openAddCard();
}
