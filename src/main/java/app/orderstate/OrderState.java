package app.orderstate;

/**
 * State of the order being placed. It is held in a Storage that a logout resets; nothing reads
 * members of it yet.
 */
public class OrderState {
}
