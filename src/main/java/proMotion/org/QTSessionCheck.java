package proMotion.org;

import quicktime.QTException;
import quicktime.QTSession;

public class QTSessionCheck {

	/**
	 * Opens the QuickTime session the first time; later calls find it open and do nothing.
	 */
	public static void check() throws QTException {
		if (!QTSession.isInitialized()) {
			QTSession.open();
		}
	}
}
