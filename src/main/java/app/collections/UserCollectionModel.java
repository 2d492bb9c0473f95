package app.collections;

/**
 * The customer's product collection as the app keeps it (the first collection the collections
 * service returns); EMPTY stands for a customer without one.
 */
public class UserCollectionModel {

    /** The id of a collection that does not exist (yet). */
    public static final String DEFAULT_ID = "";

    public static final UserCollectionModel EMPTY = new UserCollectionModel(DEFAULT_ID, "", "", "");

    public final String id;
    public final String name;
    public final String type;
    public final String subType;

    public UserCollectionModel(String id, String name, String type, String subType) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.subType = subType;
    }
}
