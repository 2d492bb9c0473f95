package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetra.R;

/**
 * View binding of the review statistics layout: the column that holds one row per rating.
 */
public final class ReviewStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingRows;

  private ReviewStatisticsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ratingRows) {
    this.rootView = rootView;
    this.ratingRows = ratingRows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_statistics, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewStatisticsBinding bind(@NonNull View rootView) {
    // The root itself is the rows column.
    LinearLayout rows = (LinearLayout) rootView;
    return new ReviewStatisticsBinding(rows, rows);
  }
}
