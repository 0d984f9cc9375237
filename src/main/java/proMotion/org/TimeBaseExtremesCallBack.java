package proMotion.org;

import quicktime.QTException;
import quicktime.std.clocks.ExtremesCallBack;
import quicktime.std.clocks.TimeBase;

class TimeBaseExtremesCallBack extends ExtremesCallBack implements ISubject {
	public int playBackMovie = -1;
	public IObserver observer=null;
	public TimeBaseExtremesCallBack(TimeBase TB, int when_) throws QTException {
		super(TB, when_);
	}
	public void execute() {
		try {
			System.out.println("---  ExtremesCallBack@stop---");
			this.cancelAndCleanup();
			notify(this.playBackMovie);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Stores nothing; only the two-argument form sets the observer that notify relies on.
	 */
	public void addObserver(IObserver obs){}
	public void addObserver(IObserver obs, int playBackMovie) {
		this.observer=obs;
		this.playBackMovie=playBackMovie;
	}
	/*Notify the Observer*/
	public void notify(int playerNumber) {
		// Throws when no observer was added; when called from execute, the exception is printed.
		observer.update("ExtremceCallBack", playerNumber);
	}
}
