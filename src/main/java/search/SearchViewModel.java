/*
 * Parcelable model holding the search query, with moduleType and moduleId both fixed to
 * "SEARCH_VIEW". The no-argument constructor starts with an empty query instead of null.
 */
package search;

import android.os.Parcel;
import android.os.Parcelable;

import app.converter.ModuleItem;

public class SearchViewModel extends ModuleItem implements Parcelable {
  public String query;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The parent's fields are written first and the query last; the Parcel constructor reads them
    // in that same order.
    super.writeToParcel(out, flags);
    out.writeString(query);
  }

  public SearchViewModel() {
    this("");
  }

  public SearchViewModel(String query) {
    moduleType = "SEARCH_VIEW";
    moduleId = "SEARCH_VIEW";
    this.query = query;
  }

  private SearchViewModel(Parcel in) {
    super(in);
    // Reassigned after super(in), so a model restored from a parcel carries the same type and id
    // as a newly built one.
    moduleType = "SEARCH_VIEW";
    moduleId = "SEARCH_VIEW";
    query = in.readString();
  }

  public static final Parcelable.Creator<SearchViewModel> CREATOR = new Parcelable.Creator<SearchViewModel>() {
    @Override
    public SearchViewModel createFromParcel(Parcel in) {
      return new SearchViewModel(in);
    }

    @Override
    public SearchViewModel[] newArray(int size) {
      return new SearchViewModel[size];
    }
  };

}
