/*
 * Static helpers that reach View content-capture and autofill calls through small nested classes,
 * one per framework call. Importance is set only on Android R or later. A content capture session
 * is looked up only on Q or later and is wrapped together with its view; on older versions callers
 * get null.
 */
package contentcapture;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureCompat {
  private static class ViewSessionApi {
    static ContentCaptureSession getContentCaptureSession(View view) {
      return view.getContentCaptureSession();
    }
  }

  static class ViewAutofillIdApi {
    public static AutofillId getAutofillId(View view) {
      return view.getAutofillId();
    }
  }

  private static class ViewImportanceApi {
    static void setImportantForContentCapture(View view, int mode) {
      view.setImportantForContentCapture(mode);
    }
  }

  public static void setImportantForContentCapture(View view, int mode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      ViewImportanceApi.setImportantForContentCapture(view, mode);
    }
  }

  public static AutofillIdHolder wrapAutofillId(View view) {
    return AutofillIdHolder.wrap(ViewAutofillIdApi.getAutofillId(view));
  }

  public static ContentCaptureSessionCompat contentCaptureSessionOf(View view) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      ContentCaptureSession session = ViewSessionApi.getContentCaptureSession(view);
      // A view with no session also yields null, so callers must null-check the result on every
      // API level.
      return session != null ? ContentCaptureSessionCompat.create(session, view) : null;
    }
    return null;
  }
}
