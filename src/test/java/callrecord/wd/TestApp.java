package callrecord.wd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

/** Drives the app as a user and the phone would: its screens, its service, calls and sound. */
class TestApp {

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static File folder() {
		return new File(Environment.getExternalStorageDirectory(), app().getString(draviro.wd.R.string.app_path));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The main screen, started as the launcher starts it; the service that it starts is created. */
	static ActivityController<CallRecordActivity> launch() {
		ActivityController<CallRecordActivity> main = Robolectric.buildActivity(CallRecordActivity.class).setup();
		Intent service = shadowOf(app()).getNextStartedService();
		if (service != null) Robolectric.buildService(CallRecordWDService.class, service).create().startCommand(0, 1);
		idle();
		return main;
	}

	/** A recording of the given length: a 16-bit mono WAV at 8000 Hz. */
	static File wav(String name, int seconds) throws IOException {
		folder().mkdirs();
		File f = new File(folder(), name);
		int data = seconds * 16000;
		ByteBuffer h = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
		h.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
				.putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
				.put("data".getBytes()).putInt(data);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(h.array());
		}
		return f;
	}

	static void type(android.app.Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** One call: an incoming one rings with the number, an outgoing one is dialled; the sound comes in, then it ends. */
	static void call(boolean incoming, String number, byte[] sound) throws InterruptedException {
		final ByteArrayInputStream in = new ByteArrayInputStream(sound);
		final CountDownLatch heard = new CountDownLatch(1);
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				int n = in.read(data, offset, size);
				if (n > 0) return n;
				heard.countDown();
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
				}
				return 0;
			}
		});
		TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
		if (incoming) {
			shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
		} else {
			app().sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
			idle();
		}
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("WDRECORDERTHREAD")) heard.await(5, TimeUnit.SECONDS);
		}
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
	}

	/** Waits for the threads of that name, such as the mail thread, to end. */
	static void join(String name) throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals(name)) t.join(20000);
		}
	}
}
