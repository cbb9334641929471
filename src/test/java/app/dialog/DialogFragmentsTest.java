/*
 * Tests that show dialog fragments inside a bare AppCompatActivity and check their texts, the
 * visibility of the cancel button and which click callbacks fire. Each test sets the listener
 * fields straight on the fragment. The shared clicks builder gets one word per callback, so a
 * single assertion at the end checks both the count and the order of the callbacks. show() has to
 * idle the main looper before it asks for the dialog, because the show transaction only commits
 * when that looper runs.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.green.monitor.bpg.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentsTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * setup() brings the host to resumed, so its fragment manager can commit the show
     * transactions.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Each callback appends a word and a trailing space; the final expected string gives both the
     * order of the clicks and how many there were.
     */
    private final StringBuilder clicks = new StringBuilder();

    @Test
    public void updateNoticeShowsTheDetailAndHidesCancelWhenForced() {
        // The loop runs twice, forced first, so the cancel button should be GONE on the first pass
        // and VISIBLE on the second.
        for (boolean forced : new boolean[]{true, false}) {
            UpdateDialogFragment update = new UpdateDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putBoolean("cancelable", false);
            arguments.putBoolean("upDataVersion", forced);
            arguments.putBoolean("isupdata", true);
            arguments.putString("detail", "1.1: faster export");
            update.setArguments(arguments);
            update.agreeListener = v -> clicks.append("update ");
            Dialog dialog = show(update);

            assertEquals(host.getString(R.string.updata_version), text(dialog, R.id.privacy_tv_title));
            assertEquals("1.1: faster export", text(dialog, R.id.privacy_tv_context));
            assertEquals(host.getString(R.string.update), text(dialog, R.id.privacy_btn_ok));
            // Only the forced notice hides the cancel button, which leaves the user the single
            // update action.
            assertEquals(forced ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.privacy_btn_cancel).getVisibility());
            dialog.findViewById(R.id.privacy_btn_ok).performClick();
        }
        // There are two entries because the ok button fires agreeListener on both passes, forced
        // or not.
        assertEquals("update update ", clicks.toString());
    }

    @Test
    public void deleteAndPrivacyDialogsReportTheirButtons() {
        DeleteDialogFragment delete = new DeleteDialogFragment();
        delete.callback = new DeleteDialogFragment.Callback() {
            @Override
            public void onConfirm() {
                clicks.append("confirm ");
            }

            @Override
            public void onCancel() {
                clicks.append("cancel ");
            }
        };
        Dialog dialog = show(delete);
        // Yes is clicked before cancel, which is why confirm comes before cancel in the expected
        // string.
        dialog.findViewById(R.id.yes).performClick();
        dialog.findViewById(R.id.cancel).performClick();

        // The privacy dialog is made through its FACTORY and not with a constructor.
        PrivacyDialogFragment privacy = PrivacyDialogFragment.FACTORY.newInstance();
        privacy.agreeListener = v -> clicks.append("agree ");
        privacy.cancelListener = v -> clicks.append("disagree ");
        dialog = show(privacy);
        assertEquals(host.getString(R.string.title_permission_title), text(dialog, R.id.privacy_tv_title));
        dialog.findViewById(R.id.privacy_btn_ok).performClick();
        dialog.findViewById(R.id.privacy_btn_cancel).performClick();

        assertEquals("confirm cancel agree disagree ", clicks.toString());
    }

    /**
     * show() only queues a fragment transaction. Idling the main looper commits it and creates the
     * dialog, and requireDialog would throw if the dialog were not there yet.
     */
    private Dialog show(DialogFragment fragment) {
        // The tag is null, so the tests keep the fragment reference and never look the fragment up
        // by tag.
        fragment.show(host.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireDialog();
    }

    /**
     * This fails with ClassCastException if the id is not a TextView, and with
     * NullPointerException if the dialog has no view with that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
