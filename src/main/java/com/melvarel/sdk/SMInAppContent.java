package com.melvarel.sdk;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * Stores In App Content
 */
public class SMInAppContent extends BaseMessage implements Externalizable {
    /**
     * Indicates how an In App Content is displayed in the device.<br/>
     * An In App Content can either be displayed only once in a device (OnlyOnce), or until it is replaced (UntilReplaced).
     */
    public enum DisplayMode {
        /**
         * Seen only once
         */
        @SerializedName(value = "0", alternate = "once")
        OnlyOnce,
        /**
         * Displayed until replaced
         */
        @SerializedName(value = "1", alternate = "always")
        UntilReplaced;
    }

    /**
     * Written first by writeExternal; readExternal reads only the download flag and image when
     * this is at least 1.5.
     */
    double version = 3.4;
    String category = "";
    SMContentType type;
    SMLink[] links = null;
    long creationDate;
    long expirationDate;
    DisplayMode displayMode;
    boolean seen = false;
    boolean firstSeenInCurrentSession = false;
    boolean download = false;

    /**
     * Transient, so default serialization skips it; writeExternal stores it explicitly as bytes
     * instead.
     */
    transient Bitmap image = null;

    /**
     * Initializes a new instance of the class.
     */
    public SMInAppContent() {
    }

