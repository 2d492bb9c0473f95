/*
 * Maps a stored Outcome2 value to a localized status line. getMessage reads the storage and
 * returns an empty result when it holds null. Otherwise buildMessage resets the storage and
 * switches on the outcome's subtype, either returning a fixed resource string or filling a format
 * resource with a pair of arguments.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;

import app.resources4.ResourceIds;
import app.storage2.OutcomeStorage;

/**
 * Provides a descriptive message for an outcome value held in storage.
 */
public class OrderStatusMessage implements MessageProvider {

  private final Context context;
  private final Storage<OutcomeStorage.Outcome2> storage;

  public OrderStatusMessage(@ApplicationContext Context context,
      Storage<OutcomeStorage.Outcome2> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override
  public Optional<String> getMessage() {
    OutcomeStorage.Outcome2 flagValue = storage.get();
    if (ReferenceCheckerHelper.isNotNull(flagValue)) {
      return Optional.of(buildMessage(flagValue));
    } else {
      return Optional.empty();
    }
  }

  private String buildMessage(OutcomeStorage.Outcome2 outcome) {
    // The reset runs for every non-null outcome, including subtypes that fall through to the blank
    // result at the end.
    storage.reset();

    int format;
    Object[] objects;

    // Arguments go in reversed order: an outcome whose first is A and second is B is formatted
    // with TEXT_PAIR as (B, A).
    if (outcome instanceof OutcomeStorage.Outcome2.TextPairOutcome) {
      objects = new Object[] {
              ((OutcomeStorage.Outcome2.TextPairOutcome) outcome).getSecond(),
              ((OutcomeStorage.Outcome2.TextPairOutcome) outcome).getFirst()
      };
      format = ResourceIds.TEXT_PAIR;
    } else if (outcome instanceof OutcomeStorage.Outcome2.TextFlagOutcome) {
      String flagLabel = context.getString(ResourceIds.FLAG_LABEL);

      objects = new Object[] {
              flagLabel,
              ((OutcomeStorage.Outcome2.TextFlagOutcome) outcome).getText()
      };

      // In this branch the text is the second argument; isFlag only chooses between the on and off
      // format resources.
      format = ((OutcomeStorage.Outcome2.TextFlagOutcome) outcome).isFlag() ?
            ResourceIds.TEXT_FLAG_ON : ResourceIds.TEXT_FLAG_OFF;
    } else if (outcome instanceof OutcomeStorage.Outcome2.ResetOutcome) {
      // Reuses the TEXT_FLAG_OFF format, with the reset label in place of the flag label and a
      // blank text as the second argument.
      objects = new Object[] {
              context.getString(ResourceIds.RESET_LABEL),
              ""
      };
      format = ResourceIds.TEXT_FLAG_OFF;
    } else if (outcome instanceof OutcomeStorage.Outcome2.ClearedOutcome) {
      return context.getString(ResourceIds.CLEARED);
    } else if (outcome instanceof OutcomeStorage.Outcome2.FlagOutcome) {
      return context.getString(ResourceIds.FLAG_SET);
    } else if (outcome instanceof OutcomeStorage.Outcome2.NoneOutcome) {
      return context.getString(ResourceIds.NONE);
    } else {
      return "";
    }

    return context.getString(format, objects);
  }

}
