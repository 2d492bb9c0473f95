package app.product.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.UserHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ordered broadcast that the wrapper sends for a user goes to that user. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContextWrapperTest {

    /** Keeps the user that an ordered broadcast is sent to. */
    public static class RecordingActivity extends Activity {
        UserHandle user;

        @Override
        public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission,
                BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData,
                Bundle initialExtras) {
            this.user = user;
        }

        @Override
        public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver,
                Handler scheduler, int initialCode, String initialData, Bundle initialExtras) {
            this.user = user;
        }
    }

    @Test
    public void anOrderedBroadcastGoesToTheUserAskedFor() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).get();
        ActivityContextWrapper wrapper = new ActivityContextWrapper(activity);

        wrapper.sendOrderedBroadcastAsUser(new Intent("refresh"), UserHandle.of(10), null, null, null, 0, null, null);
        assertEquals(UserHandle.of(10), activity.user);

        wrapper.sendStickyOrderedBroadcastAsUser(new Intent("refresh"), UserHandle.of(11), null, null, 0, null, null);
        assertEquals(UserHandle.of(11), activity.user);
    }
}
