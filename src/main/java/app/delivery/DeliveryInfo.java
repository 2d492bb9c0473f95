package app.delivery;

/**
 * The delivery details that the app keeps for the session (app.storage2.ApplicationStorageA holds
 * one); nothing reads a field of it yet.
 */
public class DeliveryInfo {
}
