package callrecord.wd;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The demo's registration: this phone's code, and activation confirmed by the licence server.
 */
public class Registration {

	public static boolean ISDEMO = true;
	public static boolean ISZION = false;

	private static final String PAYPAL_URL = "https://www.paypal.com/cgi-bin/webscr?cmd=_xclick&custom=";

	private static String PHONE_CODE = "";
	private static Context CONTEXT;

	// Works out this phone's code and checks a stored activation again with the licence server.
	public static void CheckIfRegistered(Context context) {
		CONTEXT = context.getApplicationContext();
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		PHONE_CODE = String.format("%08X", (id == null ? "" : id).hashCode());
		String activation = common.LoadRegistry("activation_code", context);
		if (!activation.equals("") && LicenceServer.Confirms(PHONE_CODE, activation)) ISDEMO = false;
	}

	public static String GetPhoneCode() {
		return PHONE_CODE;
	}

	// Offline: the activation code that the user typed.
	public static boolean ActivateNowManually(String code) {
		if (!LicenceServer.Confirms(PHONE_CODE, code)) return false;
		common.SaveRegistry("activation_code", code, CONTEXT);
		ISDEMO = false;
		return true;
	}

	// Online: the licence server knows this phone's code once it is paid for.
	public static boolean ActivateNow() {
		return ActivateNowManually(PHONE_CODE);
	}

	public static void GoToPaypal() {
		Intent paypal = new Intent(Intent.ACTION_VIEW, Uri.parse(PAYPAL_URL + PHONE_CODE));
		common.MAINCONTEXT.startActivity(paypal);
	}
}
