package app.collections;

/**
 * The customer's collection (such as a wish list) as the app uses it: its id, name, type and
 * sub-type. EMPTY stands for a customer without collections.
 */
public class UserCollectionModel {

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

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }
}
