package proMotion.org;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.Timer;

import quicktime.QTException;
import quicktime.io.QTFile;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.StdQTException;
import quicktime.std.sg.SGDeviceList;
import quicktime.std.sg.SGSoundChannel;
import quicktime.std.sg.SGVideoChannel;
import quicktime.std.sg.SequenceGrabber;

public class QTCapturedMovie {

	private boolean isCaptureing = false;
	private boolean isPreviewing = false;
	private boolean isRecording = false;
	private boolean isSearching = false;
	
	SequenceGrabber grabber; // all purpose and QT communication/api object
	SGVideoChannel videoChannel; // Video channel from video device
	SGSoundChannel audioChannel; // Audio channel audio device
	QDGraphics gw;
	QDRect grabBounds;
	QTFile grabFile;
	SGDeviceList videoDeviceList; // list of video capture devices
	SGDeviceList audioDeviceList; // list of audio caputre devices
	boolean grabbing; // true we are recording
	Timer timer; // calls idle and update while grabbing

	public void Initialize() throws QTException {

		QTSessionCheck.check();

		// get a new SequenceGrabber
		grabber = new SequenceGrabber();
		System.out.println("got grabber");
		grabBounds = new QDRect(320, 240);
		// need GWorld to grab video data
		// GWorld holds a QD port, and a pixmap
		// forms a generic
		// graphis world.
		gw = new QDGraphics(grabBounds);
		// set our GWorld into Sequence Grabber
		// associate with the video display component
		// should use the PixMap from this GWorld
		grabber.setGWorld(gw, null);
		// create the SG Video Channel via constructor call.
		// Grabber and Channel used to perform grabbing operation
		videoChannel = new SGVideoChannel(grabber);
		// create the SG audio Channel
		audioChannel = new SGSoundChannel(grabber);
		System.out.println("Got SGVideoChannel");
		// now set up size of grab to QDRect(width,height)
		videoChannel.setBounds(grabBounds);
	}

	// constructor
	public QTCapturedMovie() throws Exception {
		Initialize();
	}

	// pop up all device chooser -- web cams abound!
	public void previewAudioSettings() throws StdQTException {
		audioChannel.settingsDialog();
	}

	public void previewVideoSettings() throws StdQTException {
		videoChannel.settingsDialog();
	}

	public boolean record(MainWindow proMotionWindow) throws StdQTException, QTException {
		String grabPathAndName = null;
		// Create a save full path dialog to specify saved file
		JFileChooser chooser = new JFileChooser(); // for file name

		int returnVal = chooser.showSaveDialog(null);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			grabPathAndName = (chooser.getSelectedFile()).getPath();

			// always append the .mov extension
			grabPathAndName = grabPathAndName.concat(".");
			grabPathAndName = grabPathAndName.concat("mov");
		} else {
			return false; // bail on saving to a file if we don't want to save
		}
		// usage 1 is recording
		videoChannel.setUsage(1);
		audioChannel.setUsage(1);
		// makes sure channels are set up
		grabber.prepare(false, true); // do not use DWP and record
		// since channels are set to grab, data will be routed to
		// our GWorld
		grabber.startPreview();
		grabFile = new QTFile(new File(grabPathAndName));
		// records audio and video data from video and audio channels to disk
		grabber.setDataOutput(grabFile, 1);
		grabber.startRecord();
		grabbing = true;
		// timer calls idle and update every 50 ms while grabbing
		ActionListener timerCallback = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (grabbing) {
					try {
						grabber.idle();
						grabber.update(null);
					} catch (QTException qte) {
						qte.printStackTrace();
					}
				}
			}
		};
		timer = new javax.swing.Timer(50, timerCallback);
		timer.start();
		return true;
	}

	// Called to stop grabbing
	public void stopRecord() throws StdQTException {
		grabbing = false;
		timer.stop();
		grabber.stop();
	}

	// used to get All Devices by default - quicker is better!
	public void getAllDevices() throws StdQTException {
		try {
			Initialize();
		} catch (QTException ex) {
			Logger.getLogger(QTCapturedMovie.class.getName()).log(Level.SEVERE, null, ex);
		}
		// now we have a video and audio channel allocated
		// grab all devices on all channels
		videoDeviceList = videoChannel.getDeviceList(0);
		audioDeviceList = audioChannel.getDeviceList(0);
	}
	
	// get video devices and fill jcombobox for selection
	public void getVideoDevices(JComboBox cboVideo) throws StdQTException {
		cboVideo.removeAllItems();
		int i = 0;
		for (i = 0; i < this.videoDeviceList.getCount(); i++) {
			cboVideo.addItem(this.videoDeviceList.getDeviceName(i).getName());

		}
		cboVideo.setSelectedIndex(this.videoDeviceList.getSelectedIndex());
	}

	// get audio devices and fill jcombobox for selection
	public void getAudioDevices(JComboBox audioBox) throws StdQTException {
		audioBox.removeAllItems();
		int i = 0;
		for (i = 0; i < this.audioDeviceList.getCount(); i++) {
			audioBox.addItem(this.audioDeviceList.getDeviceName(i).getName());
		}
		audioBox.setSelectedIndex(this.audioDeviceList.getSelectedIndex());
	}

	// Set Audio device Name
	public void setAudioDevice(String deviceName) throws StdQTException {
		audioChannel.setDevice(deviceName);
	}

	//  Set Video device Name
	public void setVideoDevice(String deviceName) throws StdQTException {
		videoChannel.setDevice(deviceName);
	}

	public boolean IsCaptureing() {
		return isCaptureing;
	}

	public void IsCaptureing(boolean zIsCaptureing) {
		this.isCaptureing = zIsCaptureing;
	}

	public boolean IsPreviewing() {
		return isPreviewing;
	}

	public void IsPreviewing(boolean zIsPreviewing) {
		this.isPreviewing = zIsPreviewing;
	}

	public boolean IsRecording() {
		return isRecording;
	}

	public void IsRecording(boolean zIsRecording) {
		this.isRecording = zIsRecording;
	}

	public boolean IsSearching() {
		return isSearching;
	}

	public void IsSearching(boolean zIsSearching) {
		this.isSearching = zIsSearching;
	}

}
