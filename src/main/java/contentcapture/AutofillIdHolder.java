/*
 * Wraps one AutofillId, stored in an Object field and cast back on read; instances come only from
 * wrap.
 */
package contentcapture;

import android.view.autofill.AutofillId;

public class AutofillIdHolder {
  private final Object autofillId;

  private AutofillIdHolder(AutofillId autofillId) {
    this.autofillId = autofillId;
  }

  public static AutofillIdHolder wrap(AutofillId autofillId) {
    return new AutofillIdHolder(autofillId);
  }

  public AutofillId getAutofillId() {
    return (AutofillId) autofillId;
  }
}
