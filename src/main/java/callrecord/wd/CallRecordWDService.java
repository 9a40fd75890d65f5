package callrecord.wd;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Follows the phone's calls and records each one that the mode in set.ini allows into a WAV file
 * in the recordings folder; a finished recording is mailed when auto-send is on.
 */
public class CallRecordWDService extends Service {

	// 16-bit mono PCM at this rate, as the list works out a recording's length.
	static final int SAMPLE_RATE = 8000;

	private TelephonyManager Telephony;
	private PhoneStateListener CallListener;
	private BroadcastReceiver OutgoingCallReceiver;

	private boolean RANG = false;          // The current call rang first, so it is incoming
	private String PHONE_NUMBER = "";      // The other party of the current call
	private volatile boolean RECORDING = false;
	private AudioRecord Recorder;
	private Thread RecordThread;
	private RandomAccessFile WavOut;
	private File WavFile;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		OutgoingCallReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				PHONE_NUMBER = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
			}
		};
		registerReceiver(OutgoingCallReceiver, new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL));
		CallListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				CallStateChanged(state, incomingNumber);
			}
		};
		Telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		Telephony.listen(CallListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	public void onDestroy() {
		Telephony.listen(CallListener, PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(OutgoingCallReceiver);
		StopRecording();
		super.onDestroy();
	}

	private void CallStateChanged(int state, String incomingNumber) {
		if (state == TelephonyManager.CALL_STATE_RINGING) {
			RANG = true;
			PHONE_NUMBER = incomingNumber;
		} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
			if (WavOut == null && ModeAllows(RANG)) StartRecording(RANG ? "I" : "O");
		} else {
			File recorded = StopRecording();
			RANG = false;
			PHONE_NUMBER = "";
			if (recorded != null && common.LoadRegistry("autosend", this).equals("OK")) SendRecording(recorded);
		}
	}

	// set.ini holds the mode spinner's index: 0 none, 1 incoming only, 2 outgoing only, 3 all (the default).
	private boolean ModeAllows(boolean incoming) {
		int mode = 3;
		try {
			FileReader fl = new FileReader(common.GetAppPath(this) + "/set.ini");
			mode = fl.read();
			fl.close();
		} catch (Exception e) {
		}
		return mode == 3 || (mode == 1 && incoming) || (mode == 2 && !incoming);
	}

	private void StartRecording(String io) {
		String number = (PHONE_NUMBER == null || PHONE_NUMBER.equals("")) ? "000" : PHONE_NUMBER;
		String name = new SimpleDateFormat("yyyyMMddHHmm", Locale.US).format(new Date()) + "-" + io + "-" + number + ".wav";
		int source = common.LoadRegistry("incoming_voice_restricted_on_device", this).equals("OK")
				? MediaRecorder.AudioSource.MIC : MediaRecorder.AudioSource.VOICE_CALL;
		final byte[] buffer = new byte[Math.max(4096, AudioRecord.getMinBufferSize(SAMPLE_RATE,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT))];
		try {
			File folder = new File(common.GetAppPath(this));
			folder.mkdir();
			WavFile = new File(folder, name);
			WavOut = new RandomAccessFile(WavFile, "rw");
			WavOut.setLength(0);
			WavOut.write(WavHeader(0));
			Recorder = new AudioRecord(source, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, buffer.length);
			Recorder.startRecording();
		} catch (Exception e) {
			StopRecording();
			WavFile.delete();
			return;
		}
		final AudioRecord recorder = Recorder;
		final RandomAccessFile out = WavOut;
		RECORDING = true;
		RecordThread = new Thread(new Runnable() {
			public void run() {
				try {
					while (RECORDING) {
						int read = recorder.read(buffer, 0, buffer.length);
						if (read > 0) out.write(buffer, 0, read);
					}
				} catch (IOException e) {
				}
			}
		}, "WDRECORDERTHREAD");
		RecordThread.start();
	}

	// Ends a running recording: the samples are written out and the header gets its sizes.
	private File StopRecording() {
		if (WavOut == null) return null;
		RECORDING = false;
		if (Recorder != null) {
			try {
				Recorder.stop();
			} catch (Exception e) {
			}
			try {
				if (RecordThread != null) RecordThread.join();
			} catch (InterruptedException e) {
			}
			Recorder.release();
		}
		File recorded = WavFile;
		try {
			long dataLength = WavOut.length() - 44;
			WavOut.seek(0);
			WavOut.write(WavHeader(dataLength));
			WavOut.close();
		} catch (IOException e) {
		}
		WavOut = null;
		Recorder = null;
		RecordThread = null;
		return recorded;
	}

	private static byte[] WavHeader(long dataLength) {
		ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
		header.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
		header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1);
		header.putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
		header.put("data".getBytes()).putInt((int) dataLength);
		return header.array();
	}

	// Mails the recording to my e-mail on a thread of its own; auto-delete removes it once sent.
	private void SendRecording(final File recorded) {
		final String to = common.LoadRegistry("my_email", this);
		final String host = common.LoadRegistry("smtp_host", this, common.master_host);
		final String port = common.LoadRegistry("smtp_port", this, common.master_port);
		final String user = common.LoadRegistry("smtp_user", this);
		final String password = common.LoadRegistry("smtp_password", this);
		final boolean delete = common.LoadRegistry("autodelete", this).equals("OK");
		new Thread(new Runnable() {
			public void run() {
				try {
					Properties props = new Properties();
					props.put("mail.smtp.host", host);
					props.put("mail.smtp.port", port);
					props.put("mail.smtp.starttls.enable", "true");
					props.put("mail.smtp.auth", String.valueOf(!user.equals("")));
					MimeMessage message = new MimeMessage(Session.getInstance(props));
					message.setFrom(new InternetAddress(user.contains("@") ? user : to));
					message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
					message.setSubject(recorded.getName());
					MimeBodyPart attachment = new MimeBodyPart();
					attachment.attachFile(recorded);
					MimeMultipart content = new MimeMultipart();
					content.addBodyPart(attachment);
					message.setContent(content);
					if (user.equals("")) Transport.send(message);
					else Transport.send(message, user, password);
					if (delete) recorded.delete();
				} catch (Exception e) {
				}
			}
		}, "WDMAILTHREAD").start();
	}
}
