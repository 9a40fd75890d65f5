package callrecord.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import draviro.wd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	private static Intent next() {
		return shadowOf(TestApp.app()).getNextStartedActivity();
	}

	@Test
	public void demoShowsTheBannerAndRemoveLimitationOpensTheChooser() {
		CallRecordActivity main = TestApp.launch().get();
		LinearLayout ads = main.findViewById(R.id.adlayout_main);
		assertTrue(ads.getChildAt(0) instanceof AdView);
		assertTrue(ads.getChildAt(0).getHeight() > 0 && ads.getChildAt(0).getBackground() != null);

		main.findViewById(R.id.remove_limitation_button).performClick();
		assertEquals(register_online_offline.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void chooserOpensOnlineOfflineAndTheStore() {
		register_online_offline chooser = Robolectric.buildActivity(register_online_offline.class).setup().get();
		chooser.findViewById(R.id.register_online_offline_online).performClick();
		assertEquals(register_online.class.getName(), next().getComponent().getClassName());
		assertTrue(chooser.isFinishing());

		chooser = Robolectric.buildActivity(register_online_offline.class).setup().get();
		chooser.findViewById(R.id.register_online_offline_offline).performClick();
		assertEquals(register_offline.class.getName(), next().getComponent().getClassName());
		assertTrue(chooser.isFinishing());

		chooser = Robolectric.buildActivity(register_online_offline.class).setup().get();
		chooser.findViewById(R.id.register_online_offline_checkout).performClick();
		Intent store = next();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=" + common.NONFREE_PACKAGE_NAME, store.getDataString());
	}

	@Test
	public void offlineShowsThePhoneCodeAndTheServerRefusesTypedCodes() {
		Settings.Secure.putString(TestApp.app().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		TestApp.launch();
		register_offline offline = Robolectric.buildActivity(register_offline.class).setup().get();
		String code = Registration.GetPhoneCode();
		assertFalse(code.isEmpty());
		String shown = ((TextView) offline.findViewById(R.id.register_activate_text)).getText().toString();
		assertTrue(shown, shown.contains(code) && !shown.contains("#CODE#"));

		for (String typed : new String[] { "12345678", "" }) {
			TestApp.type(offline, R.id.register_manual_act_code_input, typed);
			offline.findViewById(R.id.register_manual_act_code_ok_button).performClick();
			assertFalse(offline.isFinishing());
			assertTrue(Registration.ISDEMO);
		}
	}

	@Test
	public void onlineOpensPaypalThenTheServerRefusesActivation() {
		TestApp.launch();
		register_online online = Robolectric.buildActivity(register_online.class).setup().get();
		online.findViewById(R.id.register_activate_now_button).performClick();
		Intent paypal = next();
		assertEquals(Intent.ACTION_VIEW, paypal.getAction());
		assertTrue(paypal.getDataString(), paypal.getData().getHost().endsWith("paypal.com"));
		assertEquals("1", common.LoadRegistry("paypal_pressed", online));

		online.findViewById(R.id.register_activate_now_button).performClick();
		assertNull(next());
		assertTrue(Registration.ISDEMO);
	}
}
