/*
 * Describes one item of content for the Branch SDK and converts it into the forms that SDK and
 * Android use. Chained setters fill title, canonical identifier and URL, description, image URL,
 * index modes and ContentMetadata. getShortUrl copies those, plus a LinkProperties, into a new
 * BranchShortLinkBuilder and asks it for a short URL. convertToJson emits the same data as a
 * JSONObject, and writeToParcel with the private Parcel constructor carries it between components,
 * so the parcel read order must mirror the write order exactly.
 */
package br0;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.branch.referral.BranchShortLinkBuilder;
import io.branch.referral.Defines;
import io.branch.referral.PrefHelper;

import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 implements Parcelable
{
    /**
     * PUBLIC is the only value that isPublicallyIndexable and isLocallyIndexable accept. Parcels
     * store these by position, PUBLIC as 0 and PRIVATE as 1.
     */
    public enum CONTENT_INDEX_MODE
    {
        PUBLIC,
        PRIVATE
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the private Parcel
     * constructor, and newArray to size typed arrays.
     */
    public static final Creator CREATOR = new Creator() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in);
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
    /**
     * The list is final, so restoring from a Parcel adds into it rather than replacing it. It is
     * written to parcels as a single serialized ArrayList.
     */
    private final ArrayList<String> keywords = new ArrayList();
    /**
     * Replaced whole by setContentMetadata and by parcel restore. Its JSON form is merged into
     * both the link parameters and convertToJson.
     */
    private ContentMetadata metadata = new ContentMetadata();
    /**
     * The string fields default to empty so the TextUtils.isEmpty checks skip them until set.
     * imageUrl starts null, which isEmpty also treats as empty.
     */
    private String canonicalIdentifier = "";
    private String canonicalUrl = "";
    private String title = "";
    private String description = "";
    private a_2.CONTENT_INDEX_MODE indexMode;
    private a_2.CONTENT_INDEX_MODE localIndexMode;
    private long expirationInMilliSec;
    /**
     * Epoch milliseconds; exported by convertToJson but never added to link parameters.
     */
    private long creationTimeStamp;
    private String imageUrl;

    /**
     * Both index modes start as PUBLIC. expirationInMilliSec of 0 means no expiry is emitted, and
     * creationTimeStamp records the creation time.
     */
    public a_2() {
        this.indexMode = a_2.CONTENT_INDEX_MODE.PUBLIC;
        this.localIndexMode = a_2.CONTENT_INDEX_MODE.PUBLIC;
        this.expirationInMilliSec = 0L;
        this.creationTimeStamp = System.currentTimeMillis();
    }

    public a_2 setTitle(String title) {
        this.title = title;
        return this;
    }

    public a_2 setCanonicalUrl(String canonicalUrl) {
        this.canonicalUrl = canonicalUrl;
        return this;
    }

    public a_2 setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public a_2 setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public a_2 setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * indexMode is the mode reported by isPublicallyIndexable() and exported under
     * PublicallyIndexable.
     */
    public a_2 setContentIndexingMode(a_2.CONTENT_INDEX_MODE indexMode) {
        this.indexMode = indexMode;
        return this;
    }

    /**
     * localIndexMode is the mode reported by isLocallyIndexable(); only convertToJson() exports it,
     * under LocallyIndexable.
     */
    public a_2 setLocalIndexMode(a_2.CONTENT_INDEX_MODE indexMode) {
        this.localIndexMode = indexMode;
        return this;
    }

    public a_2 setContentMetadata(ContentMetadata contentMetadata) {
        this.metadata = contentMetadata;
        return this;
    }

    /**
     * Any mode other than PUBLIC, including null, gives false.
     */
    public boolean isLocallyIndexable() {
        return this.localIndexMode == a_2.CONTENT_INDEX_MODE.PUBLIC;
    }

    public boolean isPublicallyIndexable() {
        return this.indexMode == a_2.CONTENT_INDEX_MODE.PUBLIC;
    }

    public String getShortUrl(Context context, LinkProperties linkProperties) {
        // A new builder per call keeps link settings from earlier calls out of this URL.
        BranchShortLinkBuilder branchLinkProperties = this.getLinkBuilder(context, linkProperties);
        return branchLinkProperties.getShortUrl();
    }

    private BranchShortLinkBuilder getLinkBuilder(Context context, LinkProperties linkProperties) {
        BranchShortLinkBuilder branchLinkProperties = new BranchShortLinkBuilder(context);
        return this.getLinkBuilder(branchLinkProperties, linkProperties);
    }

    /**
     * Link fields are copied only when non-null, and the match duration only when above zero. Content
     * strings are copied only when non-empty. Values are added in this order: link fields, content fields,
     * metadata, then control params.
     */
    private BranchShortLinkBuilder getLinkBuilder(BranchShortLinkBuilder linkProperties, LinkProperties deepLinkingProperties) {
        if(deepLinkingProperties.getTags() != null) {
            linkProperties.addTags(deepLinkingProperties.getTags());
        }

        if(deepLinkingProperties.getFeature() != null) {
            linkProperties.setFeature(deepLinkingProperties.getFeature());
        }

        if(deepLinkingProperties.getAlias() != null) {
            linkProperties.setAlias(deepLinkingProperties.getAlias());
        }

        if(deepLinkingProperties.getChannel() != null) {
            linkProperties.setChannel(deepLinkingProperties.getChannel());
        }

        if(deepLinkingProperties.getStage() != null) {
            linkProperties.setStage(deepLinkingProperties.getStage());
        }

        if(deepLinkingProperties.getCampaign() != null) {
            linkProperties.setCampaign(deepLinkingProperties.getCampaign());
        }

        if(deepLinkingProperties.getMatchDuration() > 0) {
            linkProperties.setDuration(deepLinkingProperties.getMatchDuration());
        }

        if(!TextUtils.isEmpty(this.title)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentTitle.getKey(), this.title);
        }

        if(!TextUtils.isEmpty(this.canonicalIdentifier)) {
            linkProperties.addParameters(Defines.Jsonkey.CanonicalIdentifier.getKey(), this.canonicalIdentifier);
        }

        if(!TextUtils.isEmpty(this.canonicalUrl)) {
            linkProperties.addParameters(Defines.Jsonkey.CanonicalUrl.getKey(), this.canonicalUrl);
        }

        // Keywords go in as a JSONArray object, not a joined string, and only when at least one
        // exists.
        JSONArray keys = this.getKeywordsJsonArray();
        if(keys.length() > 0) {
            linkProperties.addParameters(Defines.Jsonkey.ContentKeyWords.getKey(), keys);
        }

        if(!TextUtils.isEmpty(this.description)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentDesc.getKey(), this.description);
        }

        if(!TextUtils.isEmpty(this.imageUrl)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentImgUrl.getKey(), this.imageUrl);
        }

        if(this.expirationInMilliSec > 0L) {
            // Concatenating with "" makes decimal text, so 86400000 is added as "86400000".
            linkProperties.addParameters(Defines.Jsonkey.ContentExpiryTime.getKey(), "" + this.expirationInMilliSec);
        }

        // Unlike the fields above, this is always added, as the text "true" or "false"; the local
        // index mode is not sent with links.
        linkProperties.addParameters(Defines.Jsonkey.PublicallyIndexable.getKey(), "" + this.isPublicallyIndexable());
        JSONObject metadata = this.metadata.convertToJson();

        // A JSONException ends the metadata copy at the failing key. Keys already added stay, and
        // the builder is still returned.
        try {
            Iterator e = metadata.keys();

            while(e.hasNext()) {
                String key = (String)e.next();
                // Metadata values are passed as whatever JSON type they hold, not converted to
                // strings.
                linkProperties.addParameters(key, metadata.get(key));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        // Control params come last, after metadata. Each value is cast to String, so a non-String
        // value throws ClassCastException.
        HashMap controlParams1 = deepLinkingProperties.getControlParams();
        Iterator paramIterator = controlParams1.keySet().iterator();

        while(paramIterator.hasNext()) {
            String key1 = (String)paramIterator.next();
            linkProperties.addParameters(key1, (String)controlParams1.get(key1));
        }

        return linkProperties;
    }

    /**
     * Copies keywords in list order; the array is empty when keywords is empty.
     */
    public JSONArray getKeywordsJsonArray() {
        JSONArray keywordJson = new JSONArray();
        Iterator iterator = this.keywords.iterator();

        while(iterator.hasNext()) {
            String keyword = (String)iterator.next();
            keywordJson.put(keyword);
        }

        return keywordJson;
    }

    public String getCanonicalUrl() {
        return this.canonicalUrl;
    }

    /**
     * Metadata keys go in first, then the content fields, so a content field with the same key
     * replaces the metadata value. Unlike getLinkBuilder, the index flags are JSON booleans, and
     * LocallyIndexable and CreationTimestamp are included. On JSONException the message is logged
     * through PrefHelper.Debug and the partly filled object is returned.
     */
    public JSONObject convertToJson() {
        JSONObject json = new JSONObject();

        try {
            JSONObject e = this.metadata.convertToJson();
            Iterator keyIterator = e.keys();

            while(keyIterator.hasNext()) {
                String jsonArray = (String)keyIterator.next();
                json.put(jsonArray, e.get(jsonArray));
            }

            if(!TextUtils.isEmpty(this.title)) {
                json.put(Defines.Jsonkey.ContentTitle.getKey(), this.title);
            }

            if(!TextUtils.isEmpty(this.canonicalIdentifier)) {
                json.put(Defines.Jsonkey.CanonicalIdentifier.getKey(), this.canonicalIdentifier);
            }

            if(!TextUtils.isEmpty(this.canonicalUrl)) {
                json.put(Defines.Jsonkey.CanonicalUrl.getKey(), this.canonicalUrl);
            }

            // Builds its own array instead of calling getKeywordsJsonArray, with the same list
            // order and the same skip when empty.
            if(this.keywords.size() > 0) {
                JSONArray jsonArray1 = new JSONArray();
                Iterator keyword = this.keywords.iterator();

                while(keyword.hasNext()) {
                    String keyword1 = (String)keyword.next();
                    jsonArray1.put(keyword1);
                }

                json.put(Defines.Jsonkey.ContentKeyWords.getKey(), jsonArray1);
            }

            if(!TextUtils.isEmpty(this.description)) {
                json.put(Defines.Jsonkey.ContentDesc.getKey(), this.description);
            }

            if(!TextUtils.isEmpty(this.imageUrl)) {
                json.put(Defines.Jsonkey.ContentImgUrl.getKey(), this.imageUrl);
            }

            // Stored as a number here, unlike the string form used in getLinkBuilder.
            if(this.expirationInMilliSec > 0L) {
                json.put(Defines.Jsonkey.ContentExpiryTime.getKey(), this.expirationInMilliSec);
            }

            json.put(Defines.Jsonkey.PublicallyIndexable.getKey(), this.isPublicallyIndexable());
            json.put(Defines.Jsonkey.LocallyIndexable.getKey(), this.isLocallyIndexable());
            json.put(Defines.Jsonkey.CreationTimestamp.getKey(), this.creationTimeStamp);
        } catch (JSONException exception) {
            PrefHelper.Debug(exception.getMessage());
        }

        return json;
    }

    public int describeContents() {
        // Zero because nothing written needs special handling such as file descriptors.
        return 0;
    }

    /**
     * Enums are written as ordinals, so reordering the CONTENT_INDEX_MODE constants changes what older
     * parcels decode to.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout. The Parcel constructor reads these eleven values
        // in the same sequence, so a change here must be mirrored there.
        dest.writeLong(this.creationTimeStamp);
        dest.writeString(this.canonicalIdentifier);
        dest.writeString(this.canonicalUrl);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.expirationInMilliSec);
        dest.writeInt(this.indexMode.ordinal());
        // Keywords travel through Java serialization as the ArrayList itself; readSerializable
        // restores it in the constructor.
        dest.writeSerializable(this.keywords);
        // Written with the caller's flags and read back with the ContentMetadata class loader.
        dest.writeParcelable(this.metadata, flags);
        // localIndexMode is written last, after metadata, while indexMode comes before keywords;
        // the reader follows the same split.
        dest.writeInt(this.localIndexMode.ordinal());
    }

    /**
     * this() sets defaults first. Every field read below overwrites them, including creationTimeStamp,
     * so the creation time from the parcel is kept.
     */
    private a_2(Parcel in) {
        this();
        this.creationTimeStamp = in.readLong();
        this.canonicalIdentifier = in.readString();
        this.canonicalUrl = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.expirationInMilliSec = in.readLong();
        // An ordinal outside CONTENT_INDEX_MODE.values() throws ArrayIndexOutOfBoundsException.
        this.indexMode = a_2.CONTENT_INDEX_MODE.values()[in.readInt()];
        // A null list leaves keywords empty instead of failing.
        ArrayList keywordList = (ArrayList)in.readSerializable();
        if(keywordList != null) {
            // Appends to the empty list that this() created, since keywords is final.
            this.keywords.addAll(keywordList);
        }

        // A metadata written as null reads back as null, replacing the default set by this().
        this.metadata = (ContentMetadata)in.readParcelable(ContentMetadata.class.getClassLoader());
        // This is the last value read, matching the final write in writeToParcel.
        this.localIndexMode = a_2.CONTENT_INDEX_MODE.values()[in.readInt()];
    }

}
