/*
 * Lets the user choose a registration path. The online and offline buttons each open their
 * activity and finish this one, so Back does not return here. The checkout button opens a market
 * details page for common.NONFREE_PACKAGE_NAME. When Registration.ISZION is true the checkout
 * button is removed from the layout.
 */
package callrecord.wd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import draviro.wd.R;

public class register_online_offline extends Activity {

	private Button register_online_offline_online;
	private Button register_online_offline_offline;
	private Button register_online_offline_checkout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_online_offline);
		InitApplication();
	}

	private void InitApplication() {

		register_online_offline_online = (Button) findViewById(R.id.register_online_offline_online);
		register_online_offline_online.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowOnline();
			}
		});

		register_online_offline_offline = (Button) findViewById(R.id.register_online_offline_offline);
		register_online_offline_offline.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ShowOffline();
			}
		});

		register_online_offline_checkout = (Button) findViewById(R.id.register_online_offline_checkout);
		register_online_offline_checkout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// If no installed app handles the market: URI, startActivity throws, and the catch
				// turns the click into a no-op.
				try {
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("market://details?id="
							+ common.NONFREE_PACKAGE_NAME));
					startActivity(i);
				} catch (Exception e) {
				}

			}
		});

		// GONE hides the button and also takes away its space in the layout.
		if (Registration.ISZION) {
			register_online_offline_checkout.setVisibility(View.GONE);
		}

	}

	/**
	 * finish() after startActivity takes this chooser off the back stack.
	 */
	private void ShowOnline() {
		Intent RegOnline = new Intent(this, register_online.class);
		startActivity(RegOnline);
		finish();

	}

	private void ShowOffline() {

		// This mirrors ShowOnline but targets the manual-code screen.
		Intent RegOffline = new Intent(this, register_offline.class);
		startActivity(RegOffline);
		finish();

	}

}
