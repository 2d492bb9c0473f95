package contentcapture;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/**
 * Every public call does nothing, or returns null, below API 29 (Q), where ContentCaptureSession
 * does not exist.
 */
public class ContentCaptureSessionCompat {
  /**
   * Typed Object and cast on each use. Only create sets it, and create accepts only a
   * ContentCaptureSession, so the casts hold.
   */
  private final Object session;

  private final View view;

   /**
    * Direct platform calls live here. Each is reached only behind a Q check in the outer class.
    */
   private static class SessionCallsApi {
    static AutofillId newAutofillId(ContentCaptureSession session, AutofillId hostId,
        long virtualId) {
      return session.newAutofillId(hostId, virtualId);
    }

    static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId,
        long virtualId) {
      return session.newVirtualViewStructure(parentId, virtualId);
    }

    static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
      session.notifyViewAppeared(structure);
    }

    static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
      session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id,
        CharSequence text) {
      session.notifyViewTextChanged(id, text);
    }

    static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId id, long[] ids) {
      session.notifyViewsDisappeared(id, ids);
    }
  }

  private ContentCaptureSessionCompat(ContentCaptureSession session, View view) {
    this.session = session;
    this.view = view;
  }

  public static ContentCaptureSessionCompat create(ContentCaptureSession session, View view) {
    return new ContentCaptureSessionCompat(session, view);
  }

  /**
   * Calls notifyViewsDisappeared for the view's autofill id with the single virtual id
   * Long.MIN_VALUE.
   */
  public void notifyAllDisappeared() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // The host's autofill id is taken from the view at each call, not cached.
      SessionCallsApi.notifyViewsDisappeared((ContentCaptureSession) session,
          ContentCaptureCompat.wrapAutofillId(view).getAutofillId(), new long[]{Long.MIN_VALUE});
    }
  }

  /**
   * Creates an AutofillId for a virtual view under the view
   *
   * @param virtualId a virtual view Id
   * @return AutofillId of the virtual view id
   */
  public AutofillId newAutofillId(long virtualId) {
    // The new id is always built under the host view's own autofill id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return SessionCallsApi.newAutofillId((ContentCaptureSession) session,
          ContentCaptureCompat.wrapAutofillId(view).getAutofillId(), virtualId);
    }
    // Below Q callers get null and must check for it before use.
    return null;
  }

  /**
   * Create a ViewStructureCompat for a virtual view
   *
   * @param virtualId a virtual view Id
   * @return ViewStructureCompat of the virtual view id
   */
  public ViewStructureCompat newVirtualViewStructure(AutofillId autofillId, long virtualId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return ViewStructureCompat.wrap(
          SessionCallsApi.newVirtualViewStructure((ContentCaptureSession) session, autofillId,
              virtualId));
    }
    // Null below Q; no wrapper is created.
    return null;
  }

  /**
   * Notifies the session that the view described by the structure has appeared
   *
   * @param structure of the view
   */
  public void notifyViewAppeared(ViewStructure structure) {
    // Below Q the structure is dropped without notice.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionCallsApi.notifyViewAppeared((ContentCaptureSession) session, structure);
    }
  }

  /**
   * Notifies the session that the view has disappeared
   *
   * @param autofillId of the view
   */
  public void notifyViewDisappeared(AutofillId autofillId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionCallsApi.notifyViewDisappeared((ContentCaptureSession) session, autofillId);
    }
  }

  /**
   * Notifies the session that the view's text has changed
   *
   * @param id   of the view
   * @param text newly set text for this view
   */
  public void notifyViewTextChanged(AutofillId id, CharSequence text) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      SessionCallsApi.notifyViewTextChanged((ContentCaptureSession) session, id, text);
    }
  }
}