    BitmapHelper bitmapHelper() { return new BitmapHelper(); }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null || getClass() != aObject.getClass())
            return false;

        SMInAppContent that = (SMInAppContent) aObject;

        // Identity is messageId alone, so equals and hashCode throw NullPointerException if it was
        // never set, for example when the JSON had no "id".
        return this.messageId.equals(that.messageId);
    }

    /**
     * Serves as a hash function for a particular type.
     *
     * @return Hash code of this object
     */
    @Override
    public int hashCode() {
        return this.messageId.hashCode();
    }

    /**
     * {@hide}
     */
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException {
        // Reads must follow exactly the field order of writeExternal; any change to one side must
        // be mirrored in the other.
        double buildVersion = (Double) in.readObject();

        this.label = (String) in.readObject();
        this.sourceId = (String) in.readObject();
        this.messageId = (String) in.readObject();
        this.type = (SMContentType) in.readObject();
        this.category = (String) in.readObject();
        this.creationDate = (Long) in.readObject();
        this.expirationDate = (Long) in.readObject();
        this.messageType = (LogicalType) in.readObject();
        this.displayMode = (DisplayMode) in.readObject();
        this.seen = (Boolean) in.readObject();
        this.customData = (Hashtable<String, String>) in.readObject();
        this.links = (SMLink[]) in.readObject();
        // Streams with a version below 1.5 end after links, so download and the image are read
        // only for newer streams.
        if (buildVersion >= 1.5) {
            this.download = (Boolean) in.readObject();
            // The image is read only when the record holds it, which lets the record end before
            // the image.
            try {
                byte[] imageByte = (byte[]) in.readObject();
                this.image = bitmapHelper().toBitmap(imageByte);
            } catch (OptionalDataException e) {
                if (!e.eof)
                    throw e;
            }
        }
    }

    /**
     * {@hide}
     */
    public void writeExternal(ObjectOutput out)
            throws IOException {
        out.writeObject(version);

        out.writeObject(this.label);
        out.writeObject(this.sourceId);
        out.writeObject(this.messageId);
        out.writeObject(this.type);
        out.writeObject(this.category);
        out.writeObject(this.creationDate);
        out.writeObject(this.expirationDate);
        out.writeObject(this.messageType);
        out.writeObject(this.displayMode);
        out.writeObject(this.seen);
        out.writeObject(this.customData);
        out.writeObject(this.links);
        out.writeObject(this.download);

        // The image is always written last, so readExternal can treat it as optional data after
        // the download flag.
        out.writeObject(bitmapHelper().toByteArray(this.image));
    }

    /**
     * Gets the body.
     *
     * @return the body
     */
    public String getBody() {
        // The body text is kept in sourceId, which is also the URL or image source that the
        // fragments load.
        return this.sourceId;
    }

    /**
     * Gets the category.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets the creation date.
     *
     * @return the creation date
     */
    public long getCreationDate() {
        return creationDate;
    }

    /**
     * Gets the content display mode.
     *
     * @return the display mode
     */
    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Gets the expiration date.
     *
     * @return the expiration date
     */
    public long getExpirationDate() {
        return expirationDate;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return messageId;
    }

    /**
     * Gets the image.<br/>
     *
     * @return the image
     */
    public Bitmap getImage() {
        return this.image;
    }

    /**
     * Gets the links.<br/>
     *
     * @return the links
     */
    public SMLink[] getLinks() {
        return links;
    }

    /**
     * Gets the title.
     *
     * @return the title
     */
    public String getTitle() {
        return label;
    }

    /**
     * Gets the type of content stored in the instance.
     *
     * @return the type
     */
    public SMContentType getType() {
        return type;
    }

    /**
     * Indicates whether this instance has been the first In App Content displayed for its category since the start of its encompassing session.
     *
     * @return whether this In App Content is the first one to have been displayed for its category within the current session
     */
    public boolean hasBeenFirstSeenInCurrentSession() {
        return firstSeenInCurrentSession;
    }

    /**
     * Indicates whether this instance was seen.
     *
     * @return whether this In App Content was seen
     */
    public boolean hasBeenSeen() {
        return seen;
    }

    /**
     * Initializes a new instance of the class.
     *
     * @param aContent The content.
     */
    public SMInAppContent(String aContent) {
        Gson converter = new Gson();

        try {
            JSONObject JSON = new JSONObject(aContent);

            // The payload may arrive wrapped in an "sm" object or bare; both are handled by
            // descending into "sm" when it is present.
            if (!JSON.isNull("sm"))
                JSON = JSON.getJSONObject("sm");

            if (!JSON.isNull("title"))
                this.label = JSON.getString("title");

            if (!JSON.isNull("body"))
                this.sourceId = JSON.getString("body");

            if (!JSON.isNull("id"))
                this.messageId = JSON.getString("id");

            if (!JSON.isNull("type"))
                this.type = converter.fromJson(JSON.get("type").toString(), SMContentType.class);

            if (!JSON.isNull("category"))
                this.category = JSON.getString("category");

            // A date may come as a number or as a string; anything else fails the String cast and
            // lands in the catch below.
            if (!JSON.isNull("creation")) {
                // Just in case we find a Long
                Object d = JSON.get("creation");
                if (d instanceof Number)
                    this.creationDate = ((Number)d).longValue();
                else
                    this.creationDate = parseDate((String)d);
            }

            if (!JSON.isNull("expiration")) {
                // Just in case we find a Long
                Object d = JSON.get("expiration");
                if (d instanceof Number)
                    this.expirationDate = ((Number)d).longValue();
                else
                    this.expirationDate = parseDate((String)d);
            }

            // Accepts both the hyphen and underscore key names; when both are present,
            // "display-mode" wins.
            if (!JSON.isNull("display-mode") || !JSON.isNull("display_mode")) {
                if (JSON.isNull("display-mode"))
                    this.displayMode = converter.fromJson(JSON.getString("display_mode"), DisplayMode.class);
                else
                    this.displayMode = converter.fromJson(JSON.get("display-mode").toString(), DisplayMode.class);
            }

            if (!JSON.isNull("data")) {
                // Empty data leaves customData unchanged rather than parsing "".
                String jsonData = JSON.getString("data");
                if (!jsonData.equals(""))
                    this.customData = converter.fromJson(jsonData, new TypeToken<Hashtable<String, String>>() {
                    }.getType());
            }

            if (!JSON.isNull("lnks") || !JSON.isNull("links")) {
                // "links" takes precedence over "lnks" when both keys are present.
                String tmpLinks = JSON.isNull("links") ? JSON.getString("lnks") : JSON.getString("links");
                if (!tmpLinks.equals(""))
                    this.links = converter.fromJson(tmpLinks, SMLink[].class);
            }

            if (!JSON.isNull("download")) {
                // Only the value 1 means true; any other number gives false.
                this.download = JSON.getInt("download") == 1;
            }

            // Set last, so a parse error thrown earlier leaves messageType unset; errors are
            // logged, not rethrown, leaving a partly filled object.
            this.messageType = LogicalType.inAppContent;
        } catch (Exception e) {
            SMLog.e("SM_SDK", e.getMessage(), e);
        }
    }
}
