/*
 * One shared timer fed by QuickTime's tick and time change callbacks; it forwards each time to a
 * single registered observer, skipping a time equal to the last one passed on.
 */
package proMotion.org;

import quicktime.QTException;
import quicktime.app.time.Ticklish;

public class MovieTimer implements Ticklish, ISubject
{
	private IObserver observer = null;
	private static MovieTimer instance = null;
	
	private int lastTime=0;
	
	private MovieTimer()
	{
	}

	public static MovieTimer getInstance()
	{
		if(instance==null)
		{
			instance=new MovieTimer();
		}
		return instance;
	}
	
	public void timeChanged(int time)throws QTException
	{
		notify(time);
	}
	
	public boolean tickle(float rate, int time)throws QTException
	{
		notify(time);
		return true;
	}

	public void addObserver(IObserver observer)
	{
		// A later call replaces the earlier observer; only one is kept.
		this.observer = observer;
	}

	public void notify(int time)
	{

		// lastTime starts at 0, so a first time of 0 is not forwarded.
		if(lastTime!=time)
		{
			lastTime=time;
			observer.update(time);
		}
	}
}
