/*
 * A message-only exception, built when a handled error arrives without a throwable.
 */
package checkout.providers

class LogException(message: String) : Exception(message)
