/*
 * Shows a borderless startup window owned by the given frame, holding an image panel, a version
 * line, a notice line and a "Loading..." label. Construction starts a thread that builds, centres
 * and shows the window. close waits for that thread to finish, then hides and disposes the window,
 * so close must be called once the splash is no longer wanted.
 */
package proMotion.org;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

public class SplashScreen extends JWindow implements Runnable {

	static final long serialVersionUID = 0;

	/**
	 * Set once in the constructor and joined by close.
	 */
	private Thread thread = null;

	private JLabel lblVersion;
	private JLabel lblLoading;
	private JLabel lblCopyRights;
	private JPanel imagePanel;

	public SplashScreen(java.awt.Frame f) {
		super(f);
		thread = new Thread(this);
		thread.start();
	}

	public void close() {
		// The window is built on its own thread; waiting for it keeps a late build from showing it again.
		try {
			thread.join();
		} catch (InterruptedException e) {
		}
		// An interrupted wait still goes on to hide and dispose the window.
		this.setVisible(false);
		this.dispose();

	}

	public void run() {

		imagePanel = new ImagePanel();

		lblVersion = new JLabel();
		lblLoading = new JLabel();
		lblCopyRights = new JLabel();
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEtchedBorder());

		GroupLayout imagePanelLayout = new GroupLayout(imagePanel);
		imagePanel.setLayout(imagePanelLayout);
		// The image area prefers 300 by 240 pixels and may shrink to zero or grow without limit.
		imagePanelLayout.setHorizontalGroup(imagePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 300, Short.MAX_VALUE));
		imagePanelLayout.setVerticalGroup(imagePanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(0, 240, Short.MAX_VALUE));

		lblVersion.setText("Version 2.0");
		lblVersion.setFont(new java.awt.Font("Lucida Grande", 0, 18));

		lblLoading.setText("Loading...");

		lblCopyRights.setFont(new java.awt.Font("Lucida Grande", 0, 11));
		lblCopyRights.setText("All Rights Reserved \u00a9 2009 Copyright Acme Works.");

		/** Main layout */
		GroupLayout layout = new GroupLayout(getContentPane());

		getContentPane().setLayout(layout);
		// Horizontally the labels and the image share one left-aligned column, with a right gap
		// that prefers 22 pixels.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(
						layout.createParallelGroup(GroupLayout.LEADING).add(lblVersion).add(
								layout.createParallelGroup(GroupLayout.TRAILING).add(lblCopyRights)).add(layout.createParallelGroup(GroupLayout.TRAILING).add(lblLoading)).add(
								imagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(22, Short.MAX_VALUE)));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				org.jdesktop.layout.GroupLayout.TRAILING,
				layout.createSequentialGroup().addContainerGap().add(imagePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
						LayoutStyle.RELATED, 14, Short.MAX_VALUE).add(lblVersion).addPreferredGap(LayoutStyle.RELATED).add(lblCopyRights).add(5, 5, 5).add(lblLoading).addPreferredGap(
						LayoutStyle.RELATED).add(20, 20, 20).addContainerGap()));
		// Centres the window using its preferred size; for example, on a 1280 by 800 screen a 340
		// by 330 window goes to (470, 235).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = this.getPreferredSize();
		this.setLocation(screenSize.width / 2 - size.width / 2, screenSize.height / 2 - size.height / 2);

		// pack sizes the window to the layout's preferred sizes before it is made visible.
		pack();
		setVisible(true);

	}
}
