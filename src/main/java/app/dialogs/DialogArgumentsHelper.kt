/*
 * Builds dialog arguments with createCancelableBundle(122), the descriptor that ExitDialogFactory
 * answers.
 */
package app.dialogs

import android.os.Bundle
import dialogs.DialogArgs

class DialogArgumentsHelper : DialogArgs() {

    fun createArguments(): Bundle = createCancelableBundle(122)
}
