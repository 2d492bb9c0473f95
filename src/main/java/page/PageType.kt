package page

/**
 * The app pages that send page views; the constant's name is the page id the tracker sends.
 */
enum class PageType {
    HOMEPAGE,
    CYNEREN,
    QVCWEBLIVESHOPPINGPAGE,
    SEARCHFROMCATE,
    MYMENU,
    SHOPPINGCART,
    ORDERREVIEW,
    ORDERCONFIRMATION,
    IROA,
    MYACCOUNT,
    WISHLIST,
    LOGIN,
    CREATEACCOUNT,
    FORGOTPASSWORD,
    CREATEIVRACCOUNT
}
