package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A navigation request: where to go (content type, name, destination, link type) and what to
 * carry there (url, value, ids, extras). The content type and its data were set as type and
 * target/url and read as contentType and contentData/url: they are contentType and url, the names
 * that most of their readers use (the file type that the web view handler read is the content
 * type too: a PDF link's is "pdf"). Handed to the navigators and carried
 * in intents under "NAVIGATION_MODEL".
 */
public class NavigationModel implements Parcelable {

    /** Stands for "no navigation"; callers compare against it by reference. */
    public static final NavigationModel NONE = new NavigationModel();

    /** Returned when a content item maps to no navigation. */
    public static final NavigationModel EMPTY = new NavigationModel();

    public String name;
    public String destination;
    public String destinationType;
    public String destinationName;
    public String className;
    public String descriptor;
    public String category;
    public String linkType;
    public String linkTarget;
    public String contentType;
    public String contentId;
    public String contentKey;
    public String contentUrl;
    public String value;
    public String key;
    public String url;
    public String title;
    public String label;
    public String detail;
    public String id;
    public String itemId;
    public String productNumber;
    public String channel;
    public String source;
    public String origin;
    public String page;
    public String term;
    public String code;
    public String shoppingCategory;
    public String searchType;
    public String sessionId;
    public String landingSource;
    public String navigationGroupName;
    public String refinement;
    public String fileType;
    public String energyLabelClass;
    public String targetImageUrl;
    public String query;
    public Map<String, String> attributes;
    public boolean embedded;
    public boolean flag;
    public boolean openInPage;
    public boolean openingPage;
    public Bundle extras;
    public Bundle arguments;
    public Bundle args;

    public NavigationModel() {
    }

    /** A copy of the given model; the bundles and attributes are copied too. */
    public NavigationModel(NavigationModel other) {
        Parcel parcel = Parcel.obtain();
        try {
            other.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            readFrom(parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected NavigationModel(Parcel in) {
        readFrom(in);
    }

    private void readFrom(Parcel in) {
        name = in.readString();
        destination = in.readString();
        destinationType = in.readString();
        destinationName = in.readString();
        className = in.readString();
        descriptor = in.readString();
        category = in.readString();
        linkType = in.readString();
        linkTarget = in.readString();
        contentType = in.readString();
        contentId = in.readString();
        contentKey = in.readString();
        contentUrl = in.readString();
        value = in.readString();
        key = in.readString();
        url = in.readString();
        title = in.readString();
        label = in.readString();
        detail = in.readString();
        id = in.readString();
        itemId = in.readString();
        productNumber = in.readString();
        channel = in.readString();
        source = in.readString();
        origin = in.readString();
        page = in.readString();
        term = in.readString();
        code = in.readString();
        shoppingCategory = in.readString();
        searchType = in.readString();
        sessionId = in.readString();
        landingSource = in.readString();
        navigationGroupName = in.readString();
        refinement = in.readString();
        fileType = in.readString();
        energyLabelClass = in.readString();
        targetImageUrl = in.readString();
        query = in.readString();
        if (in.readInt() == 1) {
            attributes = new HashMap<>();
            in.readMap(attributes, String.class.getClassLoader());
        }
        embedded = in.readInt() == 1;
        flag = in.readInt() == 1;
        openInPage = in.readInt() == 1;
        openingPage = in.readInt() == 1;
        ClassLoader loader = NavigationModel.class.getClassLoader();
        extras = in.readBundle(loader);
        arguments = in.readBundle(loader);
        args = in.readBundle(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(destination);
        dest.writeString(destinationType);
        dest.writeString(destinationName);
        dest.writeString(className);
        dest.writeString(descriptor);
        dest.writeString(category);
        dest.writeString(linkType);
        dest.writeString(linkTarget);
        dest.writeString(contentType);
        dest.writeString(contentId);
        dest.writeString(contentKey);
        dest.writeString(contentUrl);
        dest.writeString(value);
        dest.writeString(key);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(detail);
        dest.writeString(id);
        dest.writeString(itemId);
        dest.writeString(productNumber);
        dest.writeString(channel);
        dest.writeString(source);
        dest.writeString(origin);
        dest.writeString(page);
        dest.writeString(term);
        dest.writeString(code);
        dest.writeString(shoppingCategory);
        dest.writeString(searchType);
        dest.writeString(sessionId);
        dest.writeString(landingSource);
        dest.writeString(navigationGroupName);
        dest.writeString(refinement);
        dest.writeString(fileType);
        dest.writeString(energyLabelClass);
        dest.writeString(targetImageUrl);
        dest.writeString(query);
        dest.writeInt(attributes != null ? 1 : 0);
        if (attributes != null) {
            dest.writeMap(attributes);
        }
        dest.writeInt(embedded ? 1 : 0);
        dest.writeInt(flag ? 1 : 0);
        dest.writeInt(openInPage ? 1 : 0);
        dest.writeInt(openingPage ? 1 : 0);
        dest.writeBundle(extras);
        dest.writeBundle(arguments);
        dest.writeBundle(args);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NavigationModel> CREATOR = new Creator<NavigationModel>() {
        @Override
        public NavigationModel createFromParcel(Parcel in) {
            return new NavigationModel(in);
        }

        @Override
        public NavigationModel[] newArray(int size) {
            return new NavigationModel[size];
        }
    };
}
