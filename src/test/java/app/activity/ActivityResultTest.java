/*
 * Checks that ActivityResult survives a Parcel round trip both with an Intent and without one, and
 * that resultCodeName gives the constant's name for the two standard codes and the plain number
 * for any other code; Robolectric supplies Parcel and Intent.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {

    private static ActivityResult roundTrip(ActivityResult result) {
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinds to the start so that the reader sees what was written.
        parcel.setDataPosition(0);
        ActivityResult read = ActivityResult.CREATOR.createFromParcel(parcel);
        // Nothing may be left unread, or the reader got out of step with the writer.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }

    @Test
    public void parcelsWithAndWithoutIntent() {
        ActivityResult withIntent = roundTrip(new ActivityResult(Activity.RESULT_OK,
                new Intent("some.action").putExtra("k", "v")));
        assertEquals(Activity.RESULT_OK, withIntent.getResultCode());
        // Both the action and the extra must come back, so the whole Intent has to be carried, not
        // just part of it.
        assertEquals("some.action", withIntent.getData().getAction());
        assertEquals("v", withIntent.getData().getStringExtra("k"));

        // 3 is not a standard code, and null data tests how an absent Intent is read back; the
        // size check in roundTrip still applies.
        ActivityResult without = roundTrip(new ActivityResult(3, null));
        assertEquals(3, without.getResultCode());
        assertNull(without.getData());
    }

    @Test
    public void namesTheStandardCodes() {
        assertEquals("RESULT_OK", ActivityResult.resultCodeName(Activity.RESULT_OK));
        assertEquals("RESULT_CANCELED", ActivityResult.resultCodeName(Activity.RESULT_CANCELED));
        assertEquals("5", ActivityResult.resultCodeName(5));
    }
}
