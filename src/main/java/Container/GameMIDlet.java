/*
 * MIDlet entry point whose constructor builds one GameScreen, makes it the current display and
 * starts it; quit stops the registered game and ends the MIDlet.
 */
package Container;

import Game.GameScreen;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {
	public Display display = null;
	public GameScreen game = null;
	public GameScreen activeGame = null;

	public GameMIDlet() {
		display = Display.getDisplay(this);
		this.game = new GameScreen(this);
		display.setCurrent(game);
		game.startGame();
	}


	public void startApp() {}
	public void setGame(GameScreen g) {
		activeGame = g;
	}
	public void pauseApp() {}
	public void destroyApp(boolean unconditional) {}
	
	public void quit(){
		// Stops activeGame, which only setGame assigns, not the game created in the constructor.
		activeGame.stopGame();
		notifyDestroyed();
	}
}
