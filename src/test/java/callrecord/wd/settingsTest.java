/*
 * A Robolectric test that the settings activity keeps its checkboxes and text fields across
 * openings. It opens the screen and checks the host and port defaults. It then changes every
 * field, using TestApp.type for the text fields, and clicks Save. It checks the toast and one
 * stored value. Last, it builds a second activity and expects every edited value back.
 */
package callrecord.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import draviro.wd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class settingsTest {

	/**
	 * Reads a field's current text as a String; the cast throws ClassCastException if the id
	 * belongs to a view that is not a TextView.
	 */
	private static String text(settings screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static CheckBox box(settings screen, int id) {
		return screen.findViewById(id);
	}

	@Test
	public void savedSettingsComeBackWhenTheScreenOpensAgain() {
		settings screen = Robolectric.buildActivity(settings.class).setup().get();
		// The defaults are checked before any edit, so when the second screen shows the typed host
		// and port, that proves the saved values replaced them.
		assertEquals(common.master_host, text(screen, R.id.settings_auto_host));
		assertEquals(common.master_port, text(screen, R.id.settings_auto_port));

		box(screen, R.id.incoming_voice_restricted_on_device).setChecked(false);
		box(screen, R.id.settings_auto_export).setChecked(true);
		box(screen, R.id.settings_auto_send_checkbox).setChecked(true);
		TestApp.type(screen, R.id.settings_my_email_address, "me@example.org");
		TestApp.type(screen, R.id.settings_auto_host, "mail.example.org");
		TestApp.type(screen, R.id.settings_auto_port, "2525");
		TestApp.type(screen, R.id.settings_auto_user, "me");
		TestApp.type(screen, R.id.settings_auto_password, "secret");
		screen.findViewById(R.id.settings_save).performClick();
		assertEquals(screen.getString(R.string.settings_save_saved_toast), ShadowToast.getTextOfLatestToast());
		// Reads the setting by its key rather than through a view, showing that an unchecked box
		// is stored as the string NO.
		assertEquals("NO", common.LoadRegistry("incoming_voice_restricted_on_device", screen));

		// A new activity instance has none of the first one's view state, so its values can come
		// only from what Save stored.
		settings again = Robolectric.buildActivity(settings.class).setup().get();
		assertFalse(box(again, R.id.incoming_voice_restricted_on_device).isChecked());
		assertTrue(box(again, R.id.settings_auto_export).isChecked());
		assertTrue(box(again, R.id.settings_auto_send_checkbox).isChecked());
		assertEquals("me@example.org", text(again, R.id.settings_my_email_address));
		assertEquals("mail.example.org", text(again, R.id.settings_auto_host));
		assertEquals("2525", text(again, R.id.settings_auto_port));
		assertEquals("me", text(again, R.id.settings_auto_user));
		assertEquals("secret", text(again, R.id.settings_auto_password));
	}
}
