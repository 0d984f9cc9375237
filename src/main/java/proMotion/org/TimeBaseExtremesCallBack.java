/*
 * On a QuickTime time-base extremes event, execute prints a marker, cancels and cleans up this
 * callback, then sends its stored player number to the one observer set by addObserver(obs,
 * playerNumber).
 */
package proMotion.org;

import quicktime.QTException;
import quicktime.std.clocks.ExtremesCallBack;
import quicktime.std.clocks.TimeBase;

class TimeBaseExtremesCallBack extends ExtremesCallBack implements ISubject {
	/**
	 * Stays -1 until the two-argument addObserver sets it.
	 */
	public int playerNumber = -1;
	public IObserver observer=null;
	public TimeBaseExtremesCallBack(TimeBase timeBase, int flags) throws QTException {
		super(timeBase, flags);
	}
	public void execute() {
		try {
			System.out.println("---  ExtremesCallBack@stop---");
			this.cancelAndCleanup();
			notify(this.playerNumber);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Does nothing; an observer is registered only through the overload below.
	 */
	public void addObserver(IObserver obs){}
	public void addObserver(IObserver obs, int playerNumber) {
		this.observer=obs;
		this.playerNumber=playerNumber;
	}
	/*Notify the Observer*/
	public void notify(int playerNumber) {
		// Throws when no observer was added; when called from execute, the exception is printed.
		observer.update("ExtremesCallBack", playerNumber);
	}
}
