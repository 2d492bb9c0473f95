package services

/**
 * The checkout's order service as the cart and checkout screens are handed it: the credit terms
 * repository stands under this type (CartModule wraps it with the cart). Its users call no members
 * through this type.
 */
interface OrderService
