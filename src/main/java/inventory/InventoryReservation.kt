package inventory

/**
 * Body of the cart's inventory reservation response; callers only check that the call
 * succeeded, so no field of it is read.
 */
class InventoryReservation
