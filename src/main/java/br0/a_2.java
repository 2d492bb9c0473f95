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

/**
 * Parcelable value holder. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
public class a_2 implements Parcelable
{
    public enum b_2
    {
        PUBLIC,
        PRIVATE
    }

    public static final Creator CREATOR = new Creator() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(in);
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
    private final ArrayList<String> L = new ArrayList();
    private ContentMetadata J = new ContentMetadata();
    private String m = "";
    private String F = "";
    private String G = "";
    private String H = "";
    private a_2.b_2 K;
    private a_2.b_2 N;
    private long M;
    private long O;
    private String I;

    /**
     * Both index modes start as PUBLIC. M of 0 means no expiry is emitted, and O records the
     * creation time.
     */
    public a_2() {
        this.K = a_2.b_2.PUBLIC;
        this.N = a_2.b_2.PUBLIC;
        this.M = 0L;
        this.O = System.currentTimeMillis();
    }

    public a_2 p(String title) {
        this.G = title;
        return this;
    }

    public a_2 j(String canonicalUrl) {
        this.F = canonicalUrl;
        return this;
    }

    public a_2 i(String canonicalIdentifier) {
        this.m = canonicalIdentifier;
        return this;
    }

    public a_2 k(String description) {
        this.H = description;
        return this;
    }

    public a_2 l(String imageUrl) {
        this.I = imageUrl;
        return this;
    }

    /**
     * K is the mode reported by h() and exported under PublicallyIndexable.
     */
    public a_2 m(a_2.b_2 indexMode) {
        this.K = indexMode;
        return this;
    }

    /**
     * N is the mode reported by g(); only a() exports it, under LocallyIndexable.
     */
    public a_2 o(a_2.b_2 indexMode) {
        this.N = indexMode;
        return this;
    }

    public a_2 n(ContentMetadata contentMetadata) {
        this.J = contentMetadata;
        return this;
    }

    public boolean g() {
        return this.N == a_2.b_2.PUBLIC;
    }

    public boolean h() {
        return this.K == a_2.b_2.PUBLIC;
    }

    public String f(Context context, LinkProperties linkProperties) {
        BranchShortLinkBuilder branchLinkProperties = this.d(context, linkProperties);
        return branchLinkProperties.getShortUrl();
    }

    private BranchShortLinkBuilder d(Context context, LinkProperties linkProperties) {
        BranchShortLinkBuilder branchLinkProperties = new BranchShortLinkBuilder(context);
        return this.e(branchLinkProperties, linkProperties);
    }

    /**
     * Link fields are copied only when non-null, and g() only when above zero. Content strings are
     * copied only when non-empty. Values are added in this order: link fields, content fields,
     * metadata, then control params.
     */
    private BranchShortLinkBuilder e(BranchShortLinkBuilder linkProperties, LinkProperties deepLinkingProperties) {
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

        if(!TextUtils.isEmpty(this.G)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentTitle.getKey(), this.G);
        }

        if(!TextUtils.isEmpty(this.m)) {
            linkProperties.addParameters(Defines.Jsonkey.CanonicalIdentifier.getKey(), this.m);
        }

        if(!TextUtils.isEmpty(this.F)) {
            linkProperties.addParameters(Defines.Jsonkey.CanonicalUrl.getKey(), this.F);
        }

        JSONArray keys = this.c();
        if(keys.length() > 0) {
            linkProperties.addParameters(Defines.Jsonkey.ContentKeyWords.getKey(), keys);
        }

        if(!TextUtils.isEmpty(this.H)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentDesc.getKey(), this.H);
        }

        if(!TextUtils.isEmpty(this.I)) {
            linkProperties.addParameters(Defines.Jsonkey.ContentImgUrl.getKey(), this.I);
        }

        // Passed as a string here, e.g. 5000 becomes "5000".
        if(this.M > 0L) {
            linkProperties.addParameters(Defines.Jsonkey.ContentExpiryTime.getKey(), "" + this.M);
        }

        // Always added, as "true" or "false". LocallyIndexable and the creation time are not added
        // here.
        linkProperties.addParameters(Defines.Jsonkey.PublicallyIndexable.getKey(), "" + this.h());
        JSONObject metadata = this.J.convertToJson();

        // A JSONException stops the loop, and keys already added stay.
        try {
            Iterator e = metadata.keys();

            while(e.hasNext()) {
                String key = (String)e.next();
                linkProperties.addParameters(key, metadata.get(key));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        HashMap controlParams1 = deepLinkingProperties.getControlParams();
        Iterator paramIterator = controlParams1.keySet().iterator();

        while(paramIterator.hasNext()) {
            String key1 = (String)paramIterator.next();
            linkProperties.addParameters(key1, (String)controlParams1.get(key1));
        }

        return linkProperties;
    }

    /**
     * Copies L in list order; the array is empty when L is empty.
     */
    public JSONArray c() {
        JSONArray keywordJson = new JSONArray();
        Iterator iterator = this.L.iterator();

        while(iterator.hasNext()) {
            String keyword = (String)iterator.next();
            keywordJson.put(keyword);
        }

        return keywordJson;
    }

    public String b() {
        return this.F;
    }

    /**
     * Metadata keys go in first, so a later field with the same name replaces that metadata value.
     * On a JSONException the fields put so far are still returned.
     */
    public JSONObject a() {
        JSONObject json = new JSONObject();

        try {
            JSONObject e = this.J.convertToJson();
            Iterator keyIterator = e.keys();

            while(keyIterator.hasNext()) {
                String jsonArray = (String)keyIterator.next();
                json.put(jsonArray, e.get(jsonArray));
            }

            if(!TextUtils.isEmpty(this.G)) {
                json.put(Defines.Jsonkey.ContentTitle.getKey(), this.G);
            }

            if(!TextUtils.isEmpty(this.m)) {
                json.put(Defines.Jsonkey.CanonicalIdentifier.getKey(), this.m);
            }

            if(!TextUtils.isEmpty(this.F)) {
                json.put(Defines.Jsonkey.CanonicalUrl.getKey(), this.F);
            }

            if(this.L.size() > 0) {
                JSONArray jsonArray1 = new JSONArray();
                Iterator keyword = this.L.iterator();

                while(keyword.hasNext()) {
                    String keyword1 = (String)keyword.next();
                    jsonArray1.put(keyword1);
                }

                json.put(Defines.Jsonkey.ContentKeyWords.getKey(), jsonArray1);
            }

            if(!TextUtils.isEmpty(this.H)) {
                json.put(Defines.Jsonkey.ContentDesc.getKey(), this.H);
            }

            if(!TextUtils.isEmpty(this.I)) {
                json.put(Defines.Jsonkey.ContentImgUrl.getKey(), this.I);
            }

            // Stored as a number here, unlike the string form used in e.
            if(this.M > 0L) {
                json.put(Defines.Jsonkey.ContentExpiryTime.getKey(), this.M);
            }

            json.put(Defines.Jsonkey.PublicallyIndexable.getKey(), this.h());
            json.put(Defines.Jsonkey.LocallyIndexable.getKey(), this.g());
            json.put(Defines.Jsonkey.CreationTimestamp.getKey(), this.O);
        } catch (JSONException exception) {
            PrefHelper.Debug(exception.getMessage());
        }

        return json;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Enums are written as ordinals, so reordering the b_2 constants changes what older parcels
     * decode to.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.O);
        dest.writeString(this.m);
        dest.writeString(this.F);
        dest.writeString(this.G);
        dest.writeString(this.H);
        dest.writeString(this.I);
        dest.writeLong(this.M);
        dest.writeInt(this.K.ordinal());
        dest.writeSerializable(this.L);
        dest.writeParcelable(this.J, flags);
        dest.writeInt(this.N.ordinal());
    }

    /**
     * this() sets defaults first. Every field read below overwrites them, including O, so the
     * creation time from the parcel is kept.
     */
    private a_2(Parcel in) {
        this();
        this.O = in.readLong();
        this.m = in.readString();
        this.F = in.readString();
        this.G = in.readString();
        this.H = in.readString();
        this.I = in.readString();
        this.M = in.readLong();
        // An ordinal outside b_2.values() throws ArrayIndexOutOfBoundsException.
        this.K = a_2.b_2.values()[in.readInt()];
        // A null list leaves L empty instead of failing.
        ArrayList keywordList = (ArrayList)in.readSerializable();
        if(keywordList != null) {
            this.L.addAll(keywordList);
        }

        this.J = (ContentMetadata)in.readParcelable(ContentMetadata.class.getClassLoader());
        this.N = a_2.b_2.values()[in.readInt()];
    }

}
