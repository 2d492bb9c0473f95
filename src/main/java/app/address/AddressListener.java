package app.address;

/**
 * Turns an address code (a title or state code) into the text the checkout summary shows.
 */
public interface AddressListener {

    String translate(String value);
}
