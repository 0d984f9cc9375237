package proMotion.org;

import quicktime.QTException;
import quicktime.qd.QDColor;
import quicktime.std.StdQTConstants;
import quicktime.std.image.GraphicsMode;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.VideoMedia;
import quicktime.std.movies.media.VisualMediaHandler;
import quicktime.util.QTHandle;

public class MovieOperation 
{
	public Movie overLayMovie(Movie backMovie, Movie foreMovie)throws QTException
	{
		Movie matrixMovie = new Movie();
		
		//add foreview video track in to matrix Track
		Track foreTrack=addVideoTrack(foreMovie,matrixMovie, 0);
		
		//add back view video track in to matrix Track
		addVideoTrack(backMovie, matrixMovie, 0);
		
		//set the layering of Tracks
		GraphicsMode gm = new GraphicsMode(37, QDColor.green);
		// The fore track draws with the given graphics mode and green as its color. Layer -1 puts
		// it in front, since lower layer numbers draw above higher ones.
		VisualMediaHandler foreHandler = (VisualMediaHandler)foreTrack.getMedia().getHandler();
		foreHandler.setGraphicsMode(gm);
		foreTrack.setLayer(-1);
		return matrixMovie;
	}
	
	public Track addVideoTrack(Movie sourceMovie, Movie targetMovie, int startTimeOffset)throws QTException
	{
		// This uses the first video track of the source movie.
		Track videoTrack = sourceMovie.getIndTrackType(1,StdQTConstants.VideoMediaType,1);
		Track newTrack = targetMovie.newTrack(videoTrack.getSize().getWidthF(), videoTrack.getSize().getHeightF(), (float)1.0);
		// The new media keeps the source time scale so the copied times line up. Its data lives in
		// a new in-memory handle.
		new VideoMedia(newTrack, videoTrack.getMedia().getTimeScale(), new DataRef(new QTHandle()));
		// The whole source track is copied to startTimeOffset in the target.
		videoTrack.insertSegment(newTrack,0,videoTrack.getDuration(),startTimeOffset);
		return newTrack;
	}
	
	public Movie combineMovies(Movie firstMovie, Movie secondMovie)throws QTException
	{
		// All of firstMovie is copied into secondMovie at the start of secondMovie's selection, so
		// secondMovie is the combined movie.
		firstMovie.insertSegment(secondMovie,0,firstMovie.getDuration(),secondMovie.getSelection().time);
		return secondMovie;
	}
}
