/*
 * Shows a screen where the user types a manual activation code, with instructions built from a
 * string resource and Registration.GetPhoneCode(). Pressing OK passes the typed text to
 * Registration.ActivateNowManually. If that returns true, a background thread waits three seconds,
 * then on the UI thread restarts CallRecordWDService and closes the activity.
 */
package callrecord.wd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import draviro.wd.R;

public class register_offline extends Activity {

	private Button register_manual_act_code_ok_button;
	private EditText register_manual_act_code_input;
	private TextView register_activate_text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_offline);
		InitApplication();
	}

	private void InitApplication() {

		// Registration.CheckIfRegistered gets this activity before any view is looked up or filled
		// in.
		Registration.CheckIfRegistered(this);

		register_activate_text = (TextView) findViewById(R.id.register_activate_text);
		// String.replace swaps every occurrence of the #CODE# placeholder, not just the first, so
		// the resource may show the code more than once.
		register_activate_text.setText(getString(R.string.REGISTRATION_TEXT_MANUAL).replace("#CODE#", Registration.GetPhoneCode()));
		
		register_manual_act_code_ok_button = (Button) findViewById(R.id.register_manual_act_code_ok_button);
		register_manual_act_code_input = (EditText) findViewById(R.id.register_manual_act_code_input);

		register_manual_act_code_ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The text is read at click time and passed on unchanged, even when it is empty.
				String InputedText = register_manual_act_code_input.getText().toString();

				if (Registration.ActivateNowManually(InputedText)) {
					// The pause runs off the UI thread so the screen stays responsive; an
					// interrupt only shortens the wait.
					new Thread(new Runnable() {
						public void run() {
							try {
								Thread.sleep(3000);
							} catch (InterruptedException e) {
							}

							// runOnUiThread posts the service restart and finish() back to the
							// main thread.
							runOnUiThread(new Runnable() {
								public void run() {
									StopServ();
									finish();
								}

							});
						}

					}).start();
				}

			}
		});

	}
	
	/**
	 * Stopping and then starting the same Intent restarts the service; an exception from either
	 * call is caught and ignored.
	 */
	private void StopServ() {
		try {
			Intent IntentCallRecordWDService = new Intent(this, CallRecordWDService.class);
			stopService(IntentCallRecordWDService);
			startService(IntentCallRecordWDService);
		} catch (Exception e) {
		}
	}	

}
