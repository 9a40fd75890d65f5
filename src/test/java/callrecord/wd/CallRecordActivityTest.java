package callrecord.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import draviro.wd.R;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {

	private static String text(CallRecordActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private static HashMap<?, ?> row(CallRecordActivity main, int position) {
		return (HashMap<?, ?>) ((ListView) main.findViewById(R.id.CallList)).getAdapter().getItem(position);
	}

	private static void tap(CallRecordActivity main, int position) {
		ListView list = main.findViewById(R.id.CallList);
		list.performItemClick(null, position, position);
	}

	@Test
	public void listsRecordingsNewestFirstAndRefreshReadsTheFolderAgain() throws Exception {
		CallRecordActivity main = TestApp.launch().get();
		assertEquals(View.VISIBLE, main.findViewById(R.id.NoItemLayout).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.CallList).getVisibility());

		boolean[] closed = {false};
		shadowOf(main.getContentResolver()).setCursor(
				Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, "5551234"), new BaseCursor() {
					public boolean moveToFirst() { return true; }
					public int getColumnIndex(String column) { return 0; }
					public String getString(int column) { return "Anna"; }
					public void close() { closed[0] = true; }
				});
		TestApp.wav("202601021530-I-5551234.wav", 65);
		TestApp.wav("202601031000-O-5559999.wav", 3);
		TestApp.wav("202601011200-I-000.wav", 1);
		new File(TestApp.folder(), "notes.txt").createNewFile();
		main.findViewById(R.id.ButtonRefresh).performClick();

		assertEquals(View.GONE, main.findViewById(R.id.NoItemLayout).getVisibility());
		assertEquals(3, ((ListView) main.findViewById(R.id.CallList)).getAdapter().getCount());
		assertEquals("5559999", row(main, 0).get("name"));
		assertEquals("2026. 01. 03.  10:00", row(main, 0).get("dat"));
		assertEquals("0:03", row(main, 0).get("dur"));
		assertEquals(R.drawable.outgoing_folder, row(main, 0).get("img"));
		assertEquals("Anna", row(main, 1).get("name"));
		assertEquals("1:05", row(main, 1).get("dur"));
		assertEquals(R.drawable.incoming_folder, row(main, 1).get("img"));
		assertEquals("unknown", row(main, 2).get("name"));
		assertTrue(closed[0]);
	}

	@Test
	public void returningToTheScreenLeavesOneTimer() {
		org.robolectric.android.controller.ActivityController<CallRecordActivity> main = TestApp.launch();
		Timer first = main.get().TimTask;
		main.pause().stop().restart().start().resume();
		assertThrows(IllegalStateException.class, () -> first.schedule(new TimerTask() { public void run() {} }, 1000));
	}

	@Test
	public void playsTheSelectedRecording() throws Exception {
		File wav = TestApp.wav("202601021530-I-5551234.wav", 20);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(20000, 0));
		CallRecordActivity main = TestApp.launch().get();
		tap(main, 0);
		assertEquals("5551234  [2026. 01. 02.  15:30]", text(main, R.id.PlayText1));
		assertEquals("0:00", text(main, R.id.PlayText2));

		main.findViewById(R.id.ButtonForward).performClick();
		main.findViewById(R.id.ButtonForward).performClick();
		main.findViewById(R.id.ButtonRewind).performClick();
		assertEquals("0:05", text(main, R.id.PlayText2));
		SeekBar seek = main.findViewById(R.id.SeekPlay);
		seek.setProgress(12);
		shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
		assertEquals("0:12", text(main, R.id.PlayText2));

		main.findViewById(R.id.ButtonPlay).performClick();
		assertFalse(main.findViewById(R.id.ButtonPlay).isEnabled());
		TestApp.join("WDPLAYERTHREAD");
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
		Thread.sleep(1200);
		TestApp.idle();
		assertEquals("0:15", text(main, R.id.PlayText2));

		main.findViewById(R.id.ButtonPause).performClick();
		assertTrue(main.findViewById(R.id.ButtonPlay).isEnabled());
		assertFalse(main.findViewById(R.id.ButtonPause).isEnabled());
		main.findViewById(R.id.ButtonStop).performClick();
		assertEquals("0:00", text(main, R.id.PlayText2));
		assertEquals(0, seek.getProgress());
	}

	@Test
	public void staysPlayingWhileThePlayerIsStillPreparing() throws Exception {
		TestApp.wav("202601021530-I-5551234.wav", 20);
		CountDownLatch inside = new CountDownLatch(1), go = new CountDownLatch(1);
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			inside.countDown();
			try { go.await(); } catch (InterruptedException e) {}
			return new ShadowMediaPlayer.MediaInfo(20000, 0);
		});
		org.robolectric.android.controller.ActivityController<CallRecordActivity> screen = TestApp.launch();
		CallRecordActivity main = screen.get();
		tap(main, 0);
		main.findViewById(R.id.ButtonPlay).performClick();
		inside.await();
		Thread.sleep(1200);
		TestApp.idle();
		go.countDown();
		TestApp.join("WDPLAYERTHREAD");
		assertTrue(main.findViewById(R.id.ButtonPause).isEnabled());
		screen.pause().stop().destroy();
	}

	@Test
	public void longPressAsksAndYesDeletesTheRecording() throws Exception {
		File wav = TestApp.wav("202601021530-I-5551234.wav", 1);
		CallRecordActivity main = TestApp.launch().get();
		ListView list = main.findViewById(R.id.CallList);

		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		TestApp.idle();
		assertTrue(wav.exists());
		assertEquals(1, list.getAdapter().getCount());

		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestApp.idle();
		assertFalse(wav.exists());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void theModeIsKeptInSetIni() throws Exception {
		CallRecordActivity main = TestApp.launch().get();
		Spinner mode = main.findViewById(R.id.SelectModeSpinner);
		assertEquals(3, mode.getSelectedItemPosition());

		mode.setSelection(1);
		TestApp.idle();
		assertEquals(1, new java.io.FileReader(new File(TestApp.folder(), "set.ini")).read());
		CallRecordActivity next = TestApp.launch().get();
		assertEquals(1, ((Spinner) next.findViewById(R.id.SelectModeSpinner)).getSelectedItemPosition());
	}

	@Test
	public void menuSettingsOpensTheSettingsScreen() {
		CallRecordActivity main = TestApp.launch().get();
		shadowOf(main).clickMenuItem(R.id.menu_settings);
		assertEquals(settings.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
