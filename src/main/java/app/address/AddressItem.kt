package app.address

/**
 * The checkout's address entry, kept in its storage until the checkout is reset. Its users only
 * store and clear it, so it holds nothing of its own yet.
 */
class AddressItem
