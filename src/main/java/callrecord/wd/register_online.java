/*
 * Runs online activation with two buttons that share a stored "paypal_pressed" flag. Pay-now sets
 * the flag and calls Registration.GoToPaypal. Activate checks the flag: if it is "1" it calls
 * Registration.ActivateNow, and on success restarts CallRecordWDService after a three-second
 * background wait. Otherwise Activate acts like pay-now. Unlike the offline screen, this activity
 * stays open after activation.
 */
package callrecord.wd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import draviro.wd.R;

public class register_online extends Activity {

	private Button register_paypal_button_paynow;
	private Button register_activate_now_button;
    /**
     * Holds the activity so the anonymous listeners can pass it to common's registry calls, where
     * "this" would mean the listener.
     */
    private Context context;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_online);
		InitApplication();
	}

	private void InitApplication() {

		context = this;
		Registration.CheckIfRegistered(this);

		register_paypal_button_paynow = (Button) findViewById(R.id.register_paypal_button_paynow);
		register_paypal_button_paynow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The flag is saved before leaving for payment, so a later Activate press takes
				// the activation branch.
				common.SaveRegistry("paypal_pressed", "1", context);
				Registration.GoToPaypal();
			}
		});

		register_activate_now_button = (Button) findViewById(R.id.register_activate_now_button);
		register_activate_now_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Only the exact string "1" counts; any other stored value sends the user to
				// payment instead.
				if (common.LoadRegistry("paypal_pressed", context).equals("1")) {
					if (Registration.ActivateNow()) {
						new Thread(new Runnable() {
							public void run() {
								try {
									// The three-second pause runs off the UI thread, and the
									// restart is then posted back with runOnUiThread.
									Thread.sleep(3000);
								} catch (InterruptedException e) {
								}

								runOnUiThread(new Runnable() {
									public void run() {
										StopServ();
									}

								});
							}

						}).start();
					}
				} else {
					// With no flag yet, Activate sets it and opens payment, so the next press
					// attempts activation.
					common.SaveRegistry("paypal_pressed", "1", context);
					Registration.GoToPaypal();
				}

			}
		});
	}

	/**
	 * Stops and then starts the service to restart it, and swallows any exception from either
	 * call.
	 */
	private void StopServ() {
		try {
			Intent IntentCallRecordWDService = new Intent(this,
					CallRecordWDService.class);
			stopService(IntentCallRecordWDService);
			startService(IntentCallRecordWDService);
		} catch (Exception e) {
		}
	}

}
