package app.events

/**
 * EventBus event that asks the product screen to add its speed-buy module to the cart; it
 * carries no data (ProductPelmeZaSubscriber handles it).
 */
class Event
