package app.dialog.messages;

import android.os.Bundle;

import com.evtetra.common.utils.Optional;

import java.util.Set;

/**
 * Provides a descriptive message and/or a dialog descriptor when dialog is to be shown.
 */
public class DialogHelper {

  /**
   * Order depends on the set's iteration order; the first provider with a message wins.
   */
  private final Set<MessageProvider> messageProviders;
  private final Bundle arguments;

  public DialogHelper(Set<MessageProvider> messageProviders, Bundle arguments) {
    this.messageProviders = messageProviders;
    this.arguments = arguments;
  }

  /**
   * Provides dialog descriptor so the appropriate dialog can be shown.
   */
  public Optional<Integer> takeDescriptor() {
    // -1 marks absence, so a stored descriptor of -1 is indistinguishable from none.
    int descriptor = arguments.getInt(DIALOG_DESCRIPTOR, -1);
    if (-1 != descriptor) {
      // Removed after reading, so the descriptor is delivered once.
      arguments.remove(DIALOG_DESCRIPTOR);
      return Optional.of(descriptor);
    } else {
      return Optional.empty();
    }
  }

  /**
   * Provide first message seen in {@link MessageProvider} implementations.
   */
  public Optional<String> getFirstMessage() {
    // Stops at the first present message; later providers are not asked, so their stored values
    // stay until a later call.
    for (MessageProvider provider : messageProviders) {
      Optional<String> optional = provider.getMessage();
      if (optional.isPresent()) {
        return optional;
      }
    }
    return Optional.empty();
  }

  private static final String DIALOG_DESCRIPTOR = "DIALOG_DESCRIPTOR";

}
