/*
 * Edits preferences kept through common.SaveRegistry and common.LoadRegistry. InitApplication
 * binds every widget, wires the Save button, and only then calls LoadSettings to fill the widgets
 * from storage. SaveSettings writes every widget back and shows a confirmation toast. Checkboxes
 * are stored as the strings "OK" or "NO", and text fields are stored exactly as typed.
 */
package callrecord.wd;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import draviro.wd.R;

public class settings extends Activity {
	
	private Button settings_save;
	private CheckBox incoming_voice_restricted_on_device;
	private CheckBox settings_auto_export;
	private CheckBox settings_auto_send_checkbox;
	
	private EditText settings_auto_host;
	private EditText settings_auto_port;
	private EditText settings_auto_user;
	private EditText settings_auto_password;
	private EditText settings_my_email_address;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		InitApplication();
	}
	
	/**
	 * This only calls super, so leaving the screen does not save edits; only the Save button
	 * writes them.
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	private void InitApplication() {
		incoming_voice_restricted_on_device = (CheckBox) findViewById(R.id.incoming_voice_restricted_on_device);
		
		// The click listener calls SaveSettings, which reads fields bound below. It can only fire
		// after InitApplication has returned, so those fields are set by then.
		settings_save = (Button) findViewById (R.id.settings_save);
		settings_save.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SaveSettings();
			}
		});
        
		settings_my_email_address = (EditText) findViewById(R.id.settings_my_email_address);
		settings_auto_export = (CheckBox) findViewById(R.id.settings_auto_export);
		settings_auto_send_checkbox = (CheckBox) findViewById(R.id.settings_auto_send_checkbox);
		
		settings_auto_host = (EditText) findViewById(R.id.settings_auto_host);
		settings_auto_port = (EditText) findViewById(R.id.settings_auto_port);
		settings_auto_user = (EditText) findViewById(R.id.settings_auto_user);
		settings_auto_password = (EditText) findViewById(R.id.settings_auto_password);
		
		// LoadSettings must run after every findViewById above, because it writes into each of
		// those fields.
		LoadSettings();
	}
	
	private void SaveSettings() {
		
		// A checked box is stored as "OK" and an unchecked one as "NO". LoadSettings treats any
		// value other than "OK" as unchecked.
		if (incoming_voice_restricted_on_device.isChecked()) {
			common.SaveRegistry("incoming_voice_restricted_on_device","OK",this);
		} else {
			common.SaveRegistry("incoming_voice_restricted_on_device","NO",this);
		}		
		
        // The email is stored as typed, with no format check; an empty field stores an empty
        // string.
        common.SaveRegistry("my_email", settings_my_email_address.getText().toString(),this);
        
        // The auto-export checkbox is stored under the key "autodelete". LoadSettings reads the
        // same key, so a rename must change both methods.
        if (settings_auto_export.isChecked()) {
            common.SaveRegistry("autodelete", "OK", this);
        } else {
            common.SaveRegistry("autodelete", "NO", this);
        }
        
        if (settings_auto_send_checkbox.isChecked()) {
            common.SaveRegistry("autosend", "OK", this);
        } else {
            common.SaveRegistry("autosend", "NO", this);
        }
        

        // The SMTP fields are saved verbatim. The port stays text with no numeric check, so "abc"
        // or "" would be stored as is.
        common.SaveRegistry("smtp_host", settings_auto_host.getText().toString(),this);
        common.SaveRegistry("smtp_port", settings_auto_port.getText().toString(),this);
        common.SaveRegistry("smtp_user", settings_auto_user.getText().toString(),this);
        common.SaveRegistry("smtp_password", settings_auto_password.getText().toString(),this);	
        
		
		// The toast appears only after all the writes above have been issued.
		Toast toast = Toast.makeText(this, getString(R.string.settings_save_saved_toast),  Toast.LENGTH_SHORT);
		toast.show();
	}
	
	private void LoadSettings() {
		
		// equals is called on the returned value, so only the exact "OK" checks the box.
		if (common.LoadRegistry("incoming_voice_restricted_on_device",this).equals("OK")) {
			incoming_voice_restricted_on_device.setChecked(true);
		} else {
			incoming_voice_restricted_on_device.setChecked(false);
		}
		
		

		// Whatever LoadRegistry returns for "my_email" goes straight into the field.
		settings_my_email_address.setText(common.LoadRegistry("my_email",this));
		
        if (common.LoadRegistry("autodelete",this).equals("OK")) {
            settings_auto_export.setChecked(true);
        } else {
        	settings_auto_export.setChecked(false);
        }
        
        if (common.LoadRegistry("autosend",this).equals("OK")) {
            settings_auto_send_checkbox.setChecked(true);
        } else {
            settings_auto_send_checkbox.setChecked(false);
        }
     

		// Host and port use the three-argument LoadRegistry with common.master_host and
		// common.master_port. User and password use the two-argument form.
		settings_auto_host.setText(common.LoadRegistry("smtp_host",this,common.master_host));
		settings_auto_port.setText(common.LoadRegistry("smtp_port",this,common.master_port)); 
		settings_auto_user.setText(common.LoadRegistry("smtp_user",this));		
		settings_auto_password.setText(common.LoadRegistry("smtp_password",this)); 

	}

}
