/*
 * Five plain fields behind getters and setters that keep whatever they are given, with no checks.
 * With no fixed serialVersionUID, the saved form follows these fields, so renaming or retyping one
 * can stop an earlier saved copy from being read.
 */
package proMotion.org;

import java.io.Serializable;

/**
 * The mail settings of the Preferences form, saved to ProMotion.ser.
 */
public class ProMotionProperties implements Serializable {

	private String email;
	private String password;
	private String smtpAddress;
	/**
	 * An int that stays 0 until its setter runs.
	 */
	private int portNo;
	private boolean SSLEncypted;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getSmtpAddress() {
		return smtpAddress;
	}

	public void setSmtpAddress(String smtpAddress) {
		this.smtpAddress = smtpAddress;
	}

	public int getPortNo() {
		return portNo;
	}

	public void setPortNo(int portNo) {
		this.portNo = portNo;
	}

	public boolean isSSLEncypted() {
		return SSLEncypted;
	}

	public void setSSLEncypted(boolean SSLEncypted) {
		this.SSLEncypted = SSLEncypted;
	}
}
