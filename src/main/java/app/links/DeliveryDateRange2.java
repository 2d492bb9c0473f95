package app.links;

/**
 * What SingletonFactory provides. Its one caller builds it with no arguments and nothing reads
 * from it, so it declares no members.
 */
public class DeliveryDateRange2 {
}
