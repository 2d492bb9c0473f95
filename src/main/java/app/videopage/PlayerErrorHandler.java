/*
 * Player listener that shows an alert dialog for each playback error, using one message for I/O
 * errors and another for everything else.
 */
package app.videopage;

import android.app.AlertDialog;
import android.content.Context;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import app.resources9.ResourceIdsPrimary;

public class PlayerErrorHandler implements Player.Listener {
  private final Context context;

  public PlayerErrorHandler(Context context) {
    this.context = context;
  }

  @Override
  public void onPlayerError(PlaybackException error) {
    int messageId;

    // Codes 2000 through 2008 form Media3's input/output error group and share one message; any
    // other code, such as 4001, gets the fallback message.
    switch (error.errorCode) {
      case 2000:
      case 2001:
      case 2002:
      case 2003:
      case 2004:
      case 2005:
      case 2006:
      case 2007:
      case 2008:
        messageId = ResourceIdsPrimary.resIdLowerJ6;
        break;
      default:
        messageId = ResourceIdsPrimary.resIdLowerK6;
        break;
    }

    // The positive button has no listener, so tapping it only dismisses the dialog.
    new AlertDialog.Builder(context)
        .setMessage(messageId)
        .setPositiveButton(ResourceIdsPrimary.resIdUpperR, null)
        .show();
  }
}
