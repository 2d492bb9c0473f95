package app.resources4;

/**
 * Ids of the data-binding variables that the bindings set and observe, numbered as the data-binding
 * compiler numbers them: _all is 0, the others follow in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int actionListener = 1;
    public static final int addButtonModel = 2;
    public static final int backListener = 3;
    public static final int buttonAction = 4;
    public static final int callback = 5;
    public static final int checkedChangeListener = 6;
    public static final int checkedState = 7;
    public static final int clickHandler = 8;
    public static final int clickListener = 9;
    public static final int closeListener = 10;
    public static final int credentials = 11;
    public static final int detailsClickListener = 12;
    public static final int expanded = 13;
    public static final int fifthHandler = 14;
    public static final int firstClickListener = 15;
    public static final int firstHandler = 16;
    public static final int focusListener = 17;
    public static final int forgotLayout = 18;
    public static final int fourthHandler = 19;
    public static final int handler = 20;
    public static final int imageClickListener = 21;
    public static final int item = 22;
    public static final int labelClickHandler = 23;
    public static final int listener = 24;
    public static final int listenerA = 25;
    public static final int listenerB = 26;
    public static final int model = 27;
    public static final int module = 28;
    public static final int option = 29;
    public static final int optionalFlag = 30;
    public static final int presenter = 31;
    public static final int price = 32;
    public static final int productInfo = 33;
    public static final int rowListener = 34;
    public static final int secondClickListener = 35;
    public static final int secondHandler = 36;
    public static final int textCallback = 37;
    public static final int thirdHandler = 38;
    public static final int toggleAction = 39;
    public static final int toggleHandler = 40;
    public static final int viewModel = 41;
}
