package app.dialog.messages;

import com.evtetra.common.utils.Optional;

/**
 * Provides a descriptive message.
 */
public interface MessageProvider {

  /**
   * Provides a descriptive message.
   * @return Optional descriptive message.
   */
  Optional<String> getMessage();

}
