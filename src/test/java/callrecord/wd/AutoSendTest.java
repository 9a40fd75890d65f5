package callrecord.wd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import draviro.wd.R;

import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoSendTest {

	private final GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());

	@Before
	public void startServer() {
		mail.start();
	}

	@After
	public void stopServer() {
		mail.stop();
	}

	// Saves the settings through the settings screen, then records one call through the service.
	private void recordCall(boolean autosend, boolean autodelete, int port) throws Exception {
		settings screen = Robolectric.buildActivity(settings.class).setup().get();
		((CheckBox) screen.findViewById(R.id.settings_auto_send_checkbox)).setChecked(autosend);
		((CheckBox) screen.findViewById(R.id.settings_auto_export)).setChecked(autodelete);
		TestApp.type(screen, R.id.settings_my_email_address, "me@example.org");
		TestApp.type(screen, R.id.settings_auto_host, "127.0.0.1");
		TestApp.type(screen, R.id.settings_auto_port, String.valueOf(port));
		screen.findViewById(R.id.settings_save).performClick();

		TestApp.launch();
		TestApp.call(true, "5551234", new byte[] { 1, 2, 3, 4, 5, 6 });
		TestApp.join("WDMAILTHREAD");
	}

	private static File[] recordings() {
		return TestApp.folder().listFiles((dir, name) -> name.endsWith(".wav"));
	}

	@Test
	public void autosendMailsTheRecordingToMyEmail() throws Exception {
		recordCall(true, false, mail.getSmtp().getPort());
		File recording = recordings()[0];
		MimeMessage[] sent = mail.getReceivedMessages();
		assertEquals(1, sent.length);
		assertEquals("me@example.org", sent[0].getAllRecipients()[0].toString());
		Multipart parts = (Multipart) sent[0].getContent();
		assertEquals(recording.getName(), parts.getBodyPart(0).getFileName());
		assertArrayEquals(Files.readAllBytes(recording.toPath()), parts.getBodyPart(0).getInputStream().readAllBytes());
	}

	@Test
	public void autodeleteRemovesTheRecordingOnceSent() throws Exception {
		recordCall(true, true, mail.getSmtp().getPort());
		assertEquals(1, mail.getReceivedMessages().length);
		assertEquals(0, recordings().length);
	}

	@Test
	public void nothingIsSentWithAutosendOff() throws Exception {
		recordCall(false, true, mail.getSmtp().getPort());
		assertEquals(0, mail.getReceivedMessages().length);
	}

	@Test
	public void theRecordingStaysWhenTheServerIsNotThere() throws Exception {
		int port = mail.getSmtp().getPort();
		mail.stop();
		recordCall(true, true, port);
		assertEquals(1, recordings().length);
	}
}
