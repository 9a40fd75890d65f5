package callrecord.wd;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import draviro.wd.R;

import java.io.RandomAccessFile;

/**
 * Values and helpers shared by the screens and the recording service.
 */
public class common {

	public static String AdmobID = "ca-app-pub-0000000000000000/0000000000";
	public static String NONFREE_PACKAGE_NAME = "draviro.wd.full";
	public static String master_host = "smtp.gmail.com";
	public static String master_port = "587";

	// The main screen, set when it builds its views.
	public static Context MAINCONTEXT = null;

	private static SharedPreferences Registry(Context context) {
		return context.getSharedPreferences("callrecord", Context.MODE_PRIVATE);
	}

	public static String LoadRegistry(String key, Context context) {
		return LoadRegistry(key, context, "");
	}

	public static String LoadRegistry(String key, Context context, String defaultValue) {
		return Registry(context).getString(key, defaultValue);
	}

	public static void SaveRegistry(String key, String value, Context context) {
		Registry(context).edit().putString(key, value).commit();
	}

	public static long GetNowTimestamp2() {
		return System.currentTimeMillis();
	}

	// The recordings folder on the external storage.
	public static String GetAppPath(Context context) {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + context.getString(R.string.app_path);
	}

	// The sample rate in the WAV header of a recording; the recording rate when it cannot be read.
	public static int GetSampPerSecForPlay(String fileName, Context context) {
		try {
			RandomAccessFile f = new RandomAccessFile(GetAppPath(context) + "/" + fileName, "r");
			try {
				f.seek(24);
				return Integer.reverseBytes(f.readInt());
			} finally {
				f.close();
			}
		} catch (Exception e) {
			return CallRecordWDService.SAMPLE_RATE;
		}
	}
}
