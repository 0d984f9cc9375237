/*
 * Serializable bean holding license identifiers, an expiry date, a last-check date, a day count
 * and seventeen feature flags; every getter and setter reads or writes its field directly, with no
 * checks. No serialVersionUID is declared, so Java derives one from the class shape, and renaming
 * or adding members makes previously serialized instances fail to load.
 */
package proMotion.org;

import java.io.Serializable;
import java.util.Date;

public class LicenseFile implements Serializable{

/**
 * A License file class to store or retrieve license beans for various sub-functions 
 * of main GUI. Its boolean flags enable or disable functions of the graphical user interface.
 * 
 */
	private String licenseKey;
	/**
	 * The order identifier is kept exactly as given and is null until it is set.
	 */
	private String orderID;
	/**
	 * The setter stores and the getter returns the same Date object, so a caller who mutates it
	 * changes this license's expiry.
	 */
	private Date expirtDate;
	private Date lastCheckDate;
	/**
	 * Any int is accepted, including zero or a negative count.
	 */
	private int days;
	/**
	 * Each feature flag starts false, so a new instance enables no feature until its setter turns
	 * it on.
	 */
	private boolean export=false;
	private boolean capture=false;
	private boolean record=false;
	private boolean play=false;
	private boolean print=false;
	private boolean speed=false;
	private boolean frame=false;
	private boolean trim=false;
	private boolean combine=false;
	private boolean flip=false;
	private boolean switchMovie=false;
	private boolean bestView=false;
	private boolean captureScreen=false;
	private boolean drawing=false;
	private boolean overlay=false;
	private boolean email=false;
	private boolean fullScreen=false;
	
	
	public String getLicenseKey() {
		return licenseKey;
	}
	public void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}
	public Date getExpirtDate() {
		return expirtDate;
	}
	public void setExpirtDate(Date expirtDate) {
		this.expirtDate = expirtDate;
	}
	public boolean isExport() {
		return export;
	}
	public void setExport(boolean export) {
		this.export = export;
	}
	public boolean isCapture() {
		return capture;
	}
	public void setCapture(boolean capture) {
		this.capture = capture;
	}
	public boolean isRecord() {
		return record;
	}
	public void setRecord(boolean record) {
		this.record = record;
	}
	public boolean isPlay() {
		return play;
	}
	public void setPlay(boolean play) {
		this.play = play;
	}
	public boolean isPrint() {
		return print;
	}
	/**
	 * The parameter is named pause, but it sets the print flag that isPrint returns.
	 */
	public void setPrint(boolean pause) {
		this.print = pause;
	}
	public boolean isSpeed() {
		return speed;
	}
	/**
	 * The argument shares the method's name, yet it only sets the speed flag.
	 */
	public void setSpeed(boolean setSpeed) {
		this.speed = setSpeed;
	}
	public boolean isFrame() {
		return frame;
	}
	/**
	 * nextFrame sets the frame flag that isFrame returns.
	 */
	public void setFrame(boolean nextFrame) {
		this.frame = nextFrame;
	}
	public boolean isTrim() {
		return trim;
	}
	public void setTrim(boolean trim) {
		this.trim = trim;
	}
	public boolean isCombine() {
		return combine;
	}
	public void setCombine(boolean combine) {
		this.combine = combine;
	}
	public boolean isFlip() {
		return flip;
	}
	public void setFlip(boolean flip) {
		this.flip = flip;
	}
	public boolean isSwitchMovie() {
		return switchMovie;
	}
	public void setSwitchMovie(boolean switchMovie) {
		this.switchMovie = switchMovie;
	}
	public boolean isBestView() {
		return bestView;
	}
	public void setBestView(boolean bestView) {
		this.bestView = bestView;
	}
	public boolean isOverlay() {
		return overlay;
	}
	public void setOverlay(boolean overlay) {
		this.overlay = overlay;
	}
	public boolean isDrawing() {
		return drawing;
	}
	public void setDrawing(boolean drawing) {
		this.drawing = drawing;
	}
	public boolean isCaptureScreen() {
		return captureScreen;
	}
	public void setCaptureScreen(boolean captureScreen) {
		this.captureScreen = captureScreen;
	}
	public boolean isEmail() {
		return email;
	}
	public void setEmail(boolean email) {
		this.email = email;
	}
	public boolean isFullScreen() {
		return fullScreen;
	}
	public void setFullScreen(boolean fullScreen) {
		this.fullScreen = fullScreen;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public int getDays() {
		return days;
	}
	public void setDays(int days) {
		this.days = days;
	}
	/**
	 * Returns the stored Date itself, because setLastCheckDate keeps the caller's object rather
	 * than a copy.
	 */
	public Date getLastCheckDate() {
		return lastCheckDate;
	}
	public void setLastCheckDate(Date lastCheckDate) {
		this.lastCheckDate = lastCheckDate;
	}
	

	
	
}
