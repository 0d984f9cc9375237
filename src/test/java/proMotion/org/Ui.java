package proMotion.org;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Drives the program's windows and dialogs as a user does: handlers run on the event thread, and
 * the dialogs they open are answered from the test thread.
 */
final class Ui {

	/** A component or value that the window keeps private, by its name in the source. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs a private handler of the window on the event thread, with no event, and waits. */
	static void call(Object owner, String name, Class<?>... eventTypes) {
		edt(() -> {
			try {
				Method m = owner.getClass().getDeclaredMethod(name, eventTypes);
				m.setAccessible(true);
				m.invoke(owner, new Object[eventTypes.length]);
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		});
	}

	/** Clicks a button or menu item of the window and waits for its handler. */
	static void click(Object owner, String button) {
		edt(() -> ((AbstractButton) field(owner, button)).doClick());
	}

	/** Clicks without waiting, for a handler that opens a modal dialog. */
	static void clickLater(Object owner, String button) {
		SwingUtilities.invokeLater(() -> ((AbstractButton) field(owner, button)).doClick());
	}

	/** Activates a frame, as a click on it does. */
	static void select(Object owner, String frame) {
		edt(() -> {
			try {
				((javax.swing.JInternalFrame) field(owner, frame)).setSelected(true);
			} catch (java.beans.PropertyVetoException e) {
				throw new AssertionError(e);
			}
		});
	}

	static void edt(Runnable r) {
		try {
			SwingUtilities.invokeAndWait(r);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Waits until a showing dialog holds a component of this type, and returns that component. */
	static <T extends Component> T await(Class<T> type) {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				T found = w.isShowing() && w instanceof Dialog ? find(w, type, null) : null;
				if (found != null) return found;
			}
			pause(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " showed");
	}

	/** Picks a file in the file chooser that the job shows, and approves it. */
	static void choose(java.io.File file) {
		javax.swing.JFileChooser chooser = await(javax.swing.JFileChooser.class);
		edt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/** The first component of this type (with this text, for buttons) inside a container. */
	static <T extends Component> T find(Component c, Class<T> type, String text) {
		if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Presses the button with this text among the components of a dialog. */
	static void press(Component inDialog, String text) {
		edt(() -> find(SwingUtilities.getWindowAncestor(inDialog), AbstractButton.class, text).doClick());
	}

	/** Waits up to ten seconds for a condition that the program reaches by itself. */
	static void waitFor(java.util.function.BooleanSupplier condition) {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			pause(50);
		}
		if (!condition.getAsBoolean()) throw new AssertionError("timed out");
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
