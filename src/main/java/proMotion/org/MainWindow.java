/*
 * Runs a desktop video-review window that holds up to four movies, one per internal frame, with
 * playback controls, drawing tools laid over the video, live capture and a preferences form. A
 * movie enters through openFile, which stores a PlayBackMovie and a MovieCanvas in the slot given
 * by index, asks Player for a video component inside the matching frame, and mounts the canvas as
 * that frame's glass pane. The shared field index names the active slot: frame activation sets it
 * to 0–3 and deactivation sets it to -1, so most handlers act on whichever frame was activated
 * last. After any change to a slot, updatePlayBackController binds PlayBackController to that
 * slot's movie and re-enables or disables the controls. When the Select All box is ticked, each
 * playback action calls the controller's array variant on all four slots instead, and end-of-movie
 * notices arrive through the two update callbacks.
 */
package proMotion.org;

import com.apple.mrj.MRJAboutHandler;
import com.apple.mrj.MRJApplicationUtils;
import com.apple.mrj.MRJFileUtils;
import com.apple.mrj.MRJQuitHandler;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import quicktime.QTException;
import quicktime.QTSession;
import quicktime.std.StdQTException;
import quicktime.std.movies.Movie;

/**
 * The main frame also acts as the IObserver for MovieTimer ticks and time-base extreme callbacks,
 * and as the Mac about and quit handler registered in the constructor.
 */
public class MainWindow extends javax.swing.JFrame implements IObserver, MRJAboutHandler, MRJQuitHandler
{
	/**
	 * Set true whenever the play button or P key toggles playback, and set false when a movie
	 * reaches its end in either update callback.
	 */
	boolean IsPlaying=false;
	/**
	 * Four movie slots whose positions match PlayerOne to PlayerFour (0 to 3); a null entry means
	 * that frame holds no movie.
	 */
	PlayBackMovie[] playBackMovie;
	/**
	 * One extreme callback per slot, rebuilt by attachExtremeCallBack each time all movies are
	 * started or sped up together.
	 */
	TimeBaseExtremesCallBack[] extremesCallBack;
	/**
	 * Active slot, 0–3, or -1 when no player frame is active; frame activation and deactivation
	 * handlers keep it current, and most actions dereference the arrays with it.
	 */
	int index;
	Player player = null;
	PlayBackController playBackController = null;
	/**
	 * Desktop pane bounds captured once in the constructor; every frame-layout button computes its
	 * frame rectangles from this snapshot, not from the pane's current size.
	 */
	java.awt.Rectangle bounds;
	/**
	 * Stays null until showChaptureWindow builds it; every capture, preview and device handler
	 * reaches QuickTime through it.
	 */
	private QTCapturedMovie capturedMovie = null;
	/**
	 * Mail settings loaded from the serializer at start-up; null when none are stored, which
	 * fillPreferencesForm checks and savePreferencesForm replaces.
	 */
	ProMotionProperties properties = null;
	ProMotionSerializer serializer = null;
	/**
	 * Toggled by the full-screen toolbar button and passed to changeScreen.
	 */
	boolean fullScreen = false;
	/**
	 * Drawing overlay for each slot, indexed like playBackMovie; each one is mounted as the glass
	 * pane of its player frame.
	 */
	MovieCanvas[] movieCanvas;
	/**
	 * True from a mouse press on the slider until its release, while playback is paused for
	 * seeking.
	 */
	private boolean isAdjusting;
	/**
	 * License record that checkValidity compares and updates through the serializer.
	 */
	LicenseFile licenseFile = null;		
	/** Creates new form MainWindow */
	public MainWindow()
	{
		// Registers this window as the about and quit handler, then checks the QuickTime session;
		// any failure is printed and construction goes on.
		try {
			MRJApplicationUtils.registerAboutHandler(this);
			MRJApplicationUtils.registerQuitHandler(this);
			QTSessionCheck.check();
		} catch (QTException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try
		{
			// Creates every widget; all later steps here dereference these fields, so this call
			// has to come first.
			initComponents();
			// Client properties only take effect under a look and feel that reads these keys;
			// under any other look and feel they are stored and ignored.
			BtnPlay.putClientProperty("Quaqua.Button.style","roundRect");
			     /* Add some space around this component. */
			     Insets insets = new Insets(100,100,100,100); /* top, left, bottom, right */
			     // The inset object is stored as a client property of the play button, for a look
			     // and feel that reads this key.
			     BtnPlay.putClientProperty("Quaqua.Component.visualMargin", insets);
			// Must follow initComponents and setIcons relies on the same buttons, so the order
			// among these set-up calls matters only after widgets exist.
			setBorderlessButtons();
			// Sizes the frame to the whole screen, for example 1440 by 900 on a screen of that
			// size.
			setSize(Toolkit.getDefaultToolkit().getScreenSize().width, Toolkit.getDefaultToolkit().getScreenSize().height);
			// Shrinks the desktop pane by 150 pixels in width and 190 in height relative to the
			// main panel, for example 1290 by 710 when the panel is 1440 by 900.
			jDesktopPane.setSize(mainPanel.getWidth()-150, mainPanel.getHeight()-190);
			// Snapshot used by every frame-layout handler; later resizing of the window does not
			// change it.
			bounds = jDesktopPane.getBounds();
			setIcons();
			// No slot is active while the frames are being arranged.
			index=-1;
			player = new Player();
			playBackController = new PlayBackController();
			serializer = new ProMotionSerializer();
			// May yield null when nothing has been saved yet.
			properties = serializer.getProMotionProperties();
			updateSeekTime();
			// Exactly four slots, one per player frame; selectFrame, closeFile and the layout
			// handlers all assume indexes 0 to 3.
			playBackMovie = new PlayBackMovie[4];
			movieCanvas = new MovieCanvas[4];
			extremesCallBack = new TimeBaseExtremesCallBack[4];
			// Hides every internal frame, then the vertical two-frame layout shows PlayerOne and
			// PlayerTwo side by side.
			hideWindows();
			TwoWindowsVActionPerformed(null);
			// Slot 0 becomes active so the first actions go to PlayerOne.
			index=0;
			// Player and tool frames hide instead of being disposed when closed, so they can be
			// shown again by the layout and menu handlers.
			setDefaultOptions();
			SlideBar.setMinorTickSpacing(0);
			// Sets the starting enabled state of tools and menu items; the call to
			// updatePlayBackController below then disables the playback controls again because
			// slot 0 is empty.
			enableFeatures();
			setShortKeys();
			// With slot 0 empty this disables the playback controls and moves the slider to 0.
			updatePlayBackController();
			
			// Runs last so the hidden controls stay hidden whatever the earlier steps enabled.
			disableFeature();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
/**
 * Hides toolbar buttons and menu entries that stay out of this build's interface, regardless of
 * their enabled state.
 */
private void disableFeature() 
{
		Email.setVisible(false);
		ToolsMenu.setVisible(false);
		Zoom.setVisible(false);
		Custom.setVisible(false);
		PreRecordItem.setVisible(false);
		UnregisterItem.setVisible(false);
		
}

/**
 * Turns off painted button borders on the playback and drawing buttons, the toolbar and the tool
 * box, so only the icons show.
 */
private void setBorderlessButtons() 
{
	BtnPlay.setBorderPainted(false);
	BtnStop.setBorderPainted(false);
	BtnRewind.setBorderPainted(false);
	BtnFarward.setBorderPainted(false);
	BtnNextFrame.setBorderPainted(false);
	BtnPreviousFrame.setBorderPainted(false);
	
	Text.setBorderPainted(false);
	FreehandPencil.setBorderPainted(false);
	Line.setBorderPainted(false);
	Rectangle.setBorderPainted(false);
	Angle.setBorderPainted(false);
	Color.setBorderPainted(false);
	
	Undo.setBorderPainted(false);
	ClearDrwaing.setBorderPainted(false);
	Ovelay.setBorderPainted(false);
	Move.setBorderPainted(false);
	Spline.setBorderPainted(false);
Circle.setBorderPainted(false);

	ToolBar.setBorderPainted(false);
	// Replaces the etched border set in initComponents with a titled border that carries no title
	// text.
	ToolBox.setBorder(new TitledBorder((String)null));
	
}
	
/**
 * Binds single letter keys, pressed without modifiers, to playback actions, and sets button
 * mnemonics for four drawing tools.
 */
public void setShortKeys()
{
	// Mnemonics fire with the look and feel's modifier key, unlike the bare-key bindings below.
	Line.setMnemonic(KeyEvent.VK_L);
	Rectangle.setMnemonic(KeyEvent.VK_R);
	Circle.setMnemonic(KeyEvent.VK_C);
	Ovelay.setMnemonic(KeyEvent.VK_O);
	
	// A new input map with no parent, so only these nine strokes are bound on the main panel for
	// this condition.
	InputMap keyMap = new InputMap();
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_N, 0), "NextFrame");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_B, 0), "PreviousFrame");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_P, 0), "ChangePlayStatus");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_S, 0), "Stop");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, 0), "Forward");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_R, 0), "Rewind");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_L, 0), "Loop");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_M, 0), "Mute");
	keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_A, 0), "SelectAll");
	
	// Each action name below must match a name used in the input map above, or the key does
	// nothing.
	ActionMap actionMap = new ActionMap();
	actionMap.put("NextFrame", new AbstractAction() {
	public void actionPerformed(ActionEvent e) {
	nextFrame();}
	});
	actionMap.put("PreviousFrame", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			previousFrame();}
			});
	actionMap.put("ChangePlayStatus", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			setPlayStatus();}
		});
	actionMap.put("Stop", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			Stop();}
		});
	actionMap.put("Forward", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			Farward();}
		});
	actionMap.put("Rewind", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			Rewind();}
		});
	actionMap.put("Loop", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			// setSelected fires no action event, so the loop state is applied here by calling the
			// handler directly.
			chkLooped.setSelected(!chkLooped.isSelected());
			ChangeLoopState();}
		});
	actionMap.put("Mute", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			// Same pattern as Loop: flip the box, then apply the mute state explicitly.
			chkMute.setSelected(!chkMute.isSelected());
			Mute();}
		});
	actionMap.put("SelectAll", new AbstractAction() {
		public void actionPerformed(ActionEvent e) {
			// Only the check box is flipped; other controls read it the next time they run.
			chkSelectAll.setSelected(!chkSelectAll.isSelected());}
		});
	// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the keys work whenever focus is anywhere inside the
	// main panel, not only on the panel itself.
	mainPanel.setInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, keyMap);
	mainPanel.setActionMap(actionMap);
}

/**
 * Checks the stored license: a key that differs from the machine key, a non-positive day count, or
 * a last-check date later than now each remove the license file and return; otherwise whole
 * elapsed days are deducted and the record saved.
 */
public void checkValidity() 
{
	try
	{
		// Case is ignored when the stored key is compared with the key RegisterKey produces.
		if(!licenseFile.getLicenseKey().equalsIgnoreCase(RegisterKey.getRegisterKey()))
		{		serializer.deleteLicenseFile();
				return;
		}
		else
		{
			System.out.println(licenseFile.getDays());
			//check if licensed expire
			if (licenseFile.getDays()<=0) {
				// A license with zero or fewer days left is removed.
				serializer.deleteLicenseFile();
				return;
			}
			//check for roll back
			else if(licenseFile.getLastCheckDate().after(new Date()))
			{
				// A last-check date later than the current time, as after setting the clock back,
				// ends the license with an error dialog.
				JOptionPane.showMessageDialog(null,"Your License has been expired. Please Purchase new license to keep using Reelhouse","License Expired",JOptionPane.ERROR_MESSAGE);
				serializer.deleteLicenseFile();
				return;
			}
			else if(getDaysDifference()>=1)
			{
				// Deducts whole days and resets the check date; for example 30 days left and a
				// last check 3.2 days ago gives 27 days and a fresh date.
				licenseFile.setDays(licenseFile.getDays()-getDaysDifference());
				licenseFile.setLastCheckDate(new Date());
				serializer.setLicenseFile(licenseFile);
			}
			
		}
		
	}
	catch(NullPointerException npe) 
	{
		// A missing license record or any null value in it ends the check with a printed trace.
		npe.printStackTrace();
	}
}

/**
 * Returns true only when the current time is earlier than the stored last-check date, otherwise
 * false.
 */
public boolean isDifferentDay()
{
	Date date = new Date();
	if(date.before(licenseFile.getLastCheckDate()))
	{
		return true;
	}
	return false;
}

/**
 * Whole days between the stored last-check date and now, truncated toward zero.
 */
public int getDaysDifference()
{
	Date date = new Date();
	long diff = date.getTime() - licenseFile.getLastCheckDate().getTime();
	
    // 24 × 60 × 60 × 1000 = 86,400,000 ms per day; for example 216,000,000 ms (2.5 days) divides
    // to 2.
    long diffDays = diff / (24 * 60 * 60 * 1000);

    // The long is cast to int; a negative difference gives a negative count.
    int days = (int) diffDays;	
    return days;
   }

/**
 * Player, capture, live-stream and preferences frames hide rather than dispose when their close
 * box is used.
 */
