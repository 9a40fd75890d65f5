package callrecord.wd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import draviro.wd.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CallRecordActivity extends Activity  {

	private static int DELETESELECTEDITEM = 0;
	
	//List management
	public   List<String> tFilePath = new ArrayList<String>();  				    //Egy kijelûlt itemhez tartozÛ fájl üts·ga
	public   List<String> tPhoneNumber = new ArrayList<String>();				//Egy kijelûlt itemhez tartozÛ telefonszÈm
	public   List<String> tIO = new ArrayList<String>();						//Egy kijelûlt itemhez tartozÛ bej./kim.
	public   List<String> tCallerName = new ArrayList<String>();				//Egy kijelûlt itemhez tartozÛ partner name
	public   List<String> tDate   = new ArrayList<String>();					//Egy kijelûlt itemhez tartozÛ dÁtum string
	public   List<Integer> tLengthSec = new ArrayList<Integer>();	            //Egy kijelûlt itemhez tartozÛ beszÈlgetÈshossz
	private ListView CallListDisp;												//List object
	/**
	 * Static, so it is shared by every instance of this activity.
	 */
	private static SimpleAdapter adapter = null;			         			//List items
	private static ArrayList<HashMap<String, Object>> myItems = null; //List items global data 

	private  Intent SettingsCallActivity;
	
	public String ApplicationPath = "";
	
	AudioTrack track;
	short[] Pbuffer = new short[8192];
	public int channelConfiguration = AudioFormat.CHANNEL_IN_MONO;
	public int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

	//Player of the selected record
	private MediaPlayer MedPlay;

	//Icons on Activity
	private Spinner ModeSelector;
	private ImageButton ButtonRewind, ButtonPlay, ButtonForward, ButtonPause, ButtonStop, ButtonRefresh;	                   //Icons for player in Activity
	private SeekBar SeekPlay;																				               //Seek
	private LinearLayout PlayDisplayLayout;																				    //Player display
	private TextView PlayText1, PlayText2;																					//Status for player
	private LinearLayout NoItemLayout;						//No list item message
	private AdView adview;   							
	private Button remove_limitation_button,export_button;
	
	private Intent ExportCallActivity;
	
	
	private boolean THREAD_REQUEST_STOP = false;    //If later player ended then we stop the stream we aren't need it
	private String  PLAYER_STATUS = "";				 //Player momentary status
	private volatile boolean PLAYER_STARTING = false; //The player thread is still building the player after Play
	private int     SELECTED_ITEM = -1;               //If selected an Item  !we changes it, when in selection
	private String  PLAY_FILE = "";					 //Played file for thread
	private int     PLAY_POSITION = 0;				 //If ! SelectedItem then thread running this position !!! we changes this, when in player run
    private int     PLAY_FILE_LENGHT = 0;            //Lenght in sec of the selected record
    
     //TimerTask
    public Timer TimTask;
    
    //Are we in India?
    private boolean INDIA = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
	
		try {	
		//Launch the database
		  DBAdapter db = new DBAdapter(this); 
		  db.open(); 
		  db.close();
		} catch (Exception e) {}

		
		//Get in india
        GetIndia();
		
		//Start callrecorder service
		Intent IntentCallRecordWDService = new Intent(this,CallRecordWDService.class);
		try {
			startService(IntentCallRecordWDService);
		} catch (Exception e) {};
	
	}

	// if onOrientationChanged occured
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
	

	protected void onResume(){	
		super.onResume();
	}

	
	protected void onPause(){
		super.onPause();
	}

	protected void onStop(){
		super.onStop();
		//Be sure that we released the thread and player system
		clickStop();
	}

	protected void onDestroy(){
		//Be sure that we released the thread and player system
		clickStop();
		if (MedPlay != null) MedPlay.release();
		TimTask.cancel();
		TimTask = null;
		super.onDestroy();
	}
	
	private void GetIndia() {
		if (Registration.ISDEMO)
		  Registration.CheckIfRegistered(CallRecordActivity.this);
	}
	
	public void onStart() {
		super.onStart();
		
		//Get in india
		GetIndia();
						
		boolean OK = true;

     	InitializeComponents();
     	
        if (!Registration.ISZION) {
        	// Written only when empty, so a stored value is never overwritten.
        	if (common.LoadRegistry("incoming_voice_restricted_on_device", CallRecordActivity.this).equals("")) {
        		common.SaveRegistry("incoming_voice_restricted_on_device", "OK", CallRecordActivity.this);	             		
	        }
        }
     
     	//Set the first time trial usage
        if (common.LoadRegistry("FIRST_USED_TIME_TRIAL", CallRecordActivity.this).equals("")) {
     	 // The first-use timestamp is stored once and kept on later starts.
     	 common.SaveRegistry("FIRST_USED_TIME_TRIAL", String.valueOf(common.GetNowTimestamp2()), CallRecordActivity.this);		 
        }
     	
     	//The activity components initialisied now we can check at start
     	if (OK) OK = CheckAtStart();
  		//Load settings data from sdcard 
     	if (OK) LoadProgramData();
     	     	
        
        if (Registration.ISDEMO && !Registration.ISZION) {
			
			// The banner is created once per activity instance; later onStart calls reuse it.
			if (adview == null) {
		
				adview = new AdView(this);
	    	    adview.setAdSize(AdSize.BANNER);
	    	    adview.setAdUnitId(common.AdmobID);
	    
	    	    LinearLayout layout = (LinearLayout)findViewById(R.id.adlayout_main);
	        	layout.addView(adview);
	        	
	        	AdRequest adRequest = new AdRequest.Builder().build();   
	        	//Loading the ad component
	        	adview.loadAd(adRequest);

			} else {
				// A later onStart inflated a new layout, so the banner moves into it.
				((ViewGroup)adview.getParent()).removeView(adview);
				((LinearLayout)findViewById(R.id.adlayout_main)).addView(adview);
			}
			
        }
        
	}
	
	
	
	//Launch menu in Activity
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		  MenuInflater inflater = getMenuInflater();   
		  inflater.inflate(R.menu.menu, menu);   
		  return true; 
	 }
	 //Launch menu item selected
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) { 
		  switch(item.getItemId()) { 
		    case R.id.menu_settings:
		    	startActivity(SettingsCallActivity);
	            	            
		      break; 
		  } 
		  return true; 
	 } 
	 
	 //Initialize our simple components in the Activity and creating
	private void InitializeComponents() {
		 
		
		
		// Runs on every onStart, replacing all views, so every listener below is bound again.
		setContentView(R.layout.main);
		
		common.MAINCONTEXT = this;		
		
		ModeSelector = (Spinner)findViewById(R.id.SelectModeSpinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.mode_items, android.R.layout.simple_spinner_item);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    ModeSelector.setAdapter(adapter);
		
		//View of list in the app
		CallListDisp = (ListView)findViewById(R.id.CallList);
		
		//Click event for list
		CallListDisp.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		    @Override
		    public void onItemClick(AdapterView<?>parent,View view, int position, long id){
		       SelectItem(position);
		    }

		}); 
		
		CallListDisp.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener(){
			 @Override
			 public boolean onItemLongClick(AdapterView<?> av, View v, int pos, long id) {
		       // Stored in a static field because the dialog's Yes handler runs later and reads
		       // this index then.
		       DELETESELECTEDITEM = pos;
		       DeleteItem();
			   return true;
			 }
		});
		
		
		
		
		//Changed mode
		ModeSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// Every selection rewrites set.ini, including the one made by setSelection in
				// LoadProgramData.
				SaveProgramData();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}});
			
		//View of nullitemlayout
		NoItemLayout = (LinearLayout)findViewById(R.id.NoItemLayout);
		
		//Settings activity on event
		SettingsCallActivity = new Intent(this,settings.class);

		//Set Rewind button events
		ButtonRewind  = (ImageButton)findViewById(R.id.ButtonRewind);
		ButtonRewind.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickRewind();
			}
		});
		//Set Play button events
		ButtonPlay = (ImageButton)findViewById(R.id.ButtonPlay);
		ButtonPlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickPlay();
			}
		});
		//Else forward button events
		ButtonForward = (ImageButton)findViewById(R.id.ButtonForward);
		ButtonForward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickForward();
			}
		});
		//Pause button events
		ButtonPause = (ImageButton)findViewById(R.id.ButtonPause);
		ButtonPause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickPause();
			}
		});
		//Stop button events
		ButtonStop = (ImageButton)findViewById(R.id.ButtonStop);
		ButtonStop.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickStop();
			}
		});
		//Refresh button events
		ButtonRefresh = (ImageButton)findViewById(R.id.ButtonRefresh);
		ButtonRefresh.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				clickRefresh();
			}
		});
		//Events and set of play seek
		SeekPlay = (SeekBar)findViewById(R.id.SeekPlay);
		SeekPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
			}
			public void onStartTrackingTouch(SeekBar arg0) {
				clickPause();
			}
			public void onStopTrackingTouch(SeekBar arg0) {
				TrackingTouch();
			}});
		
		//Events and set of texts in display
		PlayDisplayLayout = (LinearLayout)findViewById(R.id.PlayDisplayLayout);
		PlayText1 = (TextView)findViewById(R.id.PlayText1);
		PlayText2 = (TextView)findViewById(R.id.PlayText2);
		
		//Set status
		SetStatus("");
		
		//Timertask to read by worker thread; the one from an earlier start is cancelled
		if (TimTask != null) TimTask.cancel();
		TimTask = new Timer(true);
     	TimTask.scheduleAtFixedRate(new TimerTask() {
            public void run() {TimerRunning();}
        }, 500 , 500);
     	
     	//Register online offline data 
     	final Intent RegOnlOffl = new Intent(this,register_online_offline.class);
     	//Register online offline data for india only
     	final Intent InidiaRegOnlOffl = new Intent(this,india_registration.class);
     	//Button remove button
     	remove_limitation_button = (Button)findViewById(R.id.remove_limitation_button);
     	//If not demo then remove remove_limitation_button
     	if (!Registration.ISDEMO) remove_limitation_button.setVisibility(View.GONE);
     	//Add on click events to remove button
     	else remove_limitation_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if (INDIA) startActivity(InidiaRegOnlOffl);
				else startActivity(RegOnlOffl);
			}
		});
     	
     
	}

	//SeekBar tracking changes
	private void TrackingTouch() {
     	PLAY_POSITION = SeekPlay.getProgress();
     	ShowPlayPosition();
	}
	
	//Timer running cyclic
	private void TimerRunning() {
		// The stop request is only acted on at the next tick, so the player is reset about 500 ms
		// after playback ends. clickStop touches views, so it is posted to the UI thread.
		if(THREAD_REQUEST_STOP) {
			THREAD_REQUEST_STOP = false;
			runOnUiThread(new Runnable() {public void run() {clickStop();}});
		}
		//Playing act, next pos on display, once the player thread has started the player
		if (PLAYER_STATUS.equals("PLAYING") && !PLAYER_STARTING) {
			
			//Game over
			try {
		      // Playback counts as finished when the player stops playing or throws.
		      if (!MedPlay.isPlaying()) {
		    	 THREAD_REQUEST_STOP = true;
		      }
		     } catch (Exception e) {
		      THREAD_REQUEST_STOP = true;
		     }
			
			//new position
			try {
	 		 // getCurrentPosition is in milliseconds, and integer division truncates. For example,
	 		 // 61999 gives 61.
	 		 PLAY_POSITION = Math.round(MedPlay.getCurrentPosition()/1000);
			} catch (Exception e) {
			 PLAY_POSITION = 0;	
			}
			// This runs on the timer thread, so view updates must be posted to the UI thread.
			runOnUiThread(new Runnable() {public void run() {ShowPlayPosition();}});
		}
	}
	
	//Playing mode enabled position in gui
	private void ShowPlayPosition() {
		SeekPlay.setProgress(PLAY_POSITION);
 		String St = "";
 		// Shows the position as m:ss. For example, 75 gives "1:15".
 		int J = PLAY_POSITION/60;
		St = String.valueOf(J) + ":";
		J = PLAY_POSITION-(J*60);
		if (J<10) St = St + "0" + String.valueOf(J); else St = St + String.valueOf(J);
 		PlayText2.setText(St);
	}
	
	//Rewind click event in activity
	private void clickRewind() {
		// Playback is stopped first, so the new position takes effect on the next Play, which
		// seeks to PLAY_POSITION.
		if (PLAYER_STATUS.equals("PAUSED")==false) clickPause(); 
     	// Moves back 5 seconds and never goes below 0. The seek bar counts seconds because its max
     	// is the record length.
     	if ((SeekPlay.getProgress()-5)>0)  PLAY_POSITION = SeekPlay.getProgress()-5; else PLAY_POSITION = 0;
     	SeekPlay.setProgress(PLAY_POSITION);
     	ShowPlayPosition();
	}
	//Play click event in activity
	private void clickPlay() {
		// The status is set before the thread starts, so Play is disabled at once and a second tap
		// cannot start another player.
		PLAYER_STARTING = true;
		SetStatus("PLAYING");
		new Thread(new Runnable()
	    {
	      public void run()
	       {
	    	  StartPlayer();
	       }
	    }, "WDPLAYERTHREAD").start();
	}
	//Forward click event in activity
	private void clickForward() {
		if (PLAYER_STATUS.equals("PAUSED")==false) clickPause(); 
     	// Moves forward 5 seconds and never goes past the seek bar max.
     	if ((SeekPlay.getProgress()+5)<SeekPlay.getMax())  PLAY_POSITION = SeekPlay.getProgress()+5; else PLAY_POSITION = SeekPlay.getMax();
     	SeekPlay.setProgress(PLAY_POSITION);
     	ShowPlayPosition();
	}
	//Pause click event in activity
	private void clickPause() {
		// Uses stop, not pause. Resuming depends on StartPlayer building a new player and
		// seeking to the last ticked PLAY_POSITION.
		SetStatus("PAUSED");
		try {
		  if ((MedPlay!=null)&&MedPlay.isPlaying()) MedPlay.stop();
		} catch (Exception e) {};
	}
	//Stop click event in activity
	private void clickStop() {
		// Resetting to 0 means the next Play starts from the beginning.
		PLAY_POSITION = 0;
		//Be sure that the data play stopped if the thread can stopped
		try {
		  if ((MedPlay!=null)&&MedPlay.isPlaying()) MedPlay.stop();
		} catch (Exception e) {};
		//Set the status
		SetStatus("SELECTED"); 
		//Be sure that info displayed
		SeekPlay.setProgress(PLAY_POSITION);
     	ShowPlayPosition();
	}
	//ListRefresh click event in activity
	private void clickRefresh() {
		//Disable click at this time
		ButtonRefresh.setEnabled(false);
		//Reset time if been a selection
		SetStatus("");
		boolean OK = true;
		//If enabled
		if (OK) OK = CheckAtStart();
     		
		if (OK) LoadProgramData();
		//...done, you can click
		ButtonRefresh.setEnabled(true);
	}
	
	//Prepare env foreach session
	private boolean CheckAtStart() { 
		boolean ret = false;
		String AppPath = "";
		try
		  {
	       AppPath =  Environment.getExternalStorageDirectory().getAbsolutePath()  + "/" + getString(R.string.app_path);		       
	       ApplicationPath = AppPath;
	       //Creates the sdcard folder
	     	File f=new File(AppPath);
		    // mkdir creates only the last folder level.
		    if (!f.isDirectory()) f.mkdir(); 
     	    ret = true;
		  } catch (Exception e){ 
			  //If the env prepare failed then MSB
			  CriticalWarnMessage(getString(R.string.error_nopath)); 
			  ret = false;
		  }
		return ret;
	}
	//Load the settings data from set.ini
	private boolean LoadProgramData() 
	{
		//APP Path
		 boolean ret = false;
		 String AppPath = "";
		try
		{
		AppPath =  Environment.getExternalStorageDirectory().getAbsolutePath()  + "/" + getString(R.string.app_path) + "/set.ini";

		 File f = new File(AppPath);
		 if(f.isFile()) {
		  FileReader fl = new FileReader(f);
		  // set.ini holds one character whose code is the spinner index, the same value
		  // SaveProgramData writes.
		  try {ModeSelector.setSelection(fl.read());} catch (Exception e) {}
		  fl.close();
		 }else
		 {
			 // Without set.ini, index 3 is the default mode.
			 ModeSelector.setSelection(3);
		 }
		 
		 ret = true;
		}
		catch (Exception e)
		{
		 CriticalWarnMessage(getString(R.string.error_nopath));
		 ret = false;
		}
		
		ListDirectory();
		
		return ret;
		
	}
	//Save the settings data to set.ini
	private void SaveProgramData()
	{
		try
		{
				String AppPath = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/" + getString(R.string.app_path) + "/set.ini";
				File f=new File(AppPath);
				FileWriter fl = new FileWriter(f);
			try	{
				// Written as a single character, so only values up to 0xFFFF survive the round
				// trip.
				fl.write((int)ModeSelector.getSelectedItemId()); 
				fl.flush();
				fl.close();
			}
			catch (Exception e)
			{	
			}
		}
		catch (Exception e)
		{
		 CriticalWarnMessage(getString(R.string.error_nopath));
		 return;
		}	
	}
	//Shows an exclamation after critical fault, then exits
	private void CriticalWarnMessage(String mess) {
		AlertDialog alertDialog;
    	alertDialog = new AlertDialog.Builder(this).create();
   	    alertDialog.setTitle("Error");
   	    alertDialog.setMessage(mess);
   	    alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
      	  public void onClick(DialogInterface dialog, int which) {
      		// Confirming the error closes the activity.
      		finish();
      	  } });
   	    alertDialog.show();		
	}
	
	private DialogInterface.OnClickListener OnClickListener() {
		return null;
	}

	//Loads our records in the list
	private void ListDirectory() {

       //Clears the elements
	   tFilePath   = new ArrayList<String>();
	   tPhoneNumber = new ArrayList<String>();
	   tIO         = new ArrayList<String>();
	   tCallerName = new ArrayList<String>();
	   tDate       = new ArrayList<String>();
	   tLengthSec  = new ArrayList<Integer>();
	   
       try { //If error then don't issue any message
		   
           //Local vars
	       int I1,J;
	       long SizePerSec;
	       String Pth = "";
	       String St = "";
	       
		   //get path of record directory
	       Pth = Environment.getExternalStorageDirectory().getAbsolutePath()  + "/" + getString(R.string.app_path);
		
		   PackageManager  pm = getPackageManager();
		   pm.getApplicationInfo( getPackageName(), 0);

		   //Listing directory
		   File prefFiles[] = new File(Pth).listFiles();

		   //List for sort filenames
		   ArrayList<String> sList = new ArrayList<String>();
		   ArrayList<String> sListNames = new ArrayList<String>();
		   ArrayList<Integer> sListLenght  = new ArrayList<Integer>();

		   //..and list to array
		   for( File f : prefFiles) {
		    // Keeps only names that contain ".wav" anywhere, not only at the end; all other files
		    // are ignored.
		    if (f.getName().replace(".wav", "").equals(f.getName())==false) {
			 sList.add(f.getName());
             sListNames.add(f.getName());
             //Set call lenght variable
             SizePerSec = common.GetSampPerSecForPlay(f.getName(),CallRecordActivity.this)*2;
             // Length in whole seconds, rounded to the nearest: a 960000 byte file at 8000 samples
             // per second (16000 bytes/s) gives 60.
             int LPerSec = (int)Math.round((double)f.length()/SizePerSec);
             sListLenght.add(LPerSec);
		    }
		   }
		   
           //Sort filenames in List
		   Collections.sort(sList);
		   Collections.reverse(sList);

           //Parse list
		   for( String f : sList) {
			 // Expected name: 12 date digits, "-", the I/O mark, "-", the phone number, then
			 // ".wav". A name that does not fit fails in substring and is skipped by the inner
			 // catch.
			 St = f;
			 
			 String SearchName = St;
			 
			
			 try {
			
				 
			 St =  St.replace(".wav", "");
				 
				 
			 // Stored without ".wav"; playing and deleting add the extension back.
			 String FilePath = Pth + "/" + St; 
			 //Search seperators
			 I1 = St.indexOf("-",0);
			 //Get date
			 String Date = St.substring(0,I1); 
			 // Splits the first 12 digits as 4-2-2-2-2 into "YYYY. MM. DD.  hh:mm".
			 Date = Date.substring(0,4) + ". " + Date.substring(4,6) + ". " + Date.substring(6,8) + ".  " + Date.substring(8,10) + ":" + Date.substring(10,12);
			 //Get IO data
			 J = I1+1;
			 I1 =  St.indexOf("-",J);
			 String IO = St.substring(J, I1); 
			 J = I1+1;
			 //Phone number
			 String gPhoneNumber = St.substring(J);
			 
			 // A number of "000" or an empty number is shown as "unknown", and no contact lookup
			 // is done for it.
			 if(gPhoneNumber.equals("000")||gPhoneNumber.equals("")) gPhoneNumber = "unknown";
			 
			 int LengthSec = 0;
			 try {
				 //Try to get from list
				 LengthSec = sListLenght.get(sListNames.indexOf(SearchName));
			 } catch (Exception e) {
 		         //...or leave it zero
				 LengthSec = 0;
			 }
				 
			 //Get caller name
			 String CallerName = ""; 
             if (gPhoneNumber.equals("unknown")==false) CallerName = GetNameByPhone(gPhoneNumber);
			 if(CallerName.equals("")) CallerName = gPhoneNumber;
			
             //Add to short term memory
             tFilePath.add(FilePath);
             tPhoneNumber.add(gPhoneNumber);
             tIO.add(IO);
             tCallerName.add(CallerName);
             tDate.add(Date);
             tLengthSec.add(LengthSec);
		   } catch (Exception e)
			  {  /* Sub routine beenden */ }

		 }
		} catch (Exception e)
	     {  /* Sub routine beenden */ }

	    //Launch gui
		boolean isEmpty = true;
		//Adaptor for List elements
	    HashMap<String, Object> hm;
	    //List items global datas in gui
	    myItems = new ArrayList<HashMap<String, Object>>();
		  //add foreach list items
	      for(int I1=0;I1<tFilePath.size();I1++) {
	    	//Person name  
		    hm       = new HashMap<String, Object>();
	 		hm.put("name", tCallerName.get(I1));
	 		//Date
			hm.put("dat", tDate.get(I1));
			//Length
			int J = tLengthSec.get(I1)/60;
			String St = String.valueOf(J) + ":";
			J = tLengthSec.get(I1)-(J*60);
			if (J<10) St = St + "0" + String.valueOf(J); else St = St + String.valueOf(J);
			hm.put("dur", St);
			//Incoming outgoing
	 		St = tIO.get(I1); 
	 		// A record whose mark is neither "I" nor "O" gets no image.
	 		if(St.equals("I")) hm.put("img", R.drawable.incoming_folder);
			if(St.equals("O")) hm.put("img", R.drawable.outgoing_folder);
			//Add element to list
			myItems.add(hm);  
			isEmpty = false;
		 }

	      //..if any list data
		  if (isEmpty) {
			  CallListDisp.setVisibility(View.GONE); 
			  NoItemLayout.setVisibility(View.VISIBLE);
		  }
		  else
		  {
		    NoItemLayout.setVisibility(View.GONE);
	        CallListDisp.setVisibility(View.VISIBLE); 
		    // The key array and the view-id array are matched by position.
		    adapter =	new SimpleAdapter(CallRecordActivity.this, myItems, R.layout.listbox,
		        new String[]{"name", "dat", "dur","img"}, new int[]{ R.id.text1, R.id.text2,R.id.text3, R.id.imageView1}); 
		    CallListDisp.setAdapter(adapter); 
		    CallListDisp.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		  }
		
	} 

	//Get contact name from the contacts db
	private String GetNameByPhone(String PhoneNumber) { 
		String Nme = "";
	  try {
	       // The number is encoded so characters like "+" or "#" do not break the lookup path.
	       Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(PhoneNumber));
	       Cursor cursor = this.getContentResolver().query(uri, new String[]{ ContactsContract.PhoneLookup.DISPLAY_NAME,ContactsContract.PhoneLookup.TYPE,ContactsContract.PhoneLookup.LABEL}, null, null, null);
	       if (cursor != null) {
	        if (cursor.moveToFirst()) {
	            int nameIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
	            if (nameIndex != -1) Nme = cursor.getString(nameIndex);
	        }
	        cursor.close();
	       }
		  } catch (Exception e) {}

	  // Returns "" when there is no match or an error occurs; the caller then shows the number.
	  return Nme;

	} 
	
	//List item selected in list
	private void SelectItem(int pos) {
		     // Negative positions are ignored.
		     if (pos>-1) {
	        	SELECTED_ITEM = pos;
		         PlayText1.setText(tCallerName.get(pos) + "  [" +  tDate.get(pos) + "]");
			     PlayText2.setText("0:00");
			     clickStop();
			     PLAY_POSITION = 0;
			     PLAY_FILE_LENGHT = tLengthSec.get(pos); 
			     // ".wav" is added back because tFilePath holds paths without the extension.
			     PLAY_FILE = tFilePath.get(pos) + ".wav"; 
			     
			     // The seek bar range is the record length in seconds.
			     SeekPlay.setMax(PLAY_FILE_LENGHT);
			     SeekPlay.setProgress(PLAY_POSITION);
			     try {Thread.sleep(250);} catch (Exception e) {}
	         }	
	}
	 
    //Delete item in gui
	private void DeleteItem() {
		   new AlertDialog.Builder(CallRecordActivity.this)
	       	 .setTitle(getString(R.string.question_title))
	       	 .setMessage(getString(R.string.message_do_you_delete))
	       	 .setNegativeButton(getString(R.string.button_no), new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int whichButton) {}}).
	       	 setPositiveButton(getString(R.string.button_yes), new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int whichButton)
	       	 { try {
	       		
	       		  String Pth = "";
	       		  Pth = tFilePath.get(DELETESELECTEDITEM) + ".wav";
	       		  File file = new File(Pth);
	       		  file.delete();
	       		  
	       		    // Removes the same index from the rows and from every parallel list, so the
	       		    // lists stay aligned.
	       		    myItems.remove(DELETESELECTEDITEM);
	       		    tFilePath.remove(DELETESELECTEDITEM);
	       		    tPhoneNumber.remove(DELETESELECTEDITEM);
	       		    tIO.remove(DELETESELECTEDITEM);
	       		    tCallerName.remove(DELETESELECTEDITEM);
	       		    tDate.remove(DELETESELECTEDITEM);
	       		    tLengthSec.remove(DELETESELECTEDITEM);
	       		    // Needed so the ListView redraws after the removal.
	       		    adapter.notifyDataSetChanged();
	       		    
	       		 } catch (Exception e) {}
			  } 
			}).show();
	}
	
	//Status set after selection
	private void SetStatus(String status) {
		// Only "", SELECTED, PLAYING and PAUSED change the controls; any other value leaves them
		// as they are.
		PLAYER_STATUS = status;
		
		//Player controls reset
		if (PLAYER_STATUS.equals("")) {	
				ButtonRewind.setEnabled(false);
				ButtonPlay.setEnabled(false);
				ButtonForward.setEnabled(false);
				ButtonPause.setEnabled(false);
				ButtonStop.setEnabled(false);
				ButtonRefresh.setEnabled(true);
				SeekPlay.setEnabled(false);
				CallListDisp.setEnabled(true);
				PlayText1.setText(getString(R.string.main_no_item_selected)); 
				PlayText2.setText("0:00");
		  }
		
		//Player controls when a item selected
		if (PLAYER_STATUS.equals("SELECTED")) {	
				ButtonRewind.setEnabled(true);
				ButtonPlay.setEnabled(true);
				ButtonForward.setEnabled(true);
				ButtonPause.setEnabled(false);
				ButtonStop.setEnabled(false);
				ButtonRefresh.setEnabled(true);
				SeekPlay.setEnabled(true);
				CallListDisp.setEnabled(true);
		 }
		//Player controls when a item playing running
		if (PLAYER_STATUS.equals("PLAYING")) {	
				ButtonRewind.setEnabled(true);
				ButtonPlay.setEnabled(false);
				ButtonForward.setEnabled(true);
				ButtonPause.setEnabled(true);
				ButtonStop.setEnabled(true);
				ButtonRefresh.setEnabled(false);
				SeekPlay.setEnabled(true);
				CallListDisp.setEnabled(true);
		 }
		//Player controls when a item playing paused
		if (PLAYER_STATUS.equals("PAUSED")) {	
				ButtonRewind.setEnabled(true);
				ButtonPlay.setEnabled(true);
				ButtonForward.setEnabled(true);
				ButtonPause.setEnabled(false);
				ButtonStop.setEnabled(true);
				ButtonRefresh.setEnabled(false);
				SeekPlay.setEnabled(true);
				CallListDisp.setEnabled(true);
		 }
	}
	
	//Thread get major player part
	public void StartPlayer() {
		
        // Releases the previous player. On the first play there is none, and the exception is
        // ignored.
        try {	
		 //Destroy old
	     MedPlay.release();
	   } catch (Exception e) {}
	 
	   MedPlay=new MediaPlayer();	
	             try {	
				  //Set source
				  MedPlay.setDataSource(PLAY_FILE);
					} catch (Exception e) {}
				   try {	
				  //Prepare
				  MedPlay.prepare();
				  //Set position
				  if ((PLAY_POSITION*1000)>=MedPlay.getDuration()) MedPlay.seekTo(MedPlay.getDuration()-1); else   
					  MedPlay.seekTo(PLAY_POSITION*1000);
				  //Play file
				  MedPlay.start();
					 } catch (Exception e) {}
		PLAYER_STARTING = false;
	
      }

	
	public void writeSamples(short[] samples) {
		fillBuffer(samples);
		// Only samples.length values are written, even if Pbuffer is larger.
		track.write(Pbuffer,0, samples.length);

	}

	private void fillBuffer(short[] samples) {
		// The buffer only grows, so it may be longer than the samples.
		if(Pbuffer.length < samples.length)
		Pbuffer = new short[samples.length];
		for(int i=0; i<samples.length; i++) {
		Pbuffer[i] = samples[i];
		}
	}
	
	
	private void  ExportMp3() {
	}

	
	
	@Override
	public void onBackPressed() {
	   	 super.onBackPressed();
	}
	
}
