package app.events

/**
 * The EventBus event that ProductPelmeZaSubscriber handles on the product screen: posting one
 * asks the screen to add its speed-buy module to the cart. It carries no data.
 */
open class Event
