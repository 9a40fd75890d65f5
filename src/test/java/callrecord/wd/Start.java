package callrecord.wd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import draviro.wd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here: the manifest's launcher activity through onCreate,
 * onStart and onResume, then the recording service that it starts; prints what the main screen shows.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		Intent service = shadowOf(app).getNextStartedService();
		Robolectric.buildService(CallRecordWDService.class, service).create().startCommand(0, 1);

		System.out.println("== " + main.getTitle() + " ==");
		ListView list = main.findViewById(R.id.CallList);
		if (list.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println(list.getAdapter().getItem(i));
		} else {
			System.out.println(((TextView) main.findViewById(R.id.NoItemText)).getText());
		}
		System.out.println(((TextView) main.findViewById(R.id.PlayText1)).getText() + "  "
				+ ((TextView) main.findViewById(R.id.PlayText2)).getText());
	}
}
