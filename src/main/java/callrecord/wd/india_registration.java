package callrecord.wd;

import android.app.Activity;
import android.os.Bundle;

import draviro.wd.R;

public class india_registration extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.india_registration);
	}
}
