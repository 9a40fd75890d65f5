// Stand-in for the maker's licence server, which cannot be reached here: it refuses every
// activation, so the app stays a demo.
package callrecord.wd;

public class LicenceServer {

	// Whether the server confirms the activation code for this phone's code.
	public static boolean Confirms(String phoneCode, String activationCode) {
		return false;
	}
}