public void setDefaultOptions() 
{
	CapturePlayer.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	LiveStream.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	Preferences.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	PlayerOne.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	PlayerTwo.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	PlayerThree.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
	PlayerFour.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
}
	/**
	 * Hides all four player frames and the three tool frames; layout handlers call this before
	 * showing the frames they need.
	 */
	public void hideWindows()
	{
		PlayerOne.setVisible(false);
		PlayerTwo.setVisible(false);
		PlayerThree.setVisible(false);
		PlayerFour.setVisible(false);
		LiveStream.setVisible(false);
		CapturePlayer.setVisible(false);
		Preferences.setVisible(false);
		OverLayChoice.setVisible(false);
	}	
	/**
	 * Sets the starting tool state: line, rectangle, circle and move are enabled, the other
	 * drawing tools are off, and capture, export and email are off.
	 */
	public void enableFeatures()
	{
		//Drawing
		Circle.setEnabled(true);
		Text.setEnabled(false);
		Rectangle.setEnabled(true);
		Spline.setEnabled(false);
		FreehandPencil.setEnabled(false);
		Color.setEnabled(false);
		ClearDrwaing.setEnabled(false);
		ClearItem.setEnabled(false);
		Line.setEnabled(true);
		Angle.setEnabled(false);
		Undo.setEnabled(false);
		UndoItem.setEnabled(false);
		Move.setEnabled(true);
		
		//PlayBack
		BtnFarward.setEnabled(true);
		BtnRewind.setEnabled(true);
		NextFrameItem.setEnabled(true);
		BtnNextFrame.setEnabled(true);
		PreviousFrameItem.setEnabled(true);
		BtnPreviousFrame.setEnabled(true);
		PlayItem.setEnabled(true);
		BtnPlay.setEnabled(true);
		StopItem.setEnabled(true);
		PauseItem.setEnabled(true);
		chkLooped.setEnabled(true);
		chkMute.setEnabled(true);
		chkSelectAll.setEnabled(true);
		Export.setEnabled(false);
		SetSpeedItem.setEnabled(true);
		
		//edit
		Ovelay.setEnabled(true);
		TrimVideoItem.setEnabled(true);
		CombineVedioItem.setEnabled(true);
		FlipMenu.setEnabled(true);
		SwitchMenu.setEnabled(true);
		BestFit.setEnabled(true);
		
		
		//Email
		Email.setEnabled(false);
		
		//view full screen
		FullSacreen.setEnabled(true);
		
		//Print
		Print.setEnabled(true);
		
		//Capture
		Capture.setEnabled(false);
		CaptureItem.setEnabled(false);
		RecordItem.setEnabled(false);
		SettingsItem.setEnabled(false);

		
	}	
	/**
	 * Enables every drawing, playback, edit, email, print and capture control, including those
	 * enableFeatures leaves off.
	 */
	public void enableDevFeatures()
	{
		//Drawing
		Circle.setEnabled(true);
		Text.setEnabled(true);
		Rectangle.setEnabled(true);
		Spline.setEnabled(true);
		FreehandPencil.setEnabled(true);
		Color.setEnabled(true);
		ClearDrwaing.setEnabled(true);
		ClearItem.setEnabled(true);
		Line.setEnabled(true);
		Angle.setEnabled(true);
		Undo.setEnabled(true);
		UndoItem.setEnabled(true);
		
		//PlayBack
		BtnFarward.setEnabled(true);
		BtnRewind.setEnabled(true);
		NextFrameItem.setEnabled(true);
		BtnNextFrame.setEnabled(true);
		PreviousFrameItem.setEnabled(true);
		BtnPreviousFrame.setEnabled(true);
		PlayItem.setEnabled(true);
		BtnPlay.setEnabled(true);
		StopItem.setEnabled(true);
		PauseItem.setEnabled(true);
		chkLooped.setEnabled(true);
		chkMute.setEnabled(true);
		chkSelectAll.setEnabled(true);
		Export.setEnabled(true);
		SetSpeedItem.setEnabled(true);
		
		//edit
		Ovelay.setEnabled(true);
		TrimVideoItem.setEnabled(true);
		CombineVedioItem.setEnabled(true);
		FlipMenu.setEnabled(true);
		SwitchMenu.setEnabled(true);
		BestFit.setEnabled(true);
		
		//Email
		Email.setEnabled(true);
		
		//view full screen
		FullSacreen.setEnabled(true);
		
		//Print
		Print.setEnabled(true);

		//Capture
		Capture.setEnabled(true);
		CaptureItem.setEnabled(true);
		RecordItem.setEnabled(true);
		SettingsItem.setEnabled(true);
		
		
		
	}	
	/**
	 * Opens a movie into the active slot: leaves full screen, requires an active frame, closes any
	 * movie already there, then builds the movie, canvas and player and refreshes the controls.
	 */
	public void openFile()
	{
		// Leaves full-screen mode so the dialogs below show over a normal window.
		changeScreen(false);
		
		// With no frame active there is no slot to load into.
		if (index==-1)
		{
			JOptionPane.showMessageDialog(null, "Please Select A Frame First", "No Frame Selected",JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The chooser only lists files MovieFilter accepts, since the all-files choice is removed.
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new MovieFilter());
		fileChooser.setAcceptAllFileFilterUsed(false);
		// Cancelling the chooser leaves the slot untouched.
		if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		try 
		{
			// An occupied slot is closed first so its movie, drawing and canvas are released
			// before being replaced.
			if (playBackMovie[index] != null) 
			{
			
				closeFile();
			}
		}
		finally
		{
		}
		
		try
		{
			
			// The new movie is built from the chosen file and the QuickTime Movie is created
			// before anything reads it.
			playBackMovie[index] = new PlayBackMovie(fileChooser.getSelectedFile());
			playBackMovie[index].createMovie();
			// getMovieCanvas receives a fresh canvas and its return value becomes the slot's
			// canvas.
			movieCanvas[index] = new MovieCanvas();
			movieCanvas[index] = playBackMovie[index].getMovieCanvas(movieCanvas[index]);
			movieCanvas[index].repaint();
			// Puts the movie's video component into the frame matching index and mounts the canvas
			// over it.
			selectFrame();
			// Marks the slot as holding a movie; ValidateSelectAll only considers slots marked
			// this way.
			playBackMovie[index].HasMovie(true);
			// Enables the controls and binds the controller to the new movie.
			updatePlayBackController();
		}
		catch(QTException qte)
		{
			// A QuickTime error while loading is reported as an unsupported format; the slot keeps
			// the half-built PlayBackMovie.
			JOptionPane.showMessageDialog(this, "ePro does not support this file format", "Error While Opening  File", JOptionPane.ERROR_MESSAGE);
			qte.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
		
	/**
	 * Re-applies the Looped and Mute boxes to the movie just bound, so a newly selected slot
	 * follows the current boxes.
	 */
	public void validatePlaybackStates()
	{
		ChangeLoopState();
		Mute();
	}
	
	/**
	 * Sends the active slot's movie to its frame; an index outside 0 to 3 does nothing.
	 */
	public void selectFrame()
	{
		switch(index)
		{
			case 0:
				firstVideo();
				break;
			case 1:
				secondVideo();
				break;
			case 2:
				thirdVideo();
				break;
			case 3:
				fourthVideo();
				break;
		}
	}
	/**
	 * Builds the player component for slot index inside PlayerOne and mounts the slot's canvas
	 * over it; errors are printed.
	 */
	public void firstVideo()
	{
		try
		{
			// createPlayer gets the QuickTime movie and the target frame, and its component is
			// stored on the slot for switchMovie to move later.
			playBackMovie[index].setVideoComponent(player.createPlayer(playBackMovie[index].getMovie(), PlayerOne));
			setDrawingCanvas(PlayerOne);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public void secondVideo()
	{
		try
		{
			playBackMovie[index].setVideoComponent(player.createPlayer(playBackMovie[index].getMovie(), PlayerTwo));
			setDrawingCanvas(PlayerTwo);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public void thirdVideo()
	{
		try
		{	
			playBackMovie[index].setVideoComponent(player.createPlayer(playBackMovie[index].getMovie(), PlayerThree));
			setDrawingCanvas(PlayerThree);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public void fourthVideo()
	{
		try
		{
			playBackMovie[index].setVideoComponent(player.createPlayer(playBackMovie[index].getMovie(),PlayerFour));
			setDrawingCanvas(PlayerFour);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Mounts the active slot's canvas as the frame's glass pane so drawings sit above the video.
	 */
	public void setDrawingCanvas(JInternalFrame window)
	{
		try
		{
			// A transparent canvas lets the video beneath show through between strokes.
			movieCanvas[index].setOpaque(false);
			// The glass pane of an internal frame covers its whole content area.
			window.setGlassPane(movieCanvas[index]);
			movieCanvas[index].setVisible(true);
			// Sizes the canvas for the frame it now covers.
			movieCanvas[index].setSize();
		}
		catch(NullPointerException npe)
		{
			//Just Eat The Exception
		}
	}
	/**
	 * Closes the active slot's movie: stops playback, closes the movie in its frame, clears and
	 * removes the canvas, empties the slot and refreshes the controls.
	 */
	public void closeFile()
	{
				
			try 
			{
				// With no frame active there is nothing to close.
				if (index==-1)
				{
					changeScreen(false);
					JOptionPane.showMessageDialog(null, "Please Select A Movie First", "Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// Stops the controller before the movie is released.
				playBackController.stop();
				// Each case passes the frame that shows this slot, so the movie can remove its
				// component from it.
				switch(index)
				{
					case 0:
						playBackMovie[index].closeMovie(PlayerOne);
						movieCanvas[index].clearDrawing();
						PlayerOne.remove(movieCanvas[index]);
						movieCanvas[index].repaint();
						break;
					case 1:
						playBackMovie[index].closeMovie(PlayerTwo);
						movieCanvas[index].clearDrawing();
						PlayerTwo.remove(movieCanvas[index]);
						break;
					case 2:
						playBackMovie[index].closeMovie(PlayerThree);
						movieCanvas[index].clearDrawing();
						PlayerThree.remove(movieCanvas[index]);
						break;
					case 3:
						playBackMovie[index].closeMovie(PlayerFour);
						
						PlayerFour.remove(movieCanvas[index]);
						movieCanvas[index].clearDrawing();
						break;
				}
				// An empty slot is what updatePlayBackController and the other handlers treat as
				// "no movie".
				playBackMovie[index] = null;
				// With the slot now empty this disables the controls and zeroes the slider.
				updatePlayBackController();
			} 
			catch (java.lang.NullPointerException e) 
			{
				// Closing an empty slot reaches a null movie and lands here; the trace is printed
				// and nothing else changes.
				e.printStackTrace();
			} 
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
	 }
	
	
	/**
	 * Refills both overlay combo boxes with one name per loaded slot, in slot order.
	 */
	public void fillOverlayChoices()
	{
		// Both lists are cleared first so repeated openings do not stack duplicates.
		cboBackground.removeAllItems();
		cboForground.removeAllItems();
		// Empty slots are skipped, so a combo position is not a slot number: with slots 0 and 2
		// loaded the items are First Video and Third Video, and position 1 means slot 2.
		for(int i=0;i<playBackMovie.length;i++)
		{
			switch(i)
			{
				case 0:
					if(playBackMovie[i]!=null)
					{
						cboBackground.addItem("First Video");
						cboForground.addItem("First Video");
					}
					break;
				case 1:
					if(playBackMovie[i]!=null)
					{
						cboBackground.addItem("Second Video");
						cboForground.addItem("Second Video");
					}
					break;
				case 2:
					if(playBackMovie[i]!=null)
					{
						cboBackground.addItem("Third Video");
						cboForground.addItem("Third Video");
					}
					break;
				case 3:
					if(playBackMovie[i]!=null)
					{
						cboBackground.addItem("Fourth Video");
						cboForground.addItem("Fourth Video");
					}
					break;
			}
		}
	}
	
	/**
	 * Enables or disables every playback and edit control together, following status.
	 */
	public void setPlayBackController(boolean status)
	{
		BtnFarward.setEnabled(status);
		BtnNextFrame.setEnabled(status);
		BtnPlay.setEnabled(status);
		BtnPreviousFrame.setEnabled(status);
		SlideBar.setEnabled(status);
		BtnRewind.setEnabled(status);
		BtnStop.setEnabled(status);
		SaveItem.setEnabled(status);
		// Export, capture and email stay disabled whatever status is.
		ExportItem.setEnabled(false);
		CloseItem.setEnabled(status);
		Capture.setEnabled(false);
		Save.setEnabled(status);
		Email.setEnabled(false);
		Export.setEnabled(false);
		PlayItem.setEnabled(status);
		StopItem.setEnabled(status);
		NextFrameItem.setEnabled(status);
		PreviousFrameItem.setEnabled(status);
		SetSpeedItem.setEnabled(status);
		PauseItem.setEnabled(status);
		CombineVedioItem.setEnabled(status);
				FlipMenu.setEnabled(status);
				SwitchMenu.setEnabled(status);
				BestFit.setEnabled(status);
		TrimVideoItem.setEnabled(status);
		chkLooped.setEnabled(status);
		chkMute.setEnabled(status);
		chkSelectAll.setEnabled(status);
	}
	
	/**
	 * Syncs the controls with the active slot: no frame or an empty slot disables them; a loaded
	 * slot with Select All off enables them and binds the controller; a loaded slot with Select
	 * All on is left as it is.
	 */
	public void updatePlayBackController()
	{
		
		try
		{
			
			// index is tested first so the array is never read with -1.
			if (index==-1 || playBackMovie[index]==null  )	//this location has not any movies
			{
				setPlayBackController(false);
				// Resets the slider to its start while no movie is bound.
				SlideBar.setValue(0);
				
			}
			else if(playBackMovie[index]!=null && chkSelectAll.isSelected() == false)
			{
				// The controls come on only when a movie is bound and Select All is off.
				setPlayBackController(true);
				// Registers this window for MovieTimer ticks, which arrive at update(int).
				MovieTimer.getInstance().addObserver(this);
				
				// From here on the controller's single-movie calls act on this slot's movie.
				playBackController.setPlayBackMovie(playBackMovie[index]);
				// The slider range runs from 0 to the movie's end time as the controller reports
				// it.
				SlideBar.setMaximum(playBackController.getEndTime());
				playBackController.setDifferenceRate(playBackController.getEndTime());
				// The new movie follows the current Looped and Mute boxes.
				validatePlaybackStates();
				SlideBar.setPaintLabels(true);
				// The play button shows the icon the movie reports for its own state.
				BtnPlay.setIcon(new javax.swing.ImageIcon(cldr.getResource(playBackMovie[index].getIcon())));
			     
				
			}
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public void updateSeekTime()
	{
	}
	/**
	 * Moves the movie and its canvas from slot oldIndex to newIndex and shows it in window. Both
	 * indexes must be 0–3, and the old slot must hold a movie. A movie already in that frame stays.
	 */
	public void switchMovie(int oldIndex, int newIndex, JInternalFrame window)
	{
		// Moving a movie onto its own slot changes nothing.
		if(oldIndex==newIndex)
			return;
		// When the target slot is loaded, it is made active and closed first, so its movie is
		// released before the incoming one takes its place.
		if(playBackMovie[newIndex]!=null)
		{
			index = newIndex;
			updatePlayBackController();
			closeFile();
		}
		index = newIndex;
		// The movie and canvas references are copied into the target slot; the same objects are
		// now held by both slots until the old one is cleared below.
		playBackMovie[newIndex] = playBackMovie[oldIndex];
		movieCanvas[newIndex] = movieCanvas[oldIndex];
		// The old slot gets a fresh empty canvas so it no longer shares the moved one.
		movieCanvas[oldIndex] = new MovieCanvas();
		window.setLayout(new java.awt.BorderLayout());
    	// The video component is read through the old slot, which is why it is cleared only after
    	// this step.
    	window.add(playBackMovie[oldIndex].getVideoComponent(), java.awt.BorderLayout.CENTER);
		window.validate();
		window.requestFocusInWindow();
		// Clearing the old slot marks its frame as empty for every later handler.
		playBackMovie[oldIndex] = null;
		// The drawing goes over the new frame and the controls follow it, as the frames'
		// activation handlers do.
		setDrawingCanvas(window);
		// Binds the controller to the moved movie in its new slot.
		updatePlayBackController();
	}
	public void setDrawingBounds()
	{
		
	}

	/**
	 * Class loader for icon lookups; its resource names take no leading slash, unlike
	 * Class.getResource used for the logo. Field initialisers run before the constructor body, so
	 * this is set when setIcons uses it.
	 */
	ClassLoader cldr = this.getClass().getClassLoader();
	// Variables declaration - do not modify
	private javax.swing.JButton Angle;
	private javax.swing.JMenuItem BestFit;
	private javax.swing.JButton BtnFarward;
	private javax.swing.JButton BtnNextFrame;
	private javax.swing.JButton BtnPlay;
	private javax.swing.JButton BtnPreviousFrame;
	private javax.swing.JButton BtnRewind;
	private javax.swing.JButton BtnStop;
	private javax.swing.JButton Capture;
	private javax.swing.JMenuItem CaptureItem;
	private javax.swing.JInternalFrame CapturePlayer;
	private javax.swing.JButton Circle;
	private javax.swing.JButton ClearDrwaing;
	private javax.swing.JMenuItem ClearItem;
	private javax.swing.JMenuItem CloseItem;
	private javax.swing.JButton Color;
	private javax.swing.JMenuItem CombineVedioItem;
	private javax.swing.JMenuItem ConsumerNumberItem;
	private javax.swing.JButton Custom;
	private javax.swing.JMenu CustomizeVideoMenu;
	private javax.swing.JMenu DrawingMenu;
	private javax.swing.JButton Email;
	private javax.swing.JMenuItem ExitItem;
	private javax.swing.JButton Export;
	private javax.swing.JMenuItem ExportItem;
	private javax.swing.JMenu FileMenu;
	private javax.swing.JMenuItem FirstFrameItem;
	private javax.swing.JMenu FlipMenu;
	private javax.swing.JButton FourWindows;
	private javax.swing.JMenuItem FourthFrameItem;
	private javax.swing.JButton FreehandPencil;
	private javax.swing.JButton FullSacreen;
	private javax.swing.JMenuItem HorozontallyItem;
	private javax.swing.JButton Line;
	private javax.swing.JMenu LiveMenu;
	private javax.swing.JInternalFrame LiveStream;
	private javax.swing.JButton Logo;
	private javax.swing.JMenuBar MenuBar;
	private javax.swing.JButton Move;
	private javax.swing.JMenu MovieMenu;
	private javax.swing.JPanel MoviePanel;
	private javax.swing.JMenuItem NextFrameItem;
	private javax.swing.JButton OneWindow;
	private javax.swing.JButton Open;
	private javax.swing.JMenuItem OpenItem;
	private javax.swing.JButton Ovelay;
	/**
	 * Dialog frame shared by the overlay and combine actions; its title records which of the two
	 * is in progress.
	 */
	private javax.swing.JInternalFrame OverLayChoice;
	private javax.swing.JMenuItem PauseItem;
	private javax.swing.JPanel PlayBackControl;
	private javax.swing.JMenuItem PlayItem;
	/**
	 * The four player frames that show slots 0 to 3 in order.
	 */
	private javax.swing.JInternalFrame PlayerFour;
	private javax.swing.JInternalFrame PlayerOne;
	private javax.swing.JInternalFrame PlayerThree;
	private javax.swing.JInternalFrame PlayerTwo;
	private javax.swing.JMenuItem PreRecordItem;
	private javax.swing.JInternalFrame Preferences;
	private javax.swing.JMenuItem PreferencesItem;
	private javax.swing.JMenuItem PreviousFrameItem;
	private javax.swing.JButton Print;
	private javax.swing.JMenuItem RecordItem;
	private javax.swing.JButton Rectangle;
	private javax.swing.JMenuItem RegisterItem;
	private javax.swing.JMenu RegisterMenu;
	private javax.swing.JButton Save;
	private javax.swing.JMenuItem SaveItem;
	private javax.swing.JMenuItem SecondFrameItem;
	private javax.swing.JMenuItem SetSpeedItem;
	private javax.swing.JMenuItem SettingsItem;
	/**
	 * Playback position slider, in the controller's time units, from 0 to the bound movie's end
	 * time.
	 */
	private javax.swing.JSlider SlideBar;
	private javax.swing.JButton Spline;
	private javax.swing.JMenuItem StopItem;
	private javax.swing.JMenu SwitchMenu;
	private javax.swing.JTabbedPane TabbedPane;
	private javax.swing.JButton Text;
	private javax.swing.JMenuItem ThirdFrameItem;
	private javax.swing.JButton ThreeWindows;
	private javax.swing.JToolBar ToolBar;
	private javax.swing.JPanel ToolBox;
	private javax.swing.JMenu ToolsMenu;
	private javax.swing.JMenuItem TrimVideoItem;
	private javax.swing.JButton TwoWindowsH;
	private javax.swing.JButton TwoWindowsV;
	private javax.swing.JButton Undo;
	private javax.swing.JMenuItem UndoItem;
	private javax.swing.JMenuItem UnregisterItem;
	private javax.swing.JMenuItem VerticallyItem;
	private javax.swing.JButton Zoom;
	private javax.swing.JButton btnAboutClose;
	private javax.swing.JButton btnAudioSettings;
	private javax.swing.JButton btnCancel;
	private javax.swing.JButton btnClose;
	private javax.swing.JButton btnOk;
	private javax.swing.JButton btnPreview;
	private javax.swing.JButton btnRecord;
	private javax.swing.JButton btnSave;
	private javax.swing.JButton btnSearch;
	private javax.swing.JComboBox cboAudio;
	/**
	 * Background or second movie choice; items are slot names filled by fillOverlayChoices.
	 */
	private javax.swing.JComboBox cboBackground;
	private javax.swing.JComboBox cboForground;
	private javax.swing.JComboBox cboVedio;
	/**
	 * Loop, mute and select-all boxes; Select All switches every playback action to its all-slots
	 * form.
	 */
	private javax.swing.JCheckBox chkLooped;
	private javax.swing.JCheckBox chkMute;
	private javax.swing.JCheckBox chkSelectAll;
	private javax.swing.JCheckBox chkSslEncryption;
	private javax.swing.JPanel imagePanel;
	/**
	 * Desktop pane holding the player frames and tool frames.
	 */
	private javax.swing.JDesktopPane jDesktopPane;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel6;
	private javax.swing.JLabel jLabel7;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JSeparator jSeparator1;
	private javax.swing.JSeparator jSeparator2;
	private javax.swing.JSeparator jSeparator3;
	private javax.swing.JSeparator jSeparator4;
	private javax.swing.JSeparator jSeparator5;
	private javax.swing.JSeparator jSeparator6;
	private javax.swing.JSeparator jSeparator7;
	private javax.swing.JSeparator jSeparator8;
	private javax.swing.JDialog jdlgAbout;
	private javax.swing.JLabel lblAudio;
	private javax.swing.JLabel lblCopyRights;
	private javax.swing.JLabel lblMovieTime;
	private javax.swing.JLabel lblVedio;
	private javax.swing.JLabel lblVersion;
	private javax.swing.JLabel lblbackground;
	private javax.swing.JLabel lblforground;
	private javax.swing.JPanel mainPanel;
	private javax.swing.JPanel settingPanel;
	private javax.swing.JTextField txtEmail;
	private javax.swing.JPasswordField txtPassword;
	private javax.swing.JTextField txtPortNo;
	private javax.swing.JTextField txtSmtpAddress;
	// End of variables declaration
	
	public void setIcons()
	{
		// Loads every menu and button icon from the icon folder through the class loader; a
		// missing file gives a null URL, the ImageIcon constructor throws, the catch prints it,
		// and the icons after that one stay unset.
		try
		{
			OpenItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/_fileopen.png")));
			CloseItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/fileclose.png")));
			SaveItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/_save.png")));
			ExportItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/_export.png")));
			ExitItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/exit.png")));
			CaptureItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/cam.png")));
			RecordItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/record.png")));
			PreRecordItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/prerecord.png")));
			SettingsItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/settings.png")));
			PlayItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/player_play.png")));
			StopItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/player_stop.png")));
			PauseItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/player_pause.png")));
			SetSpeedItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/setspeed.png")));
			NextFrameItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/nextframe.png")));
			PreviousFrameItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/previousframe.png")));
			TrimVideoItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/trim.png")));
			CombineVedioItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/combine.png")));
			FlipMenu.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/flip.png")));
			SwitchMenu.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/switch.png")));
			BestFit.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/bestview.png")));
			UndoItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/_undo.png")));
			ClearItem.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/_clear.png")));
			
			Open.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/fileopen.png")));
			Capture.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/capture.png")));
			Print.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/fileprint.png")));
			Save.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/save.png")));
			Email.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/mail.png")));
			Export.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/export.png")));
			FullSacreen.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/Fullscreen.png")));
			OneWindow.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/one.png")));
			TwoWindowsH.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/twoh.png")));
			TwoWindowsV.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/twov.png")));
			ThreeWindows.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/three.png")));
			FourWindows.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/four.png")));
			
			Text.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/text.png")));
			FreehandPencil.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/pencil.png")));
			Line.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/line.png")));
			Rectangle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rectangle.png")));
			Circle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/circle.png")));
			Spline.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/spline.png")));
			Angle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/angle.png")));
			Color.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/color.png")));
			Zoom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/zoom.png")));
			
			Move.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/Hand.png")));
			Undo.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/undo.png")));
			ClearDrwaing.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/clear.png")));
			Custom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/drawing.png")));
			Ovelay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/overlay.png")));
			BtnPlay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/play.png")));
			BtnStop.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/stop.png")));
			BtnNextFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/next.png")));
			BtnPreviousFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/previous.png")));
			BtnFarward.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/farward.png")));
			BtnRewind.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rewind.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	/**
	 * Builds all widgets, their listeners and their group layouts; every listener only forwards to
	 * a handler method of this class.
	 */
	private void initComponents() {
		jdlgAbout = new javax.swing.JDialog();
		lblVersion = new javax.swing.JLabel();
		lblCopyRights = new javax.swing.JLabel();
		btnAboutClose = new javax.swing.JButton();
		mainPanel = new javax.swing.JPanel();
		ToolBar = new javax.swing.JToolBar();
		btnAudioSettings = new javax.swing.JButton();
		Open = new javax.swing.JButton();
		Capture = new javax.swing.JButton();
		Print = new javax.swing.JButton();
		Save = new javax.swing.JButton();
		Email = new javax.swing.JButton();
		Export = new javax.swing.JButton();
		FullSacreen = new javax.swing.JButton();
		OneWindow = new javax.swing.JButton();
		TwoWindowsH = new javax.swing.JButton();
		TwoWindowsV = new javax.swing.JButton();
		ThreeWindows = new javax.swing.JButton();
		FourWindows = new javax.swing.JButton();
		ToolBox = new javax.swing.JPanel();
		Text = new javax.swing.JButton();
		FreehandPencil = new javax.swing.JButton();
		Line = new javax.swing.JButton();
		Rectangle = new javax.swing.JButton();
		Circle = new javax.swing.JButton();
		Spline = new javax.swing.JButton();
		Angle = new javax.swing.JButton();
		Color = new javax.swing.JButton();
		Zoom = new javax.swing.JButton();
		Undo = new javax.swing.JButton();
		ClearDrwaing = new javax.swing.JButton();
		Custom = new javax.swing.JButton();
		Ovelay = new javax.swing.JButton();
		jDesktopPane = new javax.swing.JDesktopPane();
		PlayerOne = new javax.swing.JInternalFrame();
		PlayerTwo = new javax.swing.JInternalFrame();
		PlayerThree = new javax.swing.JInternalFrame();
		PlayerFour = new javax.swing.JInternalFrame();
		CapturePlayer = new javax.swing.JInternalFrame();
		settingPanel = new javax.swing.JPanel();
		lblAudio = new javax.swing.JLabel();
		lblVedio = new javax.swing.JLabel();
		cboAudio = new javax.swing.JComboBox();
		cboVedio = new javax.swing.JComboBox();
		btnSearch = new javax.swing.JButton();
		btnPreview = new javax.swing.JButton();
		btnRecord = new javax.swing.JButton();
		btnClose = new javax.swing.JButton();
		LiveStream = new javax.swing.JInternalFrame();
		OverLayChoice = new javax.swing.JInternalFrame();
		MoviePanel = new javax.swing.JPanel();
		lblforground = new javax.swing.JLabel();
		lblbackground = new javax.swing.JLabel();
		cboForground = new javax.swing.JComboBox();
		cboBackground = new javax.swing.JComboBox();
		btnOk = new javax.swing.JButton();
		btnCancel = new javax.swing.JButton();
		Preferences = new javax.swing.JInternalFrame();
		TabbedPane = new javax.swing.JTabbedPane();
		jPanel1 = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		txtEmail = new javax.swing.JTextField();
		jLabel6 = new javax.swing.JLabel();
		jLabel7 = new javax.swing.JLabel();
		chkSslEncryption = new javax.swing.JCheckBox();
		txtSmtpAddress = new javax.swing.JTextField();
		txtPortNo = new javax.swing.JTextField();
		txtPassword = new javax.swing.JPasswordField();
		btnSave = new javax.swing.JButton();
		PlayBackControl = new javax.swing.JPanel();
		SlideBar = new javax.swing.JSlider();
		BtnRewind = new javax.swing.JButton();
		BtnPreviousFrame = new javax.swing.JButton();
		BtnPlay = new javax.swing.JButton();
		BtnNextFrame = new javax.swing.JButton();
		BtnFarward = new javax.swing.JButton();
		chkLooped = new javax.swing.JCheckBox();
		chkMute = new javax.swing.JCheckBox();
		lblMovieTime = new javax.swing.JLabel();
		chkSelectAll = new javax.swing.JCheckBox();
		BtnStop = new javax.swing.JButton();
		MenuBar = new javax.swing.JMenuBar();
		FileMenu = new javax.swing.JMenu();
		OpenItem = new javax.swing.JMenuItem();
		CloseItem = new javax.swing.JMenuItem();
		SaveItem = new javax.swing.JMenuItem();
		jSeparator1 = new javax.swing.JSeparator();
		ExportItem = new javax.swing.JMenuItem();
		jSeparator2 = new javax.swing.JSeparator();
		ExitItem = new javax.swing.JMenuItem();
		LiveMenu = new javax.swing.JMenu();
		CaptureItem = new javax.swing.JMenuItem();
		jSeparator3 = new javax.swing.JSeparator();
		RecordItem = new javax.swing.JMenuItem();
		PreRecordItem = new javax.swing.JMenuItem();
		jSeparator4 = new javax.swing.JSeparator();
		SettingsItem = new javax.swing.JMenuItem();
		MovieMenu = new javax.swing.JMenu();
		PlayItem = new javax.swing.JMenuItem();
		StopItem = new javax.swing.JMenuItem();
		PauseItem = new javax.swing.JMenuItem();
		jSeparator5 = new javax.swing.JSeparator();
		SetSpeedItem = new javax.swing.JMenuItem();
		jSeparator6 = new javax.swing.JSeparator();
		NextFrameItem = new javax.swing.JMenuItem();
		PreviousFrameItem = new javax.swing.JMenuItem();
		CustomizeVideoMenu = new javax.swing.JMenu();
		TrimVideoItem = new javax.swing.JMenuItem();
		CombineVedioItem = new javax.swing.JMenuItem();
		FlipMenu = new javax.swing.JMenu();
		VerticallyItem = new javax.swing.JMenuItem();
		HorozontallyItem = new javax.swing.JMenuItem();
		SwitchMenu = new javax.swing.JMenu();
		FirstFrameItem = new javax.swing.JMenuItem();
		SecondFrameItem = new javax.swing.JMenuItem();
		ThirdFrameItem = new javax.swing.JMenuItem();
		FourthFrameItem = new javax.swing.JMenuItem();
		BestFit = new javax.swing.JMenuItem();
		DrawingMenu = new javax.swing.JMenu();
		UndoItem = new javax.swing.JMenuItem();
		jSeparator8 = new javax.swing.JSeparator();
		ClearItem = new javax.swing.JMenuItem();
		ToolsMenu = new javax.swing.JMenu();
		PreferencesItem = new javax.swing.JMenuItem();
		RegisterMenu = new javax.swing.JMenu();
		ConsumerNumberItem = new javax.swing.JMenuItem();
		jSeparator7 = new javax.swing.JSeparator();
		RegisterItem = new javax.swing.JMenuItem();
		UnregisterItem = new javax.swing.JMenuItem();
		Move = new javax.swing.JButton();
		// The about dialog's picture panel is an ImagePanel, sized by its layout below to 300 by
		// 240.
		imagePanel = new ImagePanel();
		Logo = new javax.swing.JButton();

		GroupLayout imagePanelLayout = new GroupLayout(imagePanel);
		imagePanel.setLayout(imagePanelLayout);
		imagePanelLayout.setHorizontalGroup(
			imagePanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 300, Short.MAX_VALUE)
		);
		imagePanelLayout.setVerticalGroup(
			imagePanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 240, Short.MAX_VALUE)
		);

		lblVersion.setLabelFor(CloseItem);
		lblVersion.setText("Version 2.0");

		lblCopyRights.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		lblCopyRights.setLabelFor(CloseItem);
		lblCopyRights.setText("All Rights Reserved \u00a9 2009 Copyright Reelhouse.");

		btnAboutClose.setText("Close");

		jdlgAbout.setTitle("About Reelhouse");
		jdlgAbout.setResizable(false);
		GroupLayout jdlgAboutLayout = new GroupLayout(jdlgAbout.getContentPane());
		jdlgAbout.getContentPane().setLayout(jdlgAboutLayout);
		jdlgAboutLayout.setHorizontalGroup(
			jdlgAboutLayout.createParallelGroup(GroupLayout.LEADING)
			.add(jdlgAboutLayout.createSequentialGroup()
				.addContainerGap()
				.add(jdlgAboutLayout.createParallelGroup(GroupLayout.LEADING)
					.add(lblVersion)
					.add(jdlgAboutLayout.createParallelGroup(GroupLayout.TRAILING)
						.add(btnAboutClose)
						.add(lblCopyRights))
					.add(imagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(22, Short.MAX_VALUE))
		);
		jdlgAboutLayout.setVerticalGroup(
			jdlgAboutLayout.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, jdlgAboutLayout.createSequentialGroup()
				.addContainerGap()
				.add(imagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED, 14, Short.MAX_VALUE)
				.add(lblVersion)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(lblCopyRights)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(btnAboutClose)
				.addContainerGap())
		);

		btnAboutClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnAboutCloseActionPerformed(evt);
			}
		});

		// Closing the window exits the program, after the window listener below has run
		// formWindowClosing.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setTitle("Reelhouse");
		setBackground(new java.awt.Color(238, 238, 238));
		setName("frmMain");
		addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				formKeyPressed(evt);
			}
		});
		// Window closing goes through formWindowClosing, which closes movies and the QuickTime
		// session before exiting.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				formWindowClosing(evt);
			}
		});

		mainPanel.setBackground(new java.awt.Color(238, 238, 238));
		mainPanel.setAlignmentX(0.0F);
		mainPanel.setAlignmentY(0.0F);
		ToolBar.setBackground(UIManager.getColor("window"));
		// The toolbar cannot be dragged off the window.
		ToolBar.setFloatable(false);
		ToolBar.setName("toolBar");
		Open.setToolTipText("Open");
		Open.setName("btnOpen");
		Open.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				OpenActionPerformed(evt);
			}
		});

		ToolBar.add(Open);

		Capture.setToolTipText("Capture Screen");
		Capture.setName("btnCapture");
		Capture.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				CaptureActionPerformed(evt);
			}
		});

		ToolBar.add(Capture);

		Print.setToolTipText("Print");
		Print.setName("btnPrint");
		Print.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PrintActionPerformed(evt);
			}
		});

		ToolBar.add(Print);

		Save.setToolTipText("Save");
		Save.setName("btnSave");
		Save.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SaveActionPerformed(evt);
			}
		});

		ToolBar.add(Save);

		Email.setToolTipText("Email");
		Email.setName("btnEmail");
		Email.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				EmailActionPerformed(evt);
			}
		});

		ToolBar.add(Email);

		Export.setToolTipText("Export");
		Export.setName("btnExport");
		Export.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ExportActionPerformed(evt);
			}
		});

		ToolBar.add(Export);

		FullSacreen.setToolTipText("View Full Screen");
		FullSacreen.setName("btnFullScreen");
		FullSacreen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FullSacreenActionPerformed(evt);
			}
		});

		ToolBar.add(FullSacreen);

		OneWindow.setToolTipText("One Frame");
		OneWindow.setName("btnOneWindow");
		OneWindow.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				OneWindowActionPerformed(evt);
			}
		});

		ToolBar.add(OneWindow);

		TwoWindowsH.setToolTipText("Two Frames");
		TwoWindowsH.setName("TwoWindowH");
		TwoWindowsH.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TwoWindowsHActionPerformed(evt);
			}
		});

		ToolBar.add(TwoWindowsH);

		TwoWindowsV.setToolTipText("Two Frames");
		TwoWindowsV.setName("btnTwoWindowV");
		TwoWindowsV.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TwoWindowsVActionPerformed(evt);
			}
		});

		ToolBar.add(TwoWindowsV);

		ThreeWindows.setToolTipText("Three Frames");
		ThreeWindows.setName("btnThreeWindow");
		ThreeWindows.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ThreeWindowsActionPerformed(evt);
			}
		});

		ToolBar.add(ThreeWindows);

		FourWindows.setToolTipText("Four Frames");
		FourWindows.setName("btnFourWindow");
		FourWindows.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FourWindowsActionPerformed(evt);
			}
		});

		ToolBar.add(FourWindows);

		ToolBox.setBackground(new java.awt.Color(238, 238, 238));
		ToolBox.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		ToolBox.setForeground(new java.awt.Color(204, 204, 204));
		ToolBox.setName("ToolBox");
		Text.setBackground(new java.awt.Color(238, 238, 238));
		Text.setToolTipText("Text");
		Text.setContentAreaFilled(false);
		Text.setPreferredSize(new java.awt.Dimension(46, 46));
		Text.setRolloverEnabled(true);
		Text.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TextActionPerformed(evt);
			}
		});
		// Each tool button gets enter and exit listeners that swap its icon between normal and
		// hover versions.
		Text.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				TextMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				TextMouseEntered(evt);
			}
		});

		FreehandPencil.setBackground(new java.awt.Color(238, 238, 238));
		FreehandPencil.setToolTipText("Free Hand Pencil");
		FreehandPencil.setPreferredSize(new java.awt.Dimension(46, 46));
		FreehandPencil.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FreehandPencilActionPerformed(evt);
			}
		});
		FreehandPencil.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				FreehandPencilMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				FreehandPencilMouseEntered(evt);
			}
		});

		Line.setBackground(new java.awt.Color(0, 0, 0));
		Line.setToolTipText("Line");
		Line.setPreferredSize(new java.awt.Dimension(46, 46));
		Line.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				LineActionPerformed(evt);
			}
		});
		Line.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				LineMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				LineMouseEntered(evt);
			}
		});

		Rectangle.setBackground(new java.awt.Color(0, 0, 0));
		Rectangle.setToolTipText("Rectangle");
		Rectangle.setPreferredSize(new java.awt.Dimension(46, 46));
		Rectangle.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				RectangleActionPerformed(evt);
			}
		});
		Rectangle.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				RectangleMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				RectangleMouseExited(evt);
			}
		});

		Circle.setBackground(new java.awt.Color(0, 0, 0));
		Circle.setToolTipText("Circle");
		Circle.setPreferredSize(new java.awt.Dimension(46, 46));
		Circle.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				CircleActionPerformed(evt);
			}
		});
		Circle.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				CircleMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				CircleMouseExited(evt);
			}
		});

		Spline.setBackground(new java.awt.Color(0, 0, 0));
		Spline.setToolTipText("Spline");
		Spline.setPreferredSize(new java.awt.Dimension(46, 46));
		Spline.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SplineActionPerformed(evt);
			}
		});
		Spline.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				SplineMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				SplineMouseExited(evt);
			}
		});

		Angle.setBackground(new java.awt.Color(0, 0, 0));
		Angle.setToolTipText("Angle");
		Angle.setPreferredSize(new java.awt.Dimension(46, 46));
		Angle.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				AngleActionPerformed(evt);
			}
		});
		Angle.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				AngleMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				AngleMouseEntered(evt);
			}
		});

		Color.setBackground(new java.awt.Color(0, 0, 0));
		Color.setToolTipText("Color");
		Color.setPreferredSize(new java.awt.Dimension(46, 46));
		Color.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ColorActionPerformed(evt);
			}
		});
		Color.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				ColorMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				ColorMouseEntered(evt);
			}
		});

		Zoom.setBackground(new java.awt.Color(0, 0, 0));
		Zoom.setToolTipText("Zoom");
		Zoom.setPreferredSize(new java.awt.Dimension(46, 46));
		Zoom.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ZoomActionPerformed(evt);
			}
		});
		Zoom.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				ZoomMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				ZoomMouseEntered(evt);
			}
		});

		Undo.setBackground(new java.awt.Color(0, 0, 0));
		Undo.setToolTipText("Undo");
		Undo.setPreferredSize(new java.awt.Dimension(46, 46));
		Undo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				UndoActionPerformed(evt);
			}
		});
		Undo.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				UndoMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				UndoMouseEntered(evt);
			}
		});

		ClearDrwaing.setBackground(new java.awt.Color(0, 0, 0));
		ClearDrwaing.setToolTipText("Clear Drawing");
		ClearDrwaing.setPreferredSize(new java.awt.Dimension(46, 46));
		ClearDrwaing.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ClearDrwaingActionPerformed(evt);
			}
		});
		ClearDrwaing.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				ClearDrwaingMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				ClearDrwaingMouseExited(evt);
			}
		});

		Custom.setBackground(new java.awt.Color(0, 0, 0));
		Custom.setToolTipText("Customize Drawing");
		Custom.setPreferredSize(new java.awt.Dimension(46, 46));
		// The customize-drawing button only gets hover listeners; clicking it runs no action.
		Custom.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				CustomMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				CustomMouseExited(evt);
			}
		});

		Ovelay.setBackground(new java.awt.Color(0, 0, 0));
		Ovelay.setToolTipText("Overlay");
		Ovelay.setPreferredSize(new java.awt.Dimension(46, 46));
		Ovelay.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				OvelayActionPerformed(evt);
			}
		});
		Ovelay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				OvelayMouseEntered(evt);
			}
			public void mouseExited(java.awt.event.MouseEvent evt) {
				OvelayMouseExited(evt);
			}
		});

		Move.setBackground(new java.awt.Color(0, 0, 0));
		Move.setToolTipText("Move");
		Move.setPreferredSize(new java.awt.Dimension(46, 46));
		Move.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MoveActionPerformed(evt);
			}
		});
		Move.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				MoveMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				MoveMouseEntered(evt);
			}
		});

		Logo.setBackground(new java.awt.Color(0, 0, 0));
		// Class.getResource with a leading slash resolves from the class path root, the same place
		// cldr resolves names without one.
		Logo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/proMotion/org/icon/Swingloft.png")));
		Logo.setToolTipText("Reelhouse");
		Logo.setBorderPainted(false);
		Logo.setPreferredSize(new java.awt.Dimension(46, 46));
		Logo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				LogoActionPerformed(evt);
			}
		});
		Logo.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				LogoMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				LogoMouseEntered(evt);
			}
		});

		// Stacks the tool buttons in one column with 5-pixel gaps, logo at the bottom.
		GroupLayout ToolBoxLayout = new GroupLayout(ToolBox);
		ToolBox.setLayout(ToolBoxLayout);
		ToolBoxLayout.setHorizontalGroup(
			ToolBoxLayout.createParallelGroup(GroupLayout.LEADING)
			.add(ToolBoxLayout.createSequentialGroup()
				.add(5, 5, 5)
				.add(ToolBoxLayout.createParallelGroup(GroupLayout.LEADING)
					.add(Logo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Move, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Ovelay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Text, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(FreehandPencil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Line, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Rectangle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Circle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Spline, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Angle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Color, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Zoom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(Undo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(ClearDrwaing, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
		);
		ToolBoxLayout.setVerticalGroup(
			ToolBoxLayout.createParallelGroup(GroupLayout.LEADING)
			.add(ToolBoxLayout.createSequentialGroup()
				.add(11, 11, 11)
				.add(Move, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(Text, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(FreehandPencil, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Line, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Rectangle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Circle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Spline, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Angle, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Color, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Zoom, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(Undo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(ClearDrwaing, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Ovelay, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.add(Logo, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
				.addContainerGap(0, 0))
		);

		jDesktopPane.setBackground(new java.awt.Color(51, 51, 51));
		jDesktopPane.setForeground(new java.awt.Color(204, 204, 204));
		jDesktopPane.setName("desktopPane");
		jDesktopPane.setBorder(new javax.swing.border.TitledBorder((String)null));
		// Player frames start closable; the deactivation handlers turn this off and activation
		// turns it back on, so only the active frame shows a close box.
		PlayerOne.setClosable(true);
		PlayerOne.setTitle("Video 1");
		PlayerOne.setName("playerOne");
		PlayerOne.setVisible(true);
		PlayerOne.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent evt) {
				PlayerOneComponentResized(evt);
			}
		});
		// Activation sets index to this frame's slot, deactivation sets it to -1, and closing
		// closes the slot's movie.
		PlayerOne.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				PlayerOneInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerOneInternalFrameActivated(evt);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerOneInternalFrameDeactivated(evt);
			}
		});

		GroupLayout PlayerOneLayout = new GroupLayout(PlayerOne.getContentPane());
		PlayerOne.getContentPane().setLayout(PlayerOneLayout);
		PlayerOneLayout.setHorizontalGroup(
			PlayerOneLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 36, Short.MAX_VALUE)
		);
		PlayerOneLayout.setVerticalGroup(
			PlayerOneLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 14, Short.MAX_VALUE)
		);

		// Placeholder bounds; the layout buttons replace them from the bounds snapshot.
		PlayerOne.setBounds(20, 20, 60, 60);
		jDesktopPane.add(PlayerOne, javax.swing.JLayeredPane.DEFAULT_LAYER);
		PlayerTwo.setClosable(true);
		PlayerTwo.setTitle("Video 2");
		PlayerTwo.setName("playerTwo");
		PlayerTwo.setVisible(true);
		PlayerTwo.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent evt) {
				PlayerTwoComponentResized(evt);
			}
		});
		PlayerTwo.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				PlayerTwoInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerTwoInternalFrameActivated(evt);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerTwoInternalFrameDeactivated(evt);
			}
		});

		GroupLayout PlayerTwoLayout = new GroupLayout(PlayerTwo.getContentPane());
		PlayerTwo.getContentPane().setLayout(PlayerTwoLayout);
		PlayerTwoLayout.setHorizontalGroup(
			PlayerTwoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 36, Short.MAX_VALUE)
		);
		PlayerTwoLayout.setVerticalGroup(
			PlayerTwoLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 4, Short.MAX_VALUE)
		);

		PlayerTwo.setBounds(90, 30, 60, 50);
		jDesktopPane.add(PlayerTwo, javax.swing.JLayeredPane.DEFAULT_LAYER);
		PlayerThree.setClosable(true);
		PlayerThree.setTitle("Video 3");
		PlayerThree.setName("playerThree");
		PlayerThree.setVisible(true);
		PlayerThree.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent evt) {
				PlayerThreeComponentResized(evt);
			}
		});
		PlayerThree.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				PlayerThreeInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerThreeInternalFrameActivated(evt);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerThreeInternalFrameDeactivated(evt);
			}
		});

		GroupLayout PlayerThreeLayout = new GroupLayout(PlayerThree.getContentPane());
		PlayerThree.getContentPane().setLayout(PlayerThreeLayout);
		PlayerThreeLayout.setHorizontalGroup(
			PlayerThreeLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 36, Short.MAX_VALUE)
		);
		PlayerThreeLayout.setVerticalGroup(
			PlayerThreeLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 4, Short.MAX_VALUE)
		);

		PlayerThree.setBounds(20, 90, 60, 50);
		jDesktopPane.add(PlayerThree, javax.swing.JLayeredPane.DEFAULT_LAYER);
		PlayerFour.setClosable(true);
		PlayerFour.setTitle("Video 4");
		PlayerFour.setName("playerFour");
		PlayerFour.setVisible(true);
		PlayerFour.addComponentListener(new java.awt.event.ComponentAdapter() {
			public void componentResized(java.awt.event.ComponentEvent evt) {
				PlayerFourComponentResized(evt);
			}
		});
		PlayerFour.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				PlayerFourInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerFourInternalFrameActivated(evt);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
				PlayerFourInternalFrameDeactivated(evt);
			}
		});

		GroupLayout PlayerFourLayout = new GroupLayout(PlayerFour.getContentPane());
		PlayerFour.getContentPane().setLayout(PlayerFourLayout);
		PlayerFourLayout.setHorizontalGroup(
			PlayerFourLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 46, Short.MAX_VALUE)
		);
		PlayerFourLayout.setVerticalGroup(
			PlayerFourLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 0, Short.MAX_VALUE)
		);

		PlayerFour.setBounds(90, 90, 70, 40);
		jDesktopPane.add(PlayerFour, javax.swing.JLayeredPane.DEFAULT_LAYER);
		CapturePlayer.setClosable(true);
		CapturePlayer.setTitle("Capture Live Stream");
		CapturePlayer.setVisible(true);
		// Activation of the capture frame starts a device search unless one is running, and
		// closing it stops any preview.
		CapturePlayer.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				CapturePlayerInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
				CapturePlayerInternalFrameActivated(evt);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
			}
		});

		settingPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Settings"));
		settingPanel.setToolTipText("Set Your Preferences");
		lblAudio.setText("Select Your Audio Device :");
		lblVedio.setText("Select Your Video Device :");
		cboAudio.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cboAudioActionPerformed(evt);
			}
		});

		cboVedio.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cboVedioActionPerformed(evt);
			}
		});

		btnSearch.setText("Search");
		btnSearch.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSearchActionPerformed(evt);
			}
		});

		GroupLayout settingPanelLayout = new GroupLayout(settingPanel);
		settingPanel.setLayout(settingPanelLayout);
		settingPanelLayout.setHorizontalGroup(
			settingPanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(settingPanelLayout.createSequentialGroup()
				.addContainerGap()
				.add(settingPanelLayout.createParallelGroup(GroupLayout.LEADING)
					.add(settingPanelLayout.createSequentialGroup()
						.add(lblAudio)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(cboAudio, 0, 207, Short.MAX_VALUE))
					.add(settingPanelLayout.createSequentialGroup()
						.add(lblVedio)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(cboVedio, 0, 209, Short.MAX_VALUE))
					.add(GroupLayout.TRAILING, btnSearch))
				.addContainerGap())
		);
		settingPanelLayout.setVerticalGroup(
			settingPanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(settingPanelLayout.createSequentialGroup()
				.add(settingPanelLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(lblAudio)
					.add(cboAudio, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(settingPanelLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(lblVedio)
					.add(cboVedio, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(btnSearch))
		);

		btnPreview.setText("Video Settings");
		btnPreview.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnPreviewActionPerformed(evt);
			}
		});

		btnRecord.setText("Record");
		// Recording stays disabled until a device search or preview has run.
		btnRecord.setEnabled(false);
		btnRecord.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnRecordActionPerformed(evt);
			}
		});

		btnClose.setText("Stop");
		// The Stop button is only enabled while a recording is in progress.
		btnClose.setEnabled(false);
		btnClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnCloseActionPerformed(evt);
			}
		});

		btnAudioSettings.setText("Audio Settings");
		btnAudioSettings.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnAudioSettingsActionPerformed(evt);
			}
		});

		GroupLayout CapturePlayerLayout = new GroupLayout(CapturePlayer.getContentPane());
		CapturePlayer.getContentPane().setLayout(CapturePlayerLayout);
		CapturePlayerLayout.setHorizontalGroup(
			CapturePlayerLayout.createParallelGroup(GroupLayout.LEADING)
			.add(CapturePlayerLayout.createSequentialGroup()
				.addContainerGap()
				.add(CapturePlayerLayout.createParallelGroup(GroupLayout.LEADING)
					.add(settingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(GroupLayout.TRAILING, CapturePlayerLayout.createSequentialGroup()
						.add(btnAudioSettings)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(btnPreview)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnRecord)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnClose)))
				.addContainerGap())
		);
		CapturePlayerLayout.setVerticalGroup(
			CapturePlayerLayout.createParallelGroup(GroupLayout.LEADING)
			.add(CapturePlayerLayout.createSequentialGroup()
				.addContainerGap()
				.add(settingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(CapturePlayerLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(btnPreview)
					.add(btnRecord)
					.add(btnClose)
					.add(btnAudioSettings))
				.add(24, 24, 24))
		);

		// Capture frame position and size on the desktop before showChaptureWindow moves it.
		CapturePlayer.setBounds(20, 200, 490, 240);
		jDesktopPane.add(CapturePlayer, javax.swing.JLayeredPane.DEFAULT_LAYER);
		LiveStream.setClosable(true);
		LiveStream.setTitle("Preview Live Stream");
		LiveStream.setVisible(true);
		LiveStream.addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
			public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
				LiveStreamInternalFrameClosing(evt);
			}
			public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
			}
		});

		GroupLayout LiveStreamLayout = new GroupLayout(LiveStream.getContentPane());
		LiveStream.getContentPane().setLayout(LiveStreamLayout);
		LiveStreamLayout.setHorizontalGroup(
			LiveStreamLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 136, Short.MAX_VALUE)
		);
		LiveStreamLayout.setVerticalGroup(
			LiveStreamLayout.createParallelGroup(GroupLayout.LEADING)
			.add(0, 0, Short.MAX_VALUE)
		);

		LiveStream.setBounds(20, 150, 160, 40);
		jDesktopPane.add(LiveStream, javax.swing.JLayeredPane.DEFAULT_LAYER);
		// Overlay dialog frame; hideWindows hides it in the constructor and the overlay and
		// combine actions show it.
		OverLayChoice.setVisible(true);
		MoviePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Select Your Movies"));
		MoviePanel.setToolTipText("Set Your Preferences");
		lblforground.setText("Foreground Movie:");
		lblbackground.setText("Background Movie:");
		cboForground.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cboForgroundActionPerformed(evt);
			}
		});

		cboBackground.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cboBackgroundActionPerformed(evt);
			}
		});

		btnOk.setText("Ok");
		btnOk.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnOkActionPerformed(evt);
			}
		});

		btnCancel.setText("Cancel");
		btnCancel.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnCancelActionPerformed(evt);
			}
		});

		GroupLayout MoviePanelLayout = new GroupLayout(MoviePanel);
		MoviePanel.setLayout(MoviePanelLayout);
		MoviePanelLayout.setHorizontalGroup(
			MoviePanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(MoviePanelLayout.createSequentialGroup()
				.addContainerGap()
				.add(MoviePanelLayout.createParallelGroup(GroupLayout.LEADING)
					.add(MoviePanelLayout.createSequentialGroup()
						.add(MoviePanelLayout.createParallelGroup(GroupLayout.LEADING)
							.add(lblbackground)
							.add(lblforground))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(MoviePanelLayout.createParallelGroup(GroupLayout.LEADING)
							.add(cboBackground, 0, 163, Short.MAX_VALUE)
							.add(cboForground, 0, 163, Short.MAX_VALUE)))
					.add(GroupLayout.TRAILING, MoviePanelLayout.createSequentialGroup()
						.add(btnOk, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(btnCancel)))
				.addContainerGap())
		);

		// Ok and Cancel are forced to the same width.
		MoviePanelLayout.linkSize(new java.awt.Component[] {btnCancel, btnOk}, GroupLayout.HORIZONTAL);

		MoviePanelLayout.setVerticalGroup(
			MoviePanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(MoviePanelLayout.createSequentialGroup()
				.add(MoviePanelLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(lblforground)
					.add(cboForground, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(MoviePanelLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(lblbackground)
					.add(cboBackground, GroupLayout.PREFERRED_SIZE, 18, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED, 7, Short.MAX_VALUE)
				.add(MoviePanelLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(btnCancel)
					.add(btnOk)))
		);

		MoviePanelLayout.linkSize(new java.awt.Component[] {btnCancel, btnOk}, GroupLayout.VERTICAL);

		GroupLayout OverLayChoiceLayout = new GroupLayout(OverLayChoice.getContentPane());
		OverLayChoice.getContentPane().setLayout(OverLayChoiceLayout);
		OverLayChoiceLayout.setHorizontalGroup(
			OverLayChoiceLayout.createParallelGroup(GroupLayout.LEADING)
			.add(MoviePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		OverLayChoiceLayout.setVerticalGroup(
			OverLayChoiceLayout.createParallelGroup(GroupLayout.LEADING)
			.add(OverLayChoiceLayout.createSequentialGroup()
				.add(MoviePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);

		OverLayChoice.setBounds(200, 50, 360, 170);
		jDesktopPane.add(OverLayChoice, javax.swing.JLayeredPane.DEFAULT_LAYER);
		Preferences.setClosable(true);
		Preferences.setVisible(true);
		jLabel1.setText("Email Address:");
		jLabel2.setText("Password:");
		jLabel6.setText("SMTP Address:");
		jLabel7.setText("Port No:");
		chkSslEncryption.setText("SSL Encryption");
		chkSslEncryption.setMargin(new java.awt.Insets(0, 0, 0, 0));
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
			.add(jPanel1Layout.createSequentialGroup()
				.addContainerGap()
				.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING, false)
					.add(jPanel1Layout.createSequentialGroup()
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
							.add(jLabel1)
							.add(jLabel2))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
							.add(txtPassword)
							.add(txtEmail, GroupLayout.PREFERRED_SIZE, 186, GroupLayout.PREFERRED_SIZE)))
					.add(chkSslEncryption)
					.add(jPanel1Layout.createSequentialGroup()
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
							.add(jLabel6)
							.add(jLabel7))
						.addPreferredGap(LayoutStyle.RELATED)
						.add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
							.add(txtPortNo, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
							.add(txtSmtpAddress))))
				.addContainerGap(36, Short.MAX_VALUE))
		);
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
			.add(jPanel1Layout.createSequentialGroup()
				.addContainerGap()
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel1)
					.add(txtEmail, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel2)
					.add(txtPassword, GroupLayout.PREFERRED_SIZE, 19, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel6)
					.add(txtSmtpAddress, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
					.add(jLabel7)
					.add(txtPortNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.RELATED)
				.add(chkSslEncryption)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		TabbedPane.addTab("Email", jPanel1);
		btnSave.setText("Save");
		btnSave.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				btnSaveActionPerformed(evt);
			}
		});

		GroupLayout PreferencesLayout = new GroupLayout(Preferences.getContentPane());
		Preferences.getContentPane().setLayout(PreferencesLayout);
		PreferencesLayout.setHorizontalGroup(
			PreferencesLayout.createParallelGroup(GroupLayout.LEADING)
			.add(PreferencesLayout.createSequentialGroup()
				.addContainerGap()
				.add(PreferencesLayout.createParallelGroup(GroupLayout.LEADING)
					.add(TabbedPane, GroupLayout.DEFAULT_SIZE, 366, Short.MAX_VALUE)
					.add(GroupLayout.TRAILING, btnSave))
				.addContainerGap())
		);
		PreferencesLayout.setVerticalGroup(
			PreferencesLayout.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, PreferencesLayout.createSequentialGroup()
				.addContainerGap()
				.add(TabbedPane, GroupLayout.DEFAULT_SIZE, 218, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(btnSave)
				.addContainerGap())
		);

		Preferences.setBounds(510, 200, 420, 320);
		jDesktopPane.add(Preferences, javax.swing.JLayeredPane.DEFAULT_LAYER);
		PlayBackControl.setBackground(new java.awt.Color(0, 0, 0));
		PlayBackControl.setForeground(new java.awt.Color(204, 204, 204));
		PlayBackControl.setName("playBackControl");
		// Key presses on the playback panel are printed as key codes.
		PlayBackControl.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				PlayBackControlKeyPressed(evt);
			}
		});

		// The slider change and mouse listeners below drive seeking; see SlideBarStateChanged and
		// the press and release handlers.
		SlideBar.setSnapToTicks(true);
		SlideBar.setValue(0);
		SlideBar.setName("slideBar");
		SlideBar.addChangeListener(new javax.swing.event.ChangeListener() {
			public void stateChanged(javax.swing.event.ChangeEvent evt) {
				SlideBarStateChanged(evt);
			}
		});
		SlideBar.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent evt) {
				SlideBarMousePressed(evt);
			}
			public void mouseReleased(java.awt.event.MouseEvent evt) {
				SlideBarMouseReleased(evt);
			}
		});

		BtnRewind.setToolTipText("Rewind");
		BtnRewind.setMaximumSize(new java.awt.Dimension(46, 46));
		BtnRewind.setMinimumSize(new java.awt.Dimension(46, 46));
		BtnRewind.setName("btnRewind");
		BtnRewind.setPreferredSize(new java.awt.Dimension(46, 46));
		BtnRewind.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BtnRewindActionPerformed(evt);
			}
		});
		BtnRewind.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnRewindMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnRewindMouseEntered(evt);
			}
		});

		BtnPreviousFrame.setToolTipText("Previous Frame");
		BtnPreviousFrame.setMaximumSize(new java.awt.Dimension(46, 46));
		BtnPreviousFrame.setMinimumSize(new java.awt.Dimension(46, 46));
		BtnPreviousFrame.setName("btnPrevious");
		BtnPreviousFrame.setPreferredSize(new java.awt.Dimension(46, 46));
		// The previous-frame button runs the same handler as the Previous-Frame menu item.
		BtnPreviousFrame.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PreviousFrameItemActionPerformed(evt);
			}
		});
		BtnPreviousFrame.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnPreviousFrameMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnPreviousFrameMouseEntered(evt);
			}
		});

		BtnPlay.setToolTipText("Play");
		BtnPlay.setMaximumSize(new java.awt.Dimension(56, 56));
		BtnPlay.setMinimumSize(new java.awt.Dimension(56, 56));
		BtnPlay.setName("btnPlay");
		BtnPlay.setPreferredSize(new java.awt.Dimension(56, 56));
		BtnPlay.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BtnPlayActionPerformed(evt);
			}
		});
		BtnPlay.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnPlayMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnPlayMouseEntered(evt);
			}
		});

		BtnNextFrame.setToolTipText("Next Frame");
		BtnNextFrame.setMaximumSize(new java.awt.Dimension(46, 46));
		BtnNextFrame.setMinimumSize(new java.awt.Dimension(46, 46));
		BtnNextFrame.setName("btnNext");
		BtnNextFrame.setPreferredSize(new java.awt.Dimension(46, 46));
		BtnNextFrame.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BtnNextFrameActionPerformed(evt);
			}
		});
		BtnNextFrame.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnNextFrameMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnNextFrameMouseEntered(evt);
			}
		});

		BtnFarward.setToolTipText("Farward");
		BtnFarward.setMaximumSize(new java.awt.Dimension(46, 46));
		BtnFarward.setMinimumSize(new java.awt.Dimension(46, 46));
		BtnFarward.setName("btnFarward");
		BtnFarward.setPreferredSize(new java.awt.Dimension(46, 46));
		BtnFarward.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BtnFarwardActionPerformed(evt);
			}
		});
		BtnFarward.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnFarwardMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnFarwardMouseEntered(evt);
			}
		});

		chkLooped.setForeground(new java.awt.Color(0, 0, 0));
		chkLooped.setText("Looped");
		chkLooped.setMargin(new java.awt.Insets(0, 0, 0, 0));
		chkLooped.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				chkLoopedActionPerformed(evt);
			}
		});

		chkMute.setForeground(new java.awt.Color(0, 0, 0));
		chkMute.setText("Mute");
		chkMute.setMargin(new java.awt.Insets(0, 0, 0, 0));
		chkMute.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				chkMuteActionPerformed(evt);
			}
		});

		lblMovieTime.setForeground(new java.awt.Color(0, 0, 0));
		lblMovieTime.setText("00:00:00");
		chkSelectAll.setForeground(new java.awt.Color(0, 0, 0));
		chkSelectAll.setText("Select All");
		chkSelectAll.setMargin(new java.awt.Insets(0, 0, 0, 0));
		chkSelectAll.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				chkSelectAllActionPerformed(evt);
			}
		});

		BtnStop.setToolTipText("Stop");
		BtnStop.setMaximumSize(new java.awt.Dimension(46, 46));
		BtnStop.setMinimumSize(new java.awt.Dimension(46, 46));
		BtnStop.setName("btnNext");
		BtnStop.setPreferredSize(new java.awt.Dimension(46, 46));
		BtnStop.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BtnStopActionPerformed(evt);
			}
		});
		BtnStop.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseExited(java.awt.event.MouseEvent evt) {
				BtnStopMouseExited(evt);
			}
			public void mouseEntered(java.awt.event.MouseEvent evt) {
				BtnStopMouseEntered(evt);
			}
		});

		GroupLayout PlayBackControlLayout = new GroupLayout(PlayBackControl);
		PlayBackControl.setLayout(PlayBackControlLayout);
		PlayBackControlLayout.setHorizontalGroup(
			PlayBackControlLayout.createParallelGroup(GroupLayout.LEADING)
			.add(PlayBackControlLayout.createSequentialGroup()
				.add(SlideBar, GroupLayout.DEFAULT_SIZE, 1058, Short.MAX_VALUE)
				.addContainerGap())
			.add(PlayBackControlLayout.createSequentialGroup()
				.add(252, 252, 252)
				.add(chkLooped)
				.add(BtnRewind)
				.add(BtnPreviousFrame)
				.add(BtnPlay)
				.add(BtnStop)
				.add(BtnNextFrame)
				.add(BtnFarward)
				.add(chkMute)
				.addPreferredGap(LayoutStyle.RELATED, 186, Short.MAX_VALUE)
				.add(chkSelectAll)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(lblMovieTime)
				.add(45, 45, 45))
		);

		// Rewind and Forward share a width, as do Next and Previous Frame below.
		PlayBackControlLayout.linkSize(new java.awt.Component[] {BtnFarward, BtnRewind}, GroupLayout.HORIZONTAL);

		PlayBackControlLayout.linkSize(new java.awt.Component[] {BtnNextFrame, BtnPreviousFrame}, GroupLayout.HORIZONTAL);

		PlayBackControlLayout.setVerticalGroup(
			PlayBackControlLayout.createParallelGroup(GroupLayout.LEADING)
			.add(GroupLayout.TRAILING, PlayBackControlLayout.createSequentialGroup()
				.add(SlideBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(PlayBackControlLayout.createParallelGroup(GroupLayout.BASELINE)
					.add(BtnPreviousFrame)
					.add(BtnRewind)
					.add(BtnPlay)
					.add(chkLooped)
					.add(chkSelectAll)
					.add(lblMovieTime)
					.add(BtnStop)
					.add(BtnNextFrame)
					.add(BtnFarward)
					.add(chkMute)))
		);

		PlayBackControlLayout.linkSize(new java.awt.Component[] {BtnFarward, BtnRewind}, GroupLayout.VERTICAL);

		// Puts the toolbar on top, the tool box on the left and, to its right, the desktop pane
		// above the playback panel.
		GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
		mainPanel.setLayout(mainPanelLayout);
		mainPanelLayout.setHorizontalGroup(
			mainPanelLayout.createParallelGroup(-2)
			.add(mainPanelLayout.createSequentialGroup()
				.add(mainPanelLayout.createParallelGroup(-2)
					.add(ToolBar)
					.add(mainPanelLayout.createSequentialGroup()
						.add(3, 3, 3)
						.add(ToolBox)
						.addPreferredGap(LayoutStyle.UNRELATED)
						.add(mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
							.add(mainPanelLayout.createSequentialGroup()
								.add(PlayBackControl)
								.addPreferredGap(LayoutStyle.RELATED, 60, Short.MAX_VALUE))
							.add(jDesktopPane))))
				.addContainerGap())
		);
		mainPanelLayout.setVerticalGroup(
			mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
			.add(mainPanelLayout.createSequentialGroup()
				.add(ToolBar, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
				.add(5, 5, 5)
				.addPreferredGap(LayoutStyle.RELATED)
				.add(mainPanelLayout.createParallelGroup(GroupLayout.TRAILING)
					.add(mainPanelLayout.createSequentialGroup()
						.add(jDesktopPane)
						.add(18, 18, 18)
						.add(PlayBackControl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.add(ToolBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.add(20, 20, 20))
		);

		MenuBar.setName("menuBar");
		FileMenu.setText("File");
		FileMenu.setFont(new java.awt.Font("Arial", 1, 12));
		FileMenu.setName("fileMenu");
		FileMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FileMenuActionPerformed(evt);
			}
		});

		// META_MASK is the Command key on a Mac keyboard; the Live menu items below add Alt.
		OpenItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_O, java.awt.event.KeyEvent.META_MASK));
		OpenItem.setFont(new java.awt.Font("Arial", 1, 11));
		OpenItem.setText("Open Movie");
		OpenItem.setName("openItem");
		OpenItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				OpenItemActionPerformed(evt);
			}
		});

		FileMenu.add(OpenItem);

		CloseItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.KeyEvent.META_MASK));
		CloseItem.setFont(new java.awt.Font("Arial", 1, 11));
		CloseItem.setLabel("Close Movie");
		CloseItem.setName("closeItem");
		CloseItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				CloseItemActionPerformed(evt);
			}
		});

		FileMenu.add(CloseItem);

		SaveItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.KeyEvent.META_MASK));
		SaveItem.setFont(new java.awt.Font("Arial", 1, 11));
		SaveItem.setLabel("Save Movie");
		SaveItem.setName("saveItem");
		SaveItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SaveItemActionPerformed(evt);
			}
		});

		FileMenu.add(SaveItem);

		FileMenu.add(jSeparator1);

		ExportItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.event.KeyEvent.META_MASK));
		ExportItem.setFont(new java.awt.Font("Arial", 1, 11));
		ExportItem.setText("Export Movie");
		ExportItem.setName("exportItem");
		ExportItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ExportItemActionPerformed(evt);
			}
		});

		FileMenu.add(ExportItem);

		FileMenu.add(jSeparator2);

		ExitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.KeyEvent.META_MASK));
		ExitItem.setFont(new java.awt.Font("Arial", 1, 11));
		ExitItem.setText("Exit");
		ExitItem.setName("exitItem");
		ExitItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ExitItemActionPerformed(evt);
			}
		});

		FileMenu.add(ExitItem);

		MenuBar.add(FileMenu);
		LiveMenu.setFont(new java.awt.Font("Arial", 1, 12));
		LiveMenu.setLabel("Live");
		LiveMenu.setName("liveMenu");
		CaptureItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		CaptureItem.setFont(new java.awt.Font("Arial", 1, 11));
		CaptureItem.setLabel("Capture");
		CaptureItem.setName("captureItem");
		CaptureItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				CaptureItemActionPerformed(evt);
			}
		});

		LiveMenu.add(CaptureItem);

		LiveMenu.add(jSeparator3);

		RecordItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		RecordItem.setFont(new java.awt.Font("Arial", 1, 11));
		RecordItem.setText("Record");
		RecordItem.setName("recordItem");
		LiveMenu.add(RecordItem);

		PreRecordItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		PreRecordItem.setFont(new java.awt.Font("Arial", 1, 11));
		PreRecordItem.setLabel("Pre-Record");
		PreRecordItem.setName("preRecordItem");
		LiveMenu.add(PreRecordItem);

		LiveMenu.add(jSeparator4);

		SettingsItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		SettingsItem.setFont(new java.awt.Font("Arial", 1, 11));
		SettingsItem.setLabel("Settings");
		SettingsItem.setName("settingsItem");
		SettingsItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SettingsItemActionPerformed(evt);
			}
		});

		LiveMenu.add(SettingsItem);

		// The Record item's listener is attached here, after the item was placed in the Live menu.
		RecordItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				RecordItemActionPerformed(evt);
			}
		});

		MenuBar.add(LiveMenu);

		MovieMenu.setText("PlayBack");
		MovieMenu.setFont(new java.awt.Font("Arial", 1, 12));
		MovieMenu.setName("playBackMenu");
		MovieMenu.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				MovieMenuActionPerformed(evt);
			}
		});

		PlayItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.KeyEvent.META_MASK));
		PlayItem.setFont(new java.awt.Font("Arial", 1, 11));
		PlayItem.setText("Play");
		PlayItem.setName("playItem");
		PlayItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PlayItemActionPerformed(evt);
			}
		});

		MovieMenu.add(PlayItem);

		StopItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_T, java.awt.event.KeyEvent.META_MASK));
		StopItem.setFont(new java.awt.Font("Arial", 1, 11));
		StopItem.setLabel("Stop");
		StopItem.setName("stopItem");
		StopItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				StopItemActionPerformed(evt);
			}
		});

		MovieMenu.add(StopItem);

		PauseItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_U, java.awt.event.KeyEvent.META_MASK));
		PauseItem.setFont(new java.awt.Font("Arial", 1, 11));
		PauseItem.setLabel("Pause");
		PauseItem.setName("pauseItem");
		PauseItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PauseItemActionPerformed(evt);
			}
		});

		MovieMenu.add(PauseItem);

		MovieMenu.add(jSeparator5);

		SetSpeedItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_D, java.awt.event.KeyEvent.META_MASK));
		SetSpeedItem.setFont(new java.awt.Font("Arial", 1, 11));
		SetSpeedItem.setLabel("Set-Speed");
		SetSpeedItem.setName("setSpeedItem");
		SetSpeedItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SetSpeedItemActionPerformed(evt);
			}
		});

		MovieMenu.add(SetSpeedItem);

		MovieMenu.add(jSeparator6);

		NextFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.KeyEvent.META_MASK));
		NextFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		NextFrameItem.setLabel("Next-Frame");
		NextFrameItem.setName("nextFrameItem");
		NextFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				NextFrameItemActionPerformed(evt);
			}
		});

		MovieMenu.add(NextFrameItem);

		PreviousFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_R, java.awt.event.KeyEvent.META_MASK));
		PreviousFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		PreviousFrameItem.setLabel("Previous-Frame");
		PreviousFrameItem.setName("previousFramItem");
		PreviousFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PreviousFrameItemActionPerformed(evt);
			}
		});

		MovieMenu.add(PreviousFrameItem);

		MenuBar.add(MovieMenu);

		CustomizeVideoMenu.setText("Edit");
		CustomizeVideoMenu.setFont(new java.awt.Font("Arial", 1, 12));
		CustomizeVideoMenu.setName("editMenu");
		TrimVideoItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_T, java.awt.event.KeyEvent.META_MASK));
		TrimVideoItem.setFont(new java.awt.Font("Arial", 1, 11));
		TrimVideoItem.setLabel("Trim Video");
		TrimVideoItem.setName("trimVedioItem");
		TrimVideoItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TrimVideoItemActionPerformed(evt);
			}
		});

		CustomizeVideoMenu.add(TrimVideoItem);

		CombineVedioItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.event.KeyEvent.META_MASK));
		CombineVedioItem.setFont(new java.awt.Font("Arial", 1, 11));
		CombineVedioItem.setLabel("Combine Video");
		CombineVedioItem.setName("combineVideoItem");
		CombineVedioItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				CombineVedioItemActionPerformed(evt);
			}
		});

		CustomizeVideoMenu.add(CombineVedioItem);

		FlipMenu.setText("Flip Movie");
		FlipMenu.setFont(new java.awt.Font("Arial", 1, 11));
		VerticallyItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		VerticallyItem.setFont(new java.awt.Font("Arial", 1, 11));
		VerticallyItem.setText("Vertically");
		VerticallyItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				VerticallyItemActionPerformed(evt);
			}
		});

		FlipMenu.add(VerticallyItem);

		HorozontallyItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Z, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		HorozontallyItem.setFont(new java.awt.Font("Arial", 1, 11));
		HorozontallyItem.setText("Horizontally");
		HorozontallyItem.setToolTipText("Horizontally");
		HorozontallyItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				HorozontallyItemActionPerformed(evt);
			}
		});

		FlipMenu.add(HorozontallyItem);

		CustomizeVideoMenu.add(FlipMenu);

		SwitchMenu.setText("Switch Movie To");
		SwitchMenu.setFont(new java.awt.Font("Arial", 1, 11));
		FirstFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_1, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		FirstFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		FirstFrameItem.setText("First Frame");
		FirstFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FirstFrameItemActionPerformed(evt);
			}
		});

		SwitchMenu.add(FirstFrameItem);

		SecondFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_2, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		SecondFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		SecondFrameItem.setText("Second Frame");
		SecondFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SecondFrameItemActionPerformed(evt);
			}
		});

		SwitchMenu.add(SecondFrameItem);

		ThirdFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_3, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		ThirdFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		ThirdFrameItem.setText("Third Frame");
		ThirdFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ThirdFrameItemActionPerformed(evt);
			}
		});

		SwitchMenu.add(ThirdFrameItem);

		FourthFrameItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_4, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		FourthFrameItem.setFont(new java.awt.Font("Arial", 1, 11));
		FourthFrameItem.setText("Fourth Frame");
		FourthFrameItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FourthFrameItemActionPerformed(evt);
			}
		});

		SwitchMenu.add(FourthFrameItem);

		CustomizeVideoMenu.add(SwitchMenu);

		BestFit.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.event.KeyEvent.META_MASK));
		BestFit.setFont(new java.awt.Font("Arial", 1, 11));
		BestFit.setText("Best View Movie");
		BestFit.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BestFitActionPerformed(evt);
			}
		});

		CustomizeVideoMenu.add(BestFit);

		MenuBar.add(CustomizeVideoMenu);

		DrawingMenu.setText("Drawing");
		DrawingMenu.setFocusable(false);
		DrawingMenu.setFont(new java.awt.Font("Arial", 1, 12));
		UndoItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Z, java.awt.event.KeyEvent.META_MASK));
		UndoItem.setFont(new java.awt.Font("Arial", 1, 11));
		UndoItem.setText("Undo");
		UndoItem.setName("undoItem");
		UndoItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				UndoItemActionPerformed(evt);
			}
		});

		DrawingMenu.add(UndoItem);

		DrawingMenu.add(jSeparator8);

		ClearItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		ClearItem.setFont(new java.awt.Font("Arial", 1, 11));
		ClearItem.setText("Clear-Drawing");
		ClearItem.setName("clearItem");
		ClearItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ClearItemActionPerformed(evt);
			}
		});

		DrawingMenu.add(ClearItem);

		MenuBar.add(DrawingMenu);

		ToolsMenu.setText("Tools");
		ToolsMenu.setFont(new java.awt.Font("Arial", 1, 12));
		PreferencesItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.event.KeyEvent.META_MASK + java.awt.event.KeyEvent.ALT_MASK));
		PreferencesItem.setFont(new java.awt.Font("Arial", 1, 12));
		PreferencesItem.setText("Preferences");
		PreferencesItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				PreferencesItemActionPerformed(evt);
			}
		});

		ToolsMenu.add(PreferencesItem);

		MenuBar.add(ToolsMenu);

		// The Register menu is built but hidden.
		RegisterMenu.setVisible(false);
		RegisterMenu.setText("Register");
		RegisterMenu.setFont(new java.awt.Font("Arial", 1, 12));
		ConsumerNumberItem.setFont(new java.awt.Font("Arial", 1, 11));
		ConsumerNumberItem.setText("Get Consumer Number");
		ConsumerNumberItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				ConsumerNumberItemActionPerformed(evt);
			}
		});

		RegisterMenu.add(ConsumerNumberItem);

		RegisterMenu.add(jSeparator7);

		RegisterItem.setFont(new java.awt.Font("Arial", 1, 11));
		RegisterItem.setText("Register");
		RegisterItem.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				RegisterItemActionPerformed(evt);
			}
		});

		RegisterMenu.add(RegisterItem);

		UnregisterItem.setFont(new java.awt.Font("Arial", 1, 11));
		UnregisterItem.setText("Un-Register");
		RegisterMenu.add(UnregisterItem);

		MenuBar.add(RegisterMenu);

		// Installs the assembled menu bar on the frame.
		setJMenuBar(MenuBar);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.add(0, 0, Short.MAX_VALUE)
				.add(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(0, 588, Short.MAX_VALUE))
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.add(0, 0, Short.MAX_VALUE)
				.add(mainPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.add(0, 56, Short.MAX_VALUE))
		);

		// pack sizes the window from the layouts; the constructor then resizes it to the full
		// screen.
		pack();
	}

	/**
	 * Stop button hover: plain icon on exit, hover icon on entry below.
	 */
	private void BtnStopMouseExited(java.awt.event.MouseEvent evt)
	{
		BtnStop.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/stop.png")));
	
	}

	private void BtnStopMouseEntered(java.awt.event.MouseEvent evt)
	{
		BtnStop.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/stop_over.png")));
	
	}

	private void BtnStopActionPerformed(java.awt.event.ActionEvent evt)
	{
		Stop();
	}
	/**
	 * Stops the active movie, or every slot when Select All is ticked, then refreshes the
	 * controls.
	 */
	private void Stop()
	{
		try 
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.stop(playBackMovie);
			}
			else
			{
				playBackController.stop();	
			}
			updatePlayBackController();
		} finally 
		{
		} 
	}
	/**
	 * Closes the active movie, or every slot when Select All is ticked; formWindowClosing calls
	 * this before exit.
	 */
	private void Close()
	{
		try 
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.close(playBackMovie);
			}
			else
			{
				playBackController.close();	
			}
			updatePlayBackController();
		} finally
		{
		} 
	}
	
	/**
	 * Hover icon for play: the pause version while the active movie is running, the play version
	 * otherwise.
	 */
	private void BtnPlayMouseEntered(java.awt.event.MouseEvent evt)
	{
		// An empty frame shows the play icon.
		if(index!=-1 && playBackMovie[index]!=null && !playBackMovie[index].isStoped()  && !playBackMovie[index].isPaused())
		{
			BtnPlay.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/pause_over.png")));
		} 	
		else
		{
			BtnPlay.setIcon(new javax.swing.ImageIcon(cldr.getResource("proMotion/org/icon/play_over.png")));
		}
	
	}

	/**
	 * Restores the non-hover icon using the same running test as on entry.
	 */
	private void BtnPlayMouseExited(java.awt.event.MouseEvent evt)
	{
		if(index!=-1 && playBackMovie[index]!=null && !playBackMovie[index].isStoped() && !playBackMovie[index].isPaused())
		{
			BtnPlay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/pause.png")));
		} 	
		else
		{
			BtnPlay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/play.png")));
		}
	
	}

	/**
	 * Hover icon swaps like this one load a fresh image from the class path on every enter and
	 * exit; errors are printed.
	 */
	private void BtnRewindMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnRewind.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rewind_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnRewindMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnRewind.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rewind.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnPreviousFrameMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnPreviousFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/previous_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnPreviousFrameMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnPreviousFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/previous.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnNextFrameMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnNextFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/next.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnNextFrameMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnNextFrame.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/next.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnFarwardMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnFarward.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/farward_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void BtnFarwardMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			BtnFarward.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/farward.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Text tool hover icon, same pattern as the playback buttons.
	 */
	private void TextMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Text.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/text_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void TextMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Text.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/text.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void FreehandPencilMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			FreehandPencil.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/pencil_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void FreehandPencilMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			FreehandPencil.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/pencil.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void LineMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Line.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/line_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void LineMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Line.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/line.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void RectangleMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Rectangle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rectangle_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void RectangleMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Rectangle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/rectangle.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void CircleMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Circle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/circle_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void CircleMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Circle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/circle.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void SplineMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Spline.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/spline_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void SplineMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Spline.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/spline.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void AngleMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Angle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/angle_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void AngleMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Angle.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/angle.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ColorMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Color.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/color_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ColorMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Color.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/color.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ZoomMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Zoom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/zoom_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ZoomMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Zoom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/zoom.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void UndoMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Undo.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/undo_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void UndoMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Undo.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/undo.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ClearDrwaingMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			ClearDrwaing.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/clear_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void ClearDrwaingMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			ClearDrwaing.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/clear.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void CustomMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Custom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/drawing_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void CustomMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Custom.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/drawing.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void OvelayMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Ovelay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/overlay_over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void OvelayMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Ovelay.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/overlay.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Saves the active slot's movie together with its canvas, after leaving full screen.
	 */
	private void SaveItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		changeScreen(false);
		playBackMovie[index].save(movieCanvas[index]);
	}

	private void RegisterItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	/**
	 * Shows the machine's register key in a read-only text field so it can be selected and copied.
	 */
	private void ConsumerNumberItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		JTextField txtKey = new JTextField(RegisterKey.getRegisterKey());
		txtKey.setEditable(false);	
		JOptionPane.showMessageDialog(null, txtKey,"Consumer Key",JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * The Undo menu item runs the Undo button's handler.
	 */
	private void UndoItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		UndoActionPerformed(null);
	}

	/**
	 * The Clear menu item runs the Clear button's handler.
	 */
	private void ClearItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		ClearDrwaingActionPerformed(null);
	}

	/**
	 * A press on the slider pauses playback so the movie holds still while the thumb moves.
	 */
	private void SlideBarMousePressed(java.awt.event.MouseEvent evt)
	{
		isAdjusting = true;
		// pauseOnly pauses without other state changes, so the release handler can ask the movie
		// whether it was playing.
		playBackController.pauseOnly();
	}

	private void SlideBarMouseReleased(java.awt.event.MouseEvent evt)
	{
		// Seeks the bound movie to the slider value on release.
		playBackController.setMovieTime(SlideBar.getValue());
		// Playback resumes only when the movie reports it is still in a playing state.
		if(playBackController.getPlayBackMovie().isPlaying())
		{
			playBackController.play();
		}
		// Clears the slider's adjusting flag and the local flag together.
		SlideBar.setValueIsAdjusting(false);
		isAdjusting = false;
	}

	/**
	 * Packs the active frame to its preferred size; with no active frame nothing happens.
	 */
	private void BestFitActionPerformed(java.awt.event.ActionEvent evt)
	{
		switch(index)
		{
			case 0:
				PlayerOne.pack();
				break;
			case 1:
				PlayerTwo.pack();
				break;
			case 2:
				PlayerThree.pack();
				break;
			case 3:
				PlayerFour.pack();
				break;
		}
	}

	/**
	 * Each press flips fullScreen and applies the new state.
	 */
	private void FullSacreenActionPerformed(java.awt.event.ActionEvent evt)
	{
		fullScreen = !fullScreen;
		changeScreen(fullScreen);
	}
	
	
	/**
	 * Enters full-screen mode with this window when full is true, and leaves it otherwise; dialogs
	 * call this with false first.
	 */
	public void changeScreen(boolean full) 
	{
		if (full) 
		{
			setResizable(false);
			// setFullScreenWindow on the default screen device makes this window cover that
			// screen.
			GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(this); 
			setVisible(true);
		} else 
		{
			setResizable(true);
			// Passing null ends full-screen mode on the default device.
			GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().setFullScreenWindow(null);
			setVisible(true);
		}
    }
	/**
	 * Moves the active slot's movie into the fourth frame through switchMovie; the other three
	 * items below do the same for their frames.
	 */
	private void FourthFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		switchMovie(index, 3,PlayerFour);
	}

	private void ThirdFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		switchMovie(index, 2,PlayerThree);
	}

	private void SecondFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		switchMovie(index, 1,PlayerTwo);
	}

	private void FirstFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		switchMovie(index, 0,PlayerOne);
	}

	/**
	 * Undoes the last drawing on the active slot's canvas.
	 */
	private void UndoActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].undoDrawing();
	}

	/**
	 * Selects a drawing type on the active canvas, switches it to drawing mode, and offers to
	 * restore the frame to the size the drawing was made at; the other tool handlers follow the
	 * same steps.
	 */
	private void LineActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Line;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void ClearDrwaingActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].clearDrawing();
	}

	private void ZoomActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	private void ColorActionPerformed(java.awt.event.ActionEvent evt)
	{
		ShowColorPallete();
	}
	
	/**
	 * Lets the user pick a drawing colour, starting from white, and repaints the canvas.
	 */
	private void ShowColorPallete()
	{
		// showDialog returns null when the chooser is cancelled, and that value is passed on to
		// the canvas.
		movieCanvas[index].setColor(JColorChooser.showDialog(movieCanvas[index], "Choose Color For Drawing", java.awt.Color.WHITE));
		movieCanvas[index].repaint();
	}

	private void AngleActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Angle;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void SplineActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.SPLine;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void CircleActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Circle;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void RectangleActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Rectangle;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void FreehandPencilActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Pencil;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void TextActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].drawingType = DrawingType.Text;
		movieCanvas[index].setDrawing(true);
		switchToDrawingFrame();
	}

	private void TrimVideoItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		trimVideo();
	}
	
	/**
	 * When the active frame's size differs from the size stored on its canvas, asks whether to
	 * restore the frame to that stored size and position.
	 */
	public void switchToDrawingFrame()
	{
		// The canvas is a glass pane, whose parent is the JRootPane, whose parent is the internal
		// frame itself.
		JInternalFrame window = (JInternalFrame)movieCanvas[index].getParent().getParent();
		// A frame left at the stored size asks nothing.
		if(movieCanvas[index].getWidthValue()!=movieCanvas[index].getFrameWidth() || movieCanvas[index].getHeightValue()!=movieCanvas[index].getFrameHeight())
		{
			changeScreen(false);
			int result = JOptionPane.showConfirmDialog(window,"It is highly recommended that you switch to original frame where you drawn first\n Do you want to switch to that frame?","Confirm", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if(result == JOptionPane.YES_OPTION) 
			{
				// Restores the frame's position from the canvas and its size from the canvas's
				// stored width and height.
				window.setBounds(movieCanvas[index].getFrameX(),movieCanvas[index].getFrameY(),movieCanvas[index].getWidthValue(),movieCanvas[index].getHeightValue());
			}
		}		
	}
	
	
	/**
	 * Cuts the active movie from a point a chosen number of seconds ahead to its end, then resumes
	 * playback.
	 */
	public void trimVideo()
	{
		// With one second or less left there is nothing to choose, so nothing happens.
		if( playBackController.getRemainingSeconds() <=1 ) return;
		try
		{
			// Playback is paused while the dialog is open.
			playBackController.pause();
			JSpinner spinner = new JSpinner();
			// Offers whole seconds from 1 to the remaining count; with 10 seconds left the choices
			// run 1 to 10.
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1, playBackController.getRemainingSeconds(), 1);
			spinner.setModel(model);
			changeScreen(false);
			// DEFAULT_OPTION shows a single OK button.
			int dlgResult = JOptionPane.showConfirmDialog(null, spinner, "Trim From Here To Till", JOptionPane.DEFAULT_OPTION); 
			// Closing the dialog with its close box skips the trim and leaves the movie paused.
			if(dlgResult != JOptionPane.CLOSED_OPTION) 
			{
				// The trim runs from the time the chosen seconds ahead give to the movie's total
				// time.
				playBackMovie[index].trim(playBackController.getNextTime(model.getNumber().intValue()),playBackController.getTotalTime());
				updatePlayBackController();
				// Playback resumes only after a trim.
				playBackController.play(); 
			}
		}
		catch (HeadlessException e)
		{
			e.printStackTrace();
		}
	}
	
	
	private void btnSaveActionPerformed(java.awt.event.ActionEvent evt)
	{
		savePreferencesForm();
	}

	/**
	 * Hides every frame, shows the preferences frame and loads the stored values into it.
	 */
	private void PreferencesItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		Preferences.show();
		fillPreferencesForm();
	}

	
	/**
	 * Copies stored mail settings into the preferences form; with no stored settings the form is
	 * left as it is.
	 */
	public void fillPreferencesForm() 
	{
		if(properties==null) return;
		txtEmail.setText(properties.getEmail());
		txtPassword.setText(properties.getPassword());
		txtSmtpAddress.setText(properties.getSmtpAddress());
		// The port is an int in the properties and a string in the field.
		txtPortNo.setText(Integer.toString(properties.getPortNo()));
		chkSslEncryption.setSelected(properties.isSSLEncypted());
	}

	/**
	 * Copies the form into the settings object, creating one if none is loaded, and saves it
	 * through the serializer.
	 */
	public void savePreferencesForm() 
	{
	try
	{ 
		// A first save creates the settings object that later loads will return.
		if(properties==null)
		{
			properties = new ProMotionProperties();
		}
		properties.setEmail(txtEmail.getText());
		properties.setSmtpAddress(txtSmtpAddress.getText());
		properties.setSSLEncypted(chkSslEncryption.isSelected());
		properties.setPassword(txtPassword.getText());
		// A port that is not a whole number throws here; the fields set above are already on the
		// in-memory object, but nothing is saved.
		properties.setPortNo(Integer.parseInt(txtPortNo.getText()));
		
		
		// Only reached when every field was copied.
		serializer.setProMotionProperties(properties);
	}
	catch (Exception ex)
	{
		ex.printStackTrace();
		// The failure message is shown to the user along with the exception text.
		JOptionPane.showMessageDialog(null, "The preferences could not be saved: " + ex.getMessage());
	}
}

	/**
	 * Asks for a JPG file and prints it.
	 */
	private void PrintActionPerformed(java.awt.event.ActionEvent evt)
	{
		changeScreen(false);
		JFileChooser fileChooser = new JFileChooser();
		// The filter accepts both lower and upper case jpg extensions.
		ExtentionFilter filter = new ExtentionFilter();
		filter.setDescription("JPG Images");
		filter.addExtension("jpg");
		filter.addExtension("JPG");
		fileChooser.setFileFilter(filter);
		if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
		{
			return;
		}
		// Cancelling the chooser returns before any print object is made.
		new Print().printImage(fileChooser.getSelectedFile().getPath());
	}

	private void MovieMenuActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	/**
	 * Applies the Looped box to the active movie, or to every slot when Select All is ticked.
	 */
	private void ChangeLoopState()
	{
	if(chkLooped.isSelected())
	{
		  
		// With Select All, empty slots throw when their movie is used and are skipped by the
		// catch.
		if(chkSelectAll.isSelected())
		{
			  for(int i=0;i<playBackMovie.length;i++)
			  {
				  try
				  {
					  playBackMovie[i].setLooping(true);
				  }
				  catch(Exception e)
				  {
					  //Just Eat the exception
				  }
			  }
		}
		else
		{
			// Without Select All only the active slot changes, so index must name a loaded slot.
			playBackMovie[index].setLooping(true);
		}
	  }
 else 
 {
	
	  
	  if(chkSelectAll.isSelected())
	  {
		  for(int i=0;i<playBackMovie.length;i++)
		  {
			  try
			  {
				  playBackMovie[i].setLooping(false);
			  }
			  catch(Exception e)
			  {
				  //Just Eat the exception
			  }
		  }
	  }
	  else
	  {
		  playBackMovie[index].setLooping(false);
	  }
 }
}
	private void chkLoopedActionPerformed(java.awt.event.ActionEvent evt)
	{
		ChangeLoopState();
	}

	/**
	 * Closing any player frame closes the active slot's movie; the frame is then hidden rather
	 * than disposed.
	 */
	private void PlayerFourInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
				closeFile();
	}

	private void PlayerThreeInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
		closeFile();
	}

	private void PlayerTwoInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
		closeFile();		
	}

	private void PlayerOneInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
		closeFile();
	}

	private void chkMuteActionPerformed(java.awt.event.ActionEvent evt)
	{
		Mute();
		}

	/**
	 * Applies the Mute box: with Select All every slot's volume is set to 0 or 1, otherwise the
	 * bound movie's volume is set.
	 */
	private void Mute()
	{
		if(chkMute.isSelected())
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.setVolume(playBackMovie,0.0f);
			}
			else
			{
				playBackController.setVolume(-1.0f);
			}
		}
		else
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.setVolume(playBackMovie,1.0f);
			}
			else
			{
				playBackController.setVolume(1.0f);
			}
		}
	}
	/**
	 * Closing the preview frame ends any preview that is running.
	 */
	private void LiveStreamInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
		if(capturedMovie.IsPreviewing())
		{
			stopPreview();
		}
	}

	/**
	 * Closing the capture frame ends a running preview and hides the preview frame too.
	 */
	private void CapturePlayerInternalFrameClosing(javax.swing.event.InternalFrameEvent evt)
	{
		if(capturedMovie.IsPreviewing())
			{
				stopPreview();
				LiveStream.hide();
			}
	
	}
	
	/**
	 * Marks the preview as stopped, re-enables Preview and disables Record.
	 */
	public void stopPreview()
	{
		capturedMovie.IsPreviewing(false);
		btnPreview.setEnabled(true);
		btnRecord.setEnabled(false);
	}
	
	
	
	private void EmailActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	/**
	 * Captures the active frame's picture with its drawing, then offers to print the saved image.
	 */
	private void CaptureActionPerformed(java.awt.event.ActionEvent evt)
	{
		// The size of the active frame is used for the capture; with no frame active both stay 0.
		int width = 0;
		int height = 0;
		switch(index)
		{
			case 0:
				width = PlayerOne.getWidth();
				height = PlayerOne.getHeight();
				break;
			case 1:
				width = PlayerTwo.getWidth();
				height = PlayerTwo.getHeight();
				break;
			case 2:
				width = PlayerThree.getWidth();
				height = PlayerThree.getHeight();
				break;
			case 3:
				width = PlayerFour.getWidth();
				height = PlayerFour.getHeight();
				break;
		}
		String fileName;
		fileName = "";
		try 
		{
		// captureScreen returns the file name it wrote.
		fileName = playBackMovie[index].captureScreen(movieCanvas[index], width, height);
		changeScreen(false);
		// Nothing to print when no image was saved.
		if(fileName==null || fileName.equals(""))
			return;
		// Printing only happens when the user answers yes.
		int result = JOptionPane.showConfirmDialog(this,"Do you want to take the print of this image?","Confirm",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE);
		if(result == JOptionPane.YES_OPTION) 
		{
			new Print().printImage(fileName);
		}
		} 
		finally {}
	}

	private void SaveActionPerformed(java.awt.event.ActionEvent evt)
	{
		changeScreen(false);
		playBackMovie[index].save(movieCanvas[index]);
	}

	/**
	 * Flips the active movie horizontally; VerticallyItemActionPerformed below flips it
	 * vertically.
	 */
	private void HorozontallyItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		playBackMovie[index].flipH();
	}

	private void VerticallyItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		playBackMovie[index].flipV();
	}

	/**
	 * Seeks while the slider reports its value as adjusting, as during a user drag; value changes
	 * made from code with the flag clear do not seek.
	 */
	private void SlideBarStateChanged(javax.swing.event.ChangeEvent evt)
	{
		try
		{
			// With Select All every slot is sought to the slider value, otherwise only the bound
			// movie.
			if (SlideBar.getValueIsAdjusting())
			{
				SlideBar.setValueIsAdjusting(true);
				if(chkSelectAll.isSelected())
				{
					playBackController.setMovieTime(playBackMovie, SlideBar.getValue());
				}
				else
				{
					playBackController.setMovieTime(SlideBar.getValue());
				}
			}
			// The flag is cleared after every change event.
			SlideBar.setValueIsAdjusting(false);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Relabels the shared dialog for combining two movies, shows it and fills both lists with the
	 * loaded slots.
	 */
	private void CombineVedioItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		lblforground.setText("First Movie :");
		lblbackground.setText("Second Movie :");
		OverLayChoice.setVisible(true);
		OverLayChoice.setTitle("Combine Movies");
		fillOverlayChoices();
	}
	
	private void btnCancelActionPerformed(java.awt.event.ActionEvent evt)
	{
		OverLayChoice.setVisible(false);
	}

	/**
	 * Relabels the shared dialog for overlaying one movie on another; its title decides the branch
	 * in btnOkActionPerformed.
	 */
	private void OvelayActionPerformed(java.awt.event.ActionEvent evt)
	{
		lblforground.setText("Foreground Movie :");
		lblbackground.setText("Background Movie :");
		OverLayChoice.setTitle("Overlay Movies");
		OverLayChoice.setVisible(true);
		fillOverlayChoices();
	}

	/**
	 * Runs the overlay or combine chosen in the shared dialog on the two selected slots.
	 */
	private void btnOkActionPerformed(java.awt.event.ActionEvent evt)
	{
		Movie movie = null;
		MovieOperation movieOperation = new MovieOperation();
		try
		{
			// Both lists need a selection; an empty list or no choice shows a message and stops.
			if(cboBackground.getSelectedIndex()==-1 || cboForground.getSelectedIndex()==-1)
			{
				changeScreen(false);
				JOptionPane.showMessageDialog(null, "Plese Select Both Movies");
				return;
			}
			// The combos list only the loaded frames, so each choice is turned back into its frame
			// number by its name's position among the four.
			java.util.List names = java.util.Arrays.asList("First Video", "Second Video", "Third Video", "Fourth Video");
			// Position in the fixed four names gives the slot: Third Video maps to 2 even when it
			// is the second item in the list.
			int background = names.indexOf(cboBackground.getSelectedItem());
			int foreground = names.indexOf(cboForground.getSelectedItem());
			// The mode is read back from the title set by the overlay or combine action; any other
			// title takes the combine branch.
			if(OverLayChoice.getTitle()=="Overlay Movies")
			{
				// The overlay is built from the background and foreground movies and goes into the
				// background's slot.
				movie = movieOperation.overLayMovie(playBackMovie[background].getMovie(),playBackMovie[foreground].getMovie());
				index = background;
				overlayMovies(movie);
			}
			else
			{
				// The combine takes the foreground (first) movie then the background (second) and
				// makes the first slot active.
				movie = movieOperation.combineMovies(playBackMovie[foreground].getMovie(),playBackMovie[background].getMovie());
				index = foreground;
				combineMovies(movie);
				updatePlayBackController();
			}
		}
		catch (HeadlessException ex) 
		{
			ex.printStackTrace();
		} 
		catch (QTException ex) 
		{
			ex.printStackTrace();
		}
		
	}
	
	/**
	 * Replaces the active slot's movie with the overlaid QuickTime movie and hides the dialog even
	 * if a step fails.
	 */
	public void overlayMovies(Movie movie)
	{
		try
			{
				// Binding first lets closeFile stop the movie that is about to be replaced.
				playBackController.setPlayBackMovie(playBackMovie[index]);
				// Clears the slot, its drawing and its canvas from the frame before the new movie
				// goes in.
				closeFile();
				// The overlaid Movie replaces the closed one in the same slot. The slot's existing
				// canvas is reused by selectFrame, and the slot is marked and the controls refreshed
				// as openFile does.
				playBackMovie[index] = new PlayBackMovie(movie);
				selectFrame();
				playBackMovie[index].HasMovie(true);
				updatePlayBackController();
				playBackController.setPlayBackMovie(playBackMovie[index]);
			}
			finally{
			// The dialog is hidden whether or not the replacement succeeded.
			OverLayChoice.setVisible(false);
			}
	}
	/**
	 * Hides the overlay dialog; the combined movie is not stored in any slot here.
	 */
	public void combineMovies(Movie movie)
	{
		
		OverLayChoice.setVisible(false);
	}
	
	private void cboBackgroundActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	private void cboForgroundActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	private void SetSpeedItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		setSpeed();
	}

	/**
	 * Offers speeds from 10% to 100% and applies the selected one as a playback rate.
	 */
	public void setSpeed()
	{
		JComboBox speedCombo = new JComboBox();
		speedCombo.addItem("10%");
		speedCombo.addItem("20%");
		speedCombo.addItem("30%");
		speedCombo.addItem("40%");
		speedCombo.addItem("50%");
		speedCombo.addItem("60%");
		speedCombo.addItem("70%");
		speedCombo.addItem("80%");
		speedCombo.addItem("90%");
		speedCombo.addItem("100%");
		changeScreen(false);
		// The dialog returns however it is closed, so the selected entry is always applied, 10%
		// when left untouched.
		JOptionPane.showMessageDialog(null,speedCombo,"Set Movie Speed",JOptionPane.PLAIN_MESSAGE);
		try
		{
			// Strips the percent sign and divides by 100, so "40%" becomes 0.4.
			float speed = Float.parseFloat(speedCombo.getSelectedItem().toString().replaceAll("%", ""));
			speed = speed/100;
			// With Select All the rate goes to every slot, otherwise to the bound movie.
			if(chkSelectAll.isSelected())
			{
				playBackController.setRate(playBackMovie,speed);
			}
			else
			{
				playBackController.setRate(speed);
			}
		}
		catch(NumberFormatException nfe)
		{
			nfe.printStackTrace();
		}
		catch(HeadlessException e)
		{
			e.printStackTrace();
		}
	}
	
	private void PreviousFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		previousFrame();
	}

	private void BtnPreviousFrameActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	/**
	 * Steps back one frame on the bound movie, or on every slot with Select All.
	 */
	private void previousFrame()
	{
		try 
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.previousFrame(playBackMovie);
			}
			else
			{
				playBackController.previousFrame();
			}
		} finally 
		{
		}
	}
	
	private void BtnNextFrameActionPerformed(java.awt.event.ActionEvent evt)
	{
		nextFrame();
	}
	
	/**
	 * Steps forward one frame on the bound movie, or on every slot with Select All.
	 */
	private void nextFrame()
	{
		try 
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.nextFrame(playBackMovie);
			}
			else
			{
				playBackController.nextFrame();
			}
		} finally
		{
		}
	}
	private void NextFrameItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		BtnNextFrameActionPerformed(null);
	}
	
	
	/**
	 * Pauses the bound movie only; Select All is not consulted here.
	 */
	private void PauseItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		
		try 
		{
			playBackController.pause();
			updatePlayBackController();
		}
		finally{
				}
	}
	private void StopItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		try 
		{
			if(chkSelectAll.isSelected())
			{
				playBackController.stop(playBackMovie);
			}
			else
			{
				playBackController.stop();	
			}
			updatePlayBackController();
		} finally 
		{
		}
	}

	/**
	 * Plays the bound movie only, then refreshes the controls.
	 */
	private void PlayItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		try 
		{
			playBackController.play();
			updatePlayBackController();
		} finally
		{
				}
	}

	/**
	 * The Exit item takes the same route as closing the window.
	 */
	private void ExitItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		formWindowClosing(null);
	}

	private void CloseItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		closeFile();
	}

	/**
	 * Activating the capture frame starts a device search unless one is already running.
	 */
	private void CapturePlayerInternalFrameActivated(javax.swing.event.InternalFrameEvent evt)
	{
		if(!capturedMovie.IsSearching())
		{
			btnSearchActionPerformed(null);
		}
	}

	/**
	 * Closes movies, ends the QuickTime session and exits the process; menu exit and the Mac quit
	 * handler also come here.
	 */
	private void formWindowClosing(java.awt.event.WindowEvent evt)
	{
		try
		{
			// With Select All ticked every slot is closed, otherwise only the bound movie.
			Close();
			try
			{
				// Session errors are ignored so exit still happens.
				QTSession.close();
			}
			catch(Exception e)
			{
				//Eat the exception
			}
			// Ends the process with status 0.
			System.exit(0);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Opens the export window for the active movie after leaving full screen; the menu item below
	 * does the same.
	 */
	private void ExportActionPerformed(java.awt.event.ActionEvent evt)
	{
		changeScreen(false);
		new ExportVideo(playBackMovie[index].getMovie());
	}

	private void ExportItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		changeScreen(false);
		new ExportVideo(playBackMovie[index].getMovie());
	}

	/**
	 * Stops the recording, then lets a new one start.
	 */
	private void btnCloseActionPerformed(java.awt.event.ActionEvent evt)
	{
		try
		{
			capturedMovie.stopRecord();
		}
		catch(StdQTException sqe)
		{
			//just eat up the exception
		}
		btnClose.setEnabled(false);
		btnRecord.setEnabled(true);
	}

	/**
	 * Starts recording and swaps the Record and Stop buttons only when the capture reports that
	 * recording began.
	 */
	private void btnRecordActionPerformed(java.awt.event.ActionEvent evt)
	{
		boolean isRecording = false;
		try
		{
			changeScreen(false);
			// record returns whether recording started; a QuickTime error leaves the result false.
			isRecording = capturedMovie.record(this);
		}
		catch(StdQTException sqe)
		{
			
		}
		catch(QTException qe)
		{
			
		}
		// On failure the buttons stay as they were.
		if(isRecording)
		{
			btnRecord.setEnabled(false);
			btnClose.setEnabled(true);
		}
	}

	private void CaptureItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		showChaptureWindow();
	}
	
	/**
	 * Leaves full screen, hides all other frames, makes a new capture object, lists the devices
	 * and shows the capture frame.
	 */
	public void showChaptureWindow()
	{
		changeScreen(false);
		hideWindows();
		try
		{
			// A new capture object is built on every call, replacing any earlier one.
			capturedMovie = new QTCapturedMovie();
			// Fills the device lists; errors here are ignored and the frame still opens.
			searchDevices();
		}
		catch (Exception ex) 
		{
			
		}
		CapturePlayer.setVisible(true);
		// Places the frame 20 pixels up and left of the desktop bounds snapshot; with bounds at
		// (160, 50) it goes to (140, 30).
		CapturePlayer.setLocation(bounds.x-20, bounds.y-20);
	}

	/**
	 * Opens the video settings dialog, then reloads the device lists.
	 */
	private void btnPreviewActionPerformed(java.awt.event.ActionEvent evt)
	{
		try {
			changeScreen(false);
			capturedMovie.previewVideoSettings();
			searchDevices();
		} catch (StdQTException ex) {
			
		}
	}

	/**
	 * Passes the chosen video device name to the capture object, ignoring events with no
	 * selection.
	 */
	private void cboVedioActionPerformed(java.awt.event.ActionEvent evt)
	{
		if(cboVedio.getSelectedIndex() != -1)
		{
			try
			{
				capturedMovie.setVideoDevice(cboVedio.getSelectedItem().toString());
			}
			catch(StdQTException ex)
			{
				System.out.println(ex.getMessage());
			}	
		}
	}

	/**
	 * Passes the chosen audio device name to the capture object, ignoring events with no
	 * selection.
	 */
	private void cboAudioActionPerformed(java.awt.event.ActionEvent evt)
	{
		if(cboAudio.getSelectedIndex() != -1)
		{
			try
			{
				capturedMovie.setAudioDevice(cboAudio.getSelectedItem().toString());
			}
			catch(StdQTException ex)
			{
				System.out.println(ex.getMessage());
			}
		}
	}

	/**
	 * Re-lists devices and enables Record.
	 */
	private void btnSearchActionPerformed(java.awt.event.ActionEvent evt)
	{
		searchDevices();
		// Record is enabled even when no devices were found.
		btnRecord.setEnabled(true);
	}

	/**
	 * Asks the capture object for all devices, fills both lists, and warns when both lists are
	 * empty.
	 */
	public void searchDevices()
	{
		try
		{
			// The full device query must run before the two lists are filled from it.
			capturedMovie.getAllDevices();
			capturedMovie.getAudioDevices(cboAudio);
			capturedMovie.getVideoDevices(cboVedio);
		}
		catch(StdQTException sqe)
		{
			System.out.println(sqe.getMessage());
		}
		catch(Exception e)
		{
			
		}
		// An error from one list only counts here if both lists end up empty.
		if(cboAudio.getItemCount() == 0 && cboVedio.getItemCount()==0)
		{
			changeScreen(false);
			JOptionPane.showMessageDialog(this,"No device found! please check your camera and video device","No audio or video device",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private void BtnRewindActionPerformed(java.awt.event.ActionEvent evt)
	{
			Rewind();
	}
	
	/**
	 * Plays backward at half speed, on every slot with Select All, otherwise on the bound movie.
	 */
	private void Rewind()
	{
		if(chkSelectAll.isSelected())
		{
			playBackController.setSpeed(playBackMovie,-0.5f);
		}
		else
		{
			playBackController.setSpeed(-0.5f);
		}
	}

	private void BtnFarwardActionPerformed(java.awt.event.ActionEvent evt)
	{
		Farward();
	}
	
	/**
	 * Plays forward at half speed; with Select All every slot is set and end-of-movie callbacks
	 * are attached.
	 */
	private void Farward()
	{
		if(chkSelectAll.isSelected())
		{
			playBackController.setSpeed(playBackMovie,0.5f);
			// Only the all-slots path attaches callbacks, since single-movie ends are seen through
			// MovieTimer ticks.
			attachExtremeCallBack();
		}
		else
		{
			playBackController.setSpeed(0.5f);
		}
	}

	private void PlayerFourComponentResized(java.awt.event.ComponentEvent evt)
	{
		
	}

	private void PlayerThreeComponentResized(java.awt.event.ComponentEvent evt)
	{
		
	}

	private void PlayerTwoComponentResized(java.awt.event.ComponentEvent evt)
	{
		
	}

	private void PlayerOneComponentResized(java.awt.event.ComponentEvent evt)
	{
		
	}

	private void BtnPlayActionPerformed(java.awt.event.ActionEvent evt)
	{
		
		setPlayStatus();
	}
	
	/**
	 * Toggles playback: with Select All, pauses all if any loaded movie is playing, otherwise
	 * plays all; without it, plays the active movie if paused or stopped and pauses it otherwise.
	 */
	private void setPlayStatus()
	{
		IsPlaying=true;
		if(chkSelectAll.isSelected())
		{
			// ValidateSelectAll is true when any loaded slot is playing, so one running movie
			// makes the button pause them all.
			if(!ValidateSelectAll())
			{
				playBackController.play(playBackMovie);
				// Starting all movies attaches end callbacks so each slot's end is reported
				// separately.
				attachExtremeCallBack();
			}
			else
			{
				playBackController.pause(playBackMovie);
			}
		}
		else
		{
			// Binding first makes the single-movie play and pause calls act on the active slot.
			playBackController.setPlayBackMovie(playBackMovie[index]);
			if(playBackMovie[index].isPaused() || playBackMovie[index].isStoped())
			{
				playBackController.play();
			}
			else
			{
				playBackController.pause();
			}
		}
		updatePlayBackController();
	}
	
	/**
	 * Returns true as soon as a loaded slot reports playing; empty slots throw and are skipped.
	 */
	private boolean ValidateSelectAll()
	{
		boolean status = false;
		for(int i=0;i<playBackMovie.length;i++)
		{
			try
			{
				// Slots not marked as holding a movie are ignored.
				if(playBackMovie[i].HasMovie())
				{
				if(playBackMovie[i].isPlaying())
				{
					status = true;
					break;
				}
					
				}
			}
			catch(Exception e)
			{
				//Eat the Exception
			}
		}
		return status;
	}
	
	/**
	 * Deactivating a player frame clears the active slot and hides its close box; the other three
	 * frames do the same below.
	 */
	private void PlayerFourInternalFrameDeactivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=-1;
		PlayerFour.setClosable(false);
	}

	private void PlayerThreeInternalFrameDeactivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=-1;
		PlayerThree.setClosable(false);
	}

	private void PlayerTwoInternalFrameDeactivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=-1;
		PlayerTwo.setClosable(false);
	}

	private void PlayerOneInternalFrameDeactivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=-1;
		PlayerOne.setClosable(false);
	}

	/**
	 * Activating a frame sets the active slot, shows its close box, refreshes the controls and
	 * mounts its canvas; the other three frames do the same for their slots.
	 */
	private void PlayerFourInternalFrameActivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=3;
		PlayerFour.setClosable(true);
		updatePlayBackController();
		setDrawingCanvas(PlayerFour);
	}

	private void PlayerThreeInternalFrameActivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=2;
		PlayerThree.setClosable(true);
		updatePlayBackController();
		setDrawingCanvas(PlayerThree);
	}

	private void PlayerTwoInternalFrameActivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=1;
		PlayerTwo.setClosable(true);
		updatePlayBackController();
		setDrawingCanvas(PlayerTwo);
	}

	private void PlayerOneInternalFrameActivated(javax.swing.event.InternalFrameEvent evt)
	{
		index=0;
		updatePlayBackController();
		PlayerOne.setClosable(true);
		setDrawingCanvas(PlayerOne);
	}

	/**
	 * Tiles four frames over the desktop bounds snapshot; with bounds 1000 by 600, the frames are
	 * 490 by 290 at (10,10), (10,310), (510,10) and (510,310).
	 */
	private void FourWindowsActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		// Each frame is half the width and half the height minus 10.
		PlayerOne.setBounds(10,10,((bounds.width/2) -10),((bounds.height/2)-10));
		PlayerTwo.setBounds(10,(bounds.height/2)+10,((bounds.width/2) -10),((bounds.height/2)-10));
		// The right column starts 20 pixels past the left frame's width.
		PlayerThree.setBounds(PlayerOne.getBounds().width+20,10,PlayerOne.getBounds().width,PlayerOne.getBounds().height);
		// The lower right frame sits 20 pixels below the height of the frame above it.
		PlayerFour.setBounds(PlayerThree.getBounds().x,PlayerThree.getBounds().height+20,PlayerThree.getBounds().width,PlayerThree.getBounds().height);
		PlayerOne.setVisible(true);
		PlayerTwo.setVisible(true);
		PlayerThree.setVisible(true);
		PlayerFour.setVisible(true);
	}

	/**
	 * One tall frame on the left and two stacked on the right; with bounds 1000 by 600, PlayerOne
	 * is 490 by 590 at (10,10), PlayerTwo 490 by 290 at (510,10) and PlayerThree at (510,310).
	 */
	private void ThreeWindowsActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		PlayerOne.setBounds(10,10,((bounds.width/2) -10),(bounds.height-10));
		PlayerTwo.setBounds((bounds.width/2)+10,10,((bounds.width/2) -10),((bounds.height/2)-10));
		PlayerThree.setBounds(PlayerTwo.getBounds().x,PlayerTwo.getBounds().height+20,PlayerTwo.getBounds().width,PlayerTwo.getBounds().height);
		PlayerOne.setVisible(true);
		PlayerTwo.setVisible(true);
		PlayerThree.setVisible(true);
	}

	/**
	 * Two frames side by side; with bounds 1000 by 600 each is 490 by 590, at x = 10 and x = 510.
	 */
	private void TwoWindowsVActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		PlayerOne.setBounds(10,10,((bounds.width/2) -10),(bounds.height-10));
		PlayerTwo.setBounds((bounds.width/2)+10,10,((bounds.width/2) -10),(bounds.height-10));
		PlayerOne.setVisible(true);
		PlayerTwo.setVisible(true);
	}

	/**
	 * Two frames stacked; with bounds 1000 by 600 each is 990 by 290, at y = 10 and y = 310.
	 */
	private void TwoWindowsHActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		PlayerOne.setBounds(10,10,(bounds.width-10),((bounds.height/2) -10));
		PlayerTwo.setBounds(10,(bounds.height/2)+10,(bounds.width-10),((bounds.height/2)-10));
		PlayerOne.setVisible(true);
		PlayerTwo.setVisible(true);
	}

	/**
	 * One frame filling the bounds less 10 pixels, 990 by 590 for a 1000 by 600 snapshot.
	 */
	private void OneWindowActionPerformed(java.awt.event.ActionEvent evt)
	{
		hideWindows();
		PlayerOne.setBounds(10,10,(bounds.width-10),(bounds.height-10));
		PlayerOne.setVisible(true);
		// Slot 0 is made active since only PlayerOne is shown.
		index=0;
	}

	private void OpenActionPerformed(java.awt.event.ActionEvent evt)
	{
		openFile();		
	}

	private void OpenItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		openFile();
	}

	private void FileMenuActionPerformed(java.awt.event.ActionEvent evt)
	{
		
	}

	private void formKeyPressed(java.awt.event.KeyEvent evt)
	{
		
	}

	private void PlayBackControlKeyPressed(java.awt.event.KeyEvent evt)
	{
		System.out.println(evt.getKeyCode());
	}

	/**
	 * Turns drawing off on the active canvas.
	 */
	private void MoveActionPerformed(java.awt.event.ActionEvent evt)
	{
		movieCanvas[index].setDrawing(false);
	}

	private void MoveMouseExited(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Move.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/Hand.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	private void MoveMouseEntered(java.awt.event.MouseEvent evt)
	{
	
		try
		{
			Move.setIcon(new ImageIcon(cldr.getResource("proMotion/org/icon/Hand-over.png")));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Opens the audio settings dialog, then reloads the device lists.
	 */
	private void btnAudioSettingsActionPerformed(java.awt.event.ActionEvent evt)
	{
		try {
			changeScreen(false);
			capturedMovie.previewAudioSettings();
			searchDevices();
		} catch (StdQTException ex) {
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Ticking Select All disables the slider, which only seeks one movie; the controls are then
	 * rebound and playback stopped.
	 */
	private void chkSelectAllActionPerformed(java.awt.event.ActionEvent evt)
	{
		SlideBar.setEnabled(!chkSelectAll.isSelected());
		// The all-movies calls leave the controller on the last slot they walked; turning Select
		// All off binds it to the current frame again before stopping.
		updatePlayBackController();
		Stop();
	}

	/**
	 * Passes a fixed web address to MRJFileUtils.openURL; any failure is ignored.
	 */
	private void LogoActionPerformed(java.awt.event.ActionEvent evt)
	{
		String url = "http://www.reelhouse.example/";
		try {
			MRJFileUtils.openURL(url);
			
		}
		catch(Exception e)
		{
			
		}
	}

	private void LogoMouseExited(java.awt.event.MouseEvent evt)
	{
	}

	private void LogoMouseEntered(java.awt.event.MouseEvent evt)
	{
	}

	private void btnAboutCloseActionPerformed(java.awt.event.ActionEvent evt)
	{
		jdlgAbout.setVisible(false);
	}

	private void RecordItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		showChaptureWindow();
	}

	private void SettingsItemActionPerformed(java.awt.event.ActionEvent evt)
	{
		showChaptureWindow();
	}

	
	/**
	 * Registers this window with a callback under a slot number so update(String, int) knows which
	 * slot ended.
	 */
	public void registerObserver(TimeBaseExtremesCallBack extremeCallBack,int index)
	{
		extremeCallBack.addObserver(this,index);
	}
	
	/**
	 * Builds an end callback on each loaded slot's time base and registers it under the slot
	 * number; empty slots throw and are skipped.
	 */
	public void attachExtremeCallBack()
	{
		for(int i=0;i<playBackMovie.length;i++)
		{
			try
			{
				// The second argument is passed through to the callback as given.
				extremesCallBack[i] = new TimeBaseExtremesCallBack(playBackMovie[i].getMovie().getTimeBase(),2);
				extremesCallBack[i].callMeWhen();
				// The slot number i is what update(String, int) receives later.
				registerObserver(extremesCallBack[i],i);
			}
			catch(NullPointerException npe)
			{
				//Eat the exception
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * MovieTimer tick: with Select All off, moves the slider and time label, and at the end of the
	 * movie resets the state.
	 */
	public void update(int time)
	{
		// While Select All is ticked ticks are ignored and the slider stays disabled.
		if(!chkSelectAll.isSelected())
		{
			SlideBar.setValue(time);
			lblMovieTime.setText(playBackController.getTime());
			// Reaching the slider maximum counts as the end; with an end time of 3000, a tick of
			// 3000 ends playback and resets the slider to 0.
			if(time==SlideBar.getMaximum())
			{
				IsPlaying=false;
				playBackController.onMovieEnd();
				BtnPlay.setIcon(new javax.swing.ImageIcon(cldr.getResource(playBackMovie[index].getIcon())));
				SlideBar.setValue(0);
			}
		}
	}
	
	/**
	 * End callback for one slot: binds the controller to that slot and runs its end handling; when
	 * no loaded slot is still playing, the play icon is reset.
	 */
	public void update(String extremeCallBack,int playerNumber)
	{
		System.out.println("Movie Number"+playerNumber);
		try
		{
			// The controller stays bound to this slot afterward, which is why turning Select All
			// off rebinds it.
			playBackController.setPlayBackMovie(playBackMovie[playerNumber]);
			playBackController.onMovieEnd();
			// The icon is only reset when this was the last movie still playing.
			if(!ValidateSelectAll())
			{
				IsPlaying=false;
				BtnPlay.setIcon(new javax.swing.ImageIcon(cldr.getResource(playBackMovie[index].getIcon())));
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	
	/**
	 * Starts the program: builds and shows the main window, then closes the splash.
	 */
	public static void main(String[] args)
	{
		// The splash shows while the window is built.
		SplashScreen splash = new SplashScreen(null);
		new MainWindow().setVisible(true);
		splash.close();
	}

    /**
     * Shows the about dialog at 340 by 400, centred on the screen.
     */
    public void handleAbout() {
        jdlgAbout.setSize(340,400);
        // Modal, so setVisible blocks until the Close button hides the dialog.
        jdlgAbout.setModal(true);
        jdlgAbout.setLocationRelativeTo(null);
        jdlgAbout.setVisible(true);
    }
	
	/**
	 * The Mac quit command takes the same route as closing the window.
	 */
	public void handleQuit() throws IllegalStateException 
	{
		formWindowClosing(null);
	}
}
