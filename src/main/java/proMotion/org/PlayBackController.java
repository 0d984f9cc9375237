/*
 * Drives playback of one PlayBackMovie at a time. setPlayBackMovie binds the wrapper, caches its
 * QuickTime Movie and first visual track, and starts a fresh Timer, so it must run before any
 * other method. The single-movie methods act on that bound movie and keep the wrapper's playing,
 * paused and stopped flags in step. Each array overload binds every element in turn and applies
 * the same call, which leaves the controller bound to the last element. Times are in the movie's
 * time-scale units, and QuickTime errors are printed or logged rather than thrown.
 */
package proMotion.org;

import java.util.logging.Level;
import java.util.logging.Logger;

import quicktime.QTException;
import quicktime.app.time.Timer;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.clocks.TimeRecord;
import quicktime.std.movies.Movie;
import quicktime.std.movies.TimeInfo;
import quicktime.std.movies.Track;

public class PlayBackController {

    private PlayBackMovie playBackMovie = null;
    private Movie movie = null;
    /**
     * Last time read by getMovieTime; stop and close reset it to 0.
     */
    private int seek;
    private Track visualTrack = null;
    /**
     * Multiplier from slider units to movie time units; it stays 0 until setDifferenceRate runs,
     * so setMovieTime seeks to 0 for any input until then.
     */
    private float differenceRate = 0;
    /**
     * Set by onMovieEnd and cleared only through IsMovieEnd(false).
     */
    private boolean isMovieEnd = false;
    private TimeBaseExtremesCallBack[] extremesCallBacks = new TimeBaseExtremesCallBack[4];
    /**
     * At most one Timer is active, because setPlayBackMovie deactivates this one before replacing
     * it.
     */
    private Timer timer = null;

