package callrecord.wd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.Spinner;

import draviro.wd.R;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallRecordWDServiceTest {

	private static File[] recordings() {
		File[] files = TestApp.folder().listFiles((dir, name) -> name.endsWith(".wav"));
		return files == null ? new File[0] : files;
	}

	private static byte[] sound(int bytes) {
		byte[] sound = new byte[bytes];
		new Random(7).nextBytes(sound);
		return sound;
	}

	@Test
	public void incomingCallIsRecordedAndListed() throws Exception {
		CallRecordActivity main = TestApp.launch().get();
		byte[] sound = sound(32000);
		TestApp.call(true, "5551234", sound);

		File[] files = recordings();
		assertEquals(1, files.length);
		assertTrue(files[0].getName(), files[0].getName().matches("\\d{12}-I-5551234\\.wav"));
		byte[] wav = Files.readAllBytes(files[0].toPath());
		ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
		assertEquals("RIFF", new String(wav, 0, 4));
		assertEquals(36 + sound.length, header.getInt(4));
		assertEquals("WAVEfmt ", new String(wav, 8, 8));
		assertEquals(1, header.getShort(20));
		assertEquals(1, header.getShort(22));
		assertEquals(8000, header.getInt(24));
		assertEquals(16000, header.getInt(28));
		assertEquals(16, header.getShort(34));
		assertEquals("data", new String(wav, 36, 4));
		assertEquals(sound.length, header.getInt(40));
		assertArrayEquals(sound, java.util.Arrays.copyOfRange(wav, 44, wav.length));

		main.findViewById(R.id.ButtonRefresh).performClick();
		HashMap<?, ?> row = (HashMap<?, ?>) ((ListView) main.findViewById(R.id.CallList)).getAdapter().getItem(0);
		assertEquals("5551234", row.get("name"));
		assertEquals("0:02", row.get("dur"));
		assertEquals(R.drawable.incoming_folder, row.get("img"));
	}

	@Test
	public void outgoingCallIsRecordedWithTheDialledNumber() throws Exception {
		TestApp.launch();
		byte[] sound = sound(16000);
		TestApp.call(false, "5559876", sound);

		File[] files = recordings();
		assertEquals(1, files.length);
		assertTrue(files[0].getName(), files[0].getName().matches("\\d{12}-O-5559876\\.wav"));
		assertEquals(44 + sound.length, files[0].length());
	}

	@Test
	public void theModeChoosesWhichCallsAreRecorded() throws Exception {
		CallRecordActivity main = TestApp.launch().get();
		Spinner mode = main.findViewById(R.id.SelectModeSpinner);
		mode.setSelection(0);
		TestApp.idle();
		TestApp.call(true, "5551234", sound(100));
		TestApp.call(false, "5559876", sound(100));
		assertEquals(0, recordings().length);

		mode.setSelection(1);
		TestApp.idle();
		TestApp.call(false, "5559876", sound(100));
		assertEquals(0, recordings().length);
		TestApp.call(true, "5551234", sound(100));
		assertEquals(1, recordings().length);
		assertTrue(recordings()[0].getName().contains("-I-5551234"));
	}
}
