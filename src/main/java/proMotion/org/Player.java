/*
 * Builds the Swing view for a QuickTime Movie: the movie goes into a MoviePlayer, QTFactory wraps
 * that in a QTJComponent, and its JComponent form is added to the centre of the internal frame
 * after the frame is switched to BorderLayout.
 */
package proMotion.org;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

import quicktime.QTException;
import quicktime.app.view.MoviePlayer;
import quicktime.app.view.QTFactory;
import quicktime.app.view.QTJComponent;
import quicktime.std.StdQTException;
import quicktime.std.movies.Movie;

public class Player {

    public JComponent createPlayer(final Movie movie, JInternalFrame window) {
        try {
            MoviePlayer moviePlayer;
            QTJComponent qComponent;
            JComponent component;

            window.setLayout(new BorderLayout());
            moviePlayer = new MoviePlayer(movie);


            qComponent = QTFactory.makeQTJComponent(moviePlayer);

            component = qComponent.asJComponent();

            component.addKeyListener(new KeyHandler());
            window.add(component, BorderLayout.CENTER);
            window.validate();
            return component;
        } catch (StdQTException ex) {
            ex.printStackTrace();
        } catch (QTException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when any step throws; the frame may already have its new layout by then.
        return null;
    }

    /**
     * Prints each pressed key's character.
     */
    private class KeyHandler extends KeyAdapter {

        @Override
        public void keyPressed(KeyEvent evt) {

            System.out.println(evt.getKeyChar());

        }
    }
}