    /**
     * Starts the movie, then applies the wrapper's stored speed so playback runs at the rate last
     * given to setRate; setPlaying(true) clears the stopped and paused flags.
     */
    public void play() {
        try {
            movie.start();
            movie.setRate(playBackMovie.getSpeed());
            playBackMovie.setPlaying(true);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException ex) {
            Logger.getLogger(PlayBackController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The callback is held only in a local variable, and a QTException while creating it is
     * ignored.
     */
    public void attachExtremeCallbacks(int i) {

        try {
            TimeBaseExtremesCallBack exc = new TimeBaseExtremesCallBack(movie.getTimeBase(), 2);
            exc.callMeWhen();
        } catch (QTException qTException) {
        }
    }

    /**
     * A null element, or one whose movie has not been created, throws a NullPointerException
     * inside setPlayBackMovie; it is ignored so the remaining elements still run. Every array
     * overload below follows this pattern.
     */
    public void play(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                play();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rewinds before stopping, so the next play starts at the beginning; the stopped flag makes
     * getMovieTime return 0.
     */
    public void stop() {
        try {

            movie.goToBeginning();
            movie.stop();
            seek = 0;
            playBackMovie.setStoped(true);

        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    public void stop(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                stop();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Drops only the controller's reference to the movie; the wrapper still holds it. Later calls
     * reach a null movie until setPlayBackMovie binds again, and a repeated close ignores the
     * resulting NullPointerException.
     */
    public void close() {
        try {
            movie.stop();
            movie = null;
            seek = 0;
            playBackMovie.setStoped(true);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
        }
    }

    public void close(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                close();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the native movie but leaves the field pointing at the disposed object.
     */
    public void dispose() {
        try {
            movie.disposeQTObject();
        } catch (QTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Halts the movie without touching the wrapper's flags, so isPlaying keeps its value, unlike
     * pause.
     */
    public void pauseOnly() {
        try {
            movie.stop();
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    public void pause() {
        try {
            movie.stop();
            playBackMovie.setPaused(true);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }

    }

    public void pause(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                pause();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Asks the visual track for its next sample time after the current time (direction 1) and
     * seeks there, which steps one frame forward. The current time is printed first, without a
     * newline.
     */
    public void nextFrame() {
        try {
            System.out.print(movie.getTime());

            TimeInfo ti = visualTrack.getNextInterestingTime(StdQTConstants.nextTimeStep, movie.getTime(), 1);
            movie.setTime(new TimeRecord(movie.getTimeScale(), ti.time));
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException ex) {
            ex.printStackTrace();
        }

    }

    public void nextFrame(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                nextFrame();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same lookup as nextFrame with direction -1, so it steps back one sample.
     */
    public void previousFrame() {
        try {
            TimeInfo ti = visualTrack.getNextInterestingTime(StdQTConstants.nextTimeStep, movie.getTime(), -1);
            movie.setTime(new TimeRecord(movie.getTimeScale(), ti.time));
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException ex) {
            ex.printStackTrace();
        }
    }

    public void previousFrame(PlayBackMovie[] playBackMovie) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                previousFrame();
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds to the current rate instead of replacing it: a rate of 1.0 with speed 0.5 becomes 1.5.
     * The stored speed is unchanged, so the next play or loop restart goes back to it.
     */
    public void setSpeed(float speed) {
        try {
            movie.setRate(movie.getRate() + speed);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    public void setSpeed(PlayBackMovie[] playBackMovie, float speed) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                setSpeed(speed);
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets an absolute rate and stores it in the wrapper first, so play, getMovieTime and
     * onMovieEnd apply it again later.
     */
    public void setRate(float rate) {
        try {
            playBackMovie.setSpeed(rate);
            movie.setRate(rate);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    public void setRate(PlayBackMovie[] playBackMovie, float speed) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                setRate(speed);
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setVolume(float volume) {
        try {
            movie.setVolume(volume);
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    public void setVolume(PlayBackMovie[] playBackMovie, float volume) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                setVolume(volume);
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PlayBackMovie getPlayBackMovie() {
        return playBackMovie;
    }

    /**
     * Every call stops the Timer of the movie bound before, and creates and activates a new one
     * that ticks the shared MovieTimer instance for this movie.
     */
    public void setPlayBackMovie(PlayBackMovie playBackMovie) {
        try {
            this.playBackMovie = playBackMovie;
            movie = this.playBackMovie.getMovie();
            // first track with the visual ('eyes') characteristic
            visualTrack = movie.getIndTrackType(1, 1702454643, 2);
            if (timer != null) {
                timer.setActive(false);
            }
            timer = new Timer(10, 1, MovieTimer.getInstance(), movie);
            timer.setActive(true);
        } catch (QTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns 0 while stopped. Otherwise it returns the current time and, when that equals the
     * duration, rewinds a looping movie or calls pause, then applies the stored speed again. The
     * value returned is the one read before any rewind, so a movie of duration 6000 at its end
     * returns 6000. Exceptions other than StdQTException are ignored and the last seek is
     * returned.
     */
    public int getMovieTime() {
        if (playBackMovie.isStoped()) {
            return 0;
        } else {
            seek = 0;
        }


        try {
            if (movie.getTime() == movie.getDuration()) {

                seek = movie.getTime();
                if (playBackMovie.isLooping()) {
                    movie.goToBeginning();
                    movie.setRate(playBackMovie.getSpeed());

                } else {
                    pause();
                    movie.setRate(playBackMovie.getSpeed());
                }

            } else {
                seek = movie.getTime();
            }
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
        }
        return seek;
    }

    /**
     * 0 when QuickTime reports an error.
     */
    public int getDuration() {
        try {
            return movie.getDuration();
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Integer division of the time base's stop time by 1000, so 600000 gives 600; errors leave 0.
     */
    public int getEndTime() {
        int time = 0;
        try {
            time = movie.getTimeBase().getStopTime() / 1000;
        } catch (StdQTException ex) {
            Logger.getLogger(PlayBackController.class.getName()).log(Level.SEVERE, null, ex);
            ex.printStackTrace();
        } catch (Exception ex) {
            Logger.getLogger(PlayBackController.class.getName()).log(Level.SEVERE, null, ex);
        }
        return time;
    }

    /**
     * Movie time a given number of seconds from now: scale 600, time 1200 and 2 seconds give 2400.
     */
    public int getNextTime(int second) {
        try {
            return movie.getTimeScale() * second + movie.getTime();
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * For non-negative times the modulo and minute parts add back up to time divided by scale, so
     * each side is cut to whole seconds before subtracting. Duration 6000 and time 1500 at scale
     * 600 give 10 - 2 = 8.
     */
    public int getRemainingSeconds() {
        try {
            int currentSeconds = (movie.getTime() / movie.getTimeScale()) % 60;
            currentSeconds = currentSeconds + (((movie.getTime() / movie.getTimeScale()) / 60) * 60);

            int totalSeconds = (movie.getDuration() / movie.getTimeScale()) % 60;
            totalSeconds = totalSeconds + (((movie.getDuration() / movie.getTimeScale()) / 60) * 60);

            return totalSeconds - currentSeconds;
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Rounds the duration down to whole seconds but returns time-scale units: 6100 at scale 600 is
     * 10 seconds, which gives 6000.
     */
    public int getTotalTime() {
        try {
            int totalSeconds = (movie.getDuration() / movie.getTimeScale()) % 60;
            totalSeconds = totalSeconds + (((movie.getDuration() / movie.getTimeScale()) / 60) * 60);
            totalSeconds = totalSeconds * movie.getTimeScale();
            return totalSeconds;

        } catch (StdQTException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Pads minutes and seconds to two digits each, and minutes are not capped, so 125 seconds give
     * 02:05 and 6000 seconds give 100:00. An error returns the empty string.
     */
    public String getTime() {
        String time = "";
        try {
            int seconds = (movie.getTime() / movie.getTimeScale()) % 60;
            int minutes = (movie.getTime() / movie.getTimeScale()) / 60;
            time = (minutes > 9 ? Integer.toString(minutes) : "0" + Integer.toString(minutes));
            time += ":";
            time += (seconds > 9 ? Integer.toString(seconds) : "0" + Integer.toString(seconds));

        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
        return time;
    }

    /**
     * Multiplies by differenceRate and truncates: a rate of 60 with a value of 50 seeks to 3000.
     */
    public void setMovieTime(int time) {
        try {
            System.out.println(time * getDifferenceRate() + " " + time + " " + getDifferenceRate() + " " + " " + getDuration());
            movie.setTimeValue((int) (time * getDifferenceRate()));

        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException ex) {
            Logger.getLogger(PlayBackController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void setMovieTime(PlayBackMovie[] playBackMovie, int time) {
        for (int i = 0; i < playBackMovie.length; i++) {
            try {
                setPlayBackMovie(playBackMovie[i]);
                setMovieTime(time);
            } catch (NullPointerException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True during the first whole second of every five-second block: at scale 600, time 3100 is
     * second 5 and gives true, while 3700 is second 6 and gives false.
     */
    public boolean isStarting() {
        try {
            if ((movie.getTime() / movie.getTimeScale()) % 5 >= 1) {
                return false;
            } else {
                return true;
            }
        } catch (StdQTException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public float getDifferenceRate() {
        return differenceRate;
    }

    /**
     * Ratio of duration to slider maximum: a duration of 6000 and a maxValue of 100 give 60. Equal
     * values give 1. A maxValue of 0 gives Infinity, or NaN if the duration is also 0.
     */
    public void setDifferenceRate(int maxValue) {
        differenceRate = 1;
        System.out.println(maxValue);
        // getDuration gives 0 after a QuickTime error, which makes the ratio 0 for any nonzero
        // maxValue.
        if (maxValue != getDuration()) {
            differenceRate = (float) getDuration() / maxValue;
        }

    }

    /**
     * Sets the end flag, then either restarts a looping movie at its stored speed or calls stop,
     * which rewinds and sets the stopped flags.
     */
    public void onMovieEnd() {
        IsMovieEnd(true);
        try {
            if (playBackMovie.isLooping()) {
                movie.goToBeginning();
                movie.setRate(playBackMovie.getSpeed());
            } else {
                stop();
            }
        } catch (StdQTException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebinding here also replaces the timer.
     */
    public void onMovieEnd(PlayBackMovie playBackMovie) {
        try {
            setPlayBackMovie(playBackMovie);
            onMovieEnd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean IsMovieEnd() {
        return isMovieEnd;
    }

    public void IsMovieEnd(boolean isMovieEnd) {
        this.isMovieEnd = isMovieEnd;
    }
}
