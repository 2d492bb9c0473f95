/*
 * Module item for a product listing that carries a navigation state and can be passed through a
 * Parcel. Both constructors set the module type to PRODUCT_LISTING, the Parcel one after the
 * superclass has read its own fields.
 */
package com.evtetra.snpl.module.plp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.common.model.bo.productlist.NavigationState;

import app.converter.ModuleItem;

public class ProductListingModule extends ModuleItem implements Parcelable
{
    private final NavigationState navigationState;

    public ProductListingModule(String id, NavigationState navigationState) {
        this.moduleType = "PRODUCT_LISTING";
        this.moduleId = id;
        this.navigationState = navigationState;
    }

    public NavigationState getNavigationState() {
        return navigationState;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The parent's fields are written first and the navigation state last; the Parcel
        // constructor reads in the same order, so the two must change together.
        dest.writeParcelable(navigationState, flags);
    }

    public ProductListingModule(Parcel in)
    {
        super(in);
        this.moduleType = "PRODUCT_LISTING";
        this.navigationState = in.readParcelable(NavigationState.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductListingModule> CREATOR = new Parcelable.Creator<ProductListingModule>()
    {
        @Override
        public ProductListingModule createFromParcel(Parcel source)
        {
            return new ProductListingModule(source);
        }

        @Override
        public ProductListingModule[] newArray(int size)
        {
            // Android uses this to allocate arrays when reading lists of these modules.
            return new ProductListingModule[size];
        }
    };
}
