/*
 * The game screen: plays the music looped, runs the frame loop and quits on its Exit command.
 */
package Game;

import Container.GameMIDlet;
import unnamed.MidiPlayer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public class GameScreen extends GameCanvas implements Runnable, CommandListener {
	public GameMIDlet midlet = null;
	public MidiPlayer music = null;
	public boolean running = false;

	public GameScreen(GameMIDlet midlet) {
		// Passing false keeps key events flowing to the canvas's key methods instead of
		// suppressing them.
		super(false);
		this.midlet = midlet;
		music = new MidiPlayer(1, 100);
		// The music goes into slot 0, the slot startGame plays and the MIDlet test reads back as
		// players[0].
		music.loadSequence("/music.mid", 0);
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	public void startGame() {
		midlet.setGame(this);
		// The flag is set before the thread starts, so run does not find it false and leave at
		// once.
		running = true;
		music.playLooped(0, -1);
		new Thread(this).start();
	}

	public void stopGame() {
		// The loop ends after its current sleep; the frame thread is not joined.
		running = false;
		music.stopAll();
	}

	public void run() {
		Graphics g = getGraphics();
		while (running) {
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
			flushGraphics();
			try {
				// The 50 ms pause limits the loop to at most about 20 frames per second.
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Any command quits, since Exit is the only one added.
	 */
	public void commandAction(Command c, Displayable d) {
		midlet.quit();
	}
}
