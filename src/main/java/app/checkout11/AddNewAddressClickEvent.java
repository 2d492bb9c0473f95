package app.checkout11;

/**
 * Posted when the add-new-address row of the module with the given id is tapped: the add button
 * posts it as its IdValueD, which is one.
 */
public interface AddNewAddressClickEvent {

    int getId();
}
