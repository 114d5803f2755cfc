/*
 * Runs a MIDlet with one full-screen canvas that first paints ExitScreen's exit dialog and, after
 * key code -6, its logo screen, where -6 calls openUrl and -7 ends the MIDlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The library's example: a MIDlet that shows ExitScreen's exit dialog, then its "more games" screen.
 */
public class ExitScreenExample extends MIDlet {

	ExitScreen exitScreen;
	boolean logoScreen = false;

	Canvas canvas = new Canvas() {
		protected void paint(Graphics g) {
			if (logoScreen)
				exitScreen.drawLogoScreen(g, Font.getDefaultFont());
			else
				exitScreen.drawExitDialog(g);
		}

		protected void keyPressed(int keyCode) {
			if (keyCode == -6 && logoScreen)
				exitScreen.openUrl();
			else if (keyCode == -6)
				logoScreen = true;
			else if (keyCode == -7 && logoScreen)
				notifyDestroyed();
			repaint();
		}
	};

	protected void startApp() {
		// The null check means setup runs only on the first startApp, because startApp can be
		// called again after a pause; later calls just show the canvas again.
		if (exitScreen == null) {
			canvas.setFullScreenMode(true);
			exitScreen = new ExitScreen(this, canvas);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
