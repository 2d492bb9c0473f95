package app.layout2

/**
 * The offer a layout is bound to, as the offer resolvers receive it. Its items (one catalog child
 * per item in the schema mapper) are not declared yet: no file gives their type.
 */
class OfferModel
