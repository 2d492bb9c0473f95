/*
 * Wraps one ViewStructure so code can fill in a virtual view's class name, description, bounds,
 * id, text and text style, and read its extras. Each public method casts the stored object back
 * and forwards to a static helper in the nested ViewStructureApi, which makes the single framework
 * call. ContentCaptureSessionCompat creates these through wrap, and getViewStructure hands the raw
 * structure back for notifyViewAppeared, so a structure is filled in first and then reported.
 */
package contentcapture;

import android.os.Bundle;
import android.view.ViewStructure;

public class ViewStructureCompat {
  /**
   * Declared as Object and cast in each method; wrap is the only way in and stores only a
   * ViewStructure, so the casts hold.
   */
  private final Object structure;

  private ViewStructureCompat(ViewStructure structure) {
    this.structure = structure;
  }

  public static ViewStructureCompat wrap(ViewStructure structure) {
    return new ViewStructureCompat(structure);
  }

  private static class ViewStructureApi {
    static Bundle getExtras(ViewStructure viewStructure) {
      return viewStructure.getExtras();
    }

    static void setClassName(ViewStructure viewStructure, String className) {
      viewStructure.setClassName(className);
    }

    static void setContentDescription(ViewStructure viewStructure, CharSequence contentDescription) {
      viewStructure.setContentDescription(contentDescription);
    }

    static void setDimens(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width,
        int height) {
      viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    static void setId(ViewStructure viewStructure, int id, String packageName, String typeName,
        String entryName) {
      viewStructure.setId(id, packageName, typeName, entryName);
    }

    static void setText(ViewStructure viewStructure, CharSequence text) {
      viewStructure.setText(text);
    }

    static void setTextStyle(ViewStructure viewStructure, float size, int fgColor, int bgColor,
        int style) {
      viewStructure.setTextStyle(size, fgColor, bgColor, style);
    }
  }

  public Bundle getExtras() {
    return ViewStructureApi.getExtras((ViewStructure) this.structure);
  }

  public void setClassName(String className) {
    ViewStructureApi.setClassName((ViewStructure) this.structure, className);
  }

  public void setContentDescription(CharSequence contentDescription) {
    ViewStructureApi.setContentDescription((ViewStructure) this.structure, contentDescription);
  }

  /**
   * Arguments go through in the order the framework setDimens takes them: left, top, the two
   * scroll offsets, then width and height.
   */
  public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
    ViewStructureApi.setDimens((ViewStructure) this.structure, left, top, scrollX, scrollY, width,
        height);
  }

  /**
   * The numeric id is passed together with the package, type and entry names of the same resource.
   */
  public void setId(int id, String packageName, String typeName, String entryName) {
    ViewStructureApi.setId((ViewStructure) this.structure, id, packageName, typeName,
        entryName);
  }

  public void setText(CharSequence text) {
    ViewStructureApi.setText((ViewStructure) this.structure, text);
  }

  public void setTextStyle(float size, int fgColor, int bgColor, int style) {
    ViewStructureApi.setTextStyle((ViewStructure) this.structure, size, fgColor, bgColor,
        style);
  }

  /**
   * Returns the wrapped structure for calls that need the framework type, such as
   * notifyViewAppeared.
   */
  public ViewStructure getViewStructure() {
    return (ViewStructure) this.structure;
  }
}
