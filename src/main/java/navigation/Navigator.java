package navigation;

import android.os.Bundle;

/**
 * The navigator of a form screen: reads the action that a result bundle carries and shows or
 * clears the screen's error.
 */
public interface Navigator {

    String getAction(Bundle bundle);

    void showErrorText(String text);

    void showErrorMessage(int messageResId);

    void clearError();
}
