/*
 * Starts the game in MicroEmulator as a phone would, then quits it with its Exit command.
 */
package Container;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameMIDletTest {
	/**
	 * getField finds only public fields, so the MIDlet's game, display and activeGame must be
	 * public, or this throws NoSuchFieldException.
	 */
	static Object field(Object o, String name) throws Exception {
		return o.getClass().getField(name).get(o);
	}

	@Test
	public void startsPlaysAndQuits() throws Exception {
		Headless.main(new String[] {"Container.GameMIDlet"});
		// There is a fixed one-second wait for the emulator to start the MIDlet and its game.
		Thread.sleep(1000);
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		assertEquals("Container.GameMIDlet", midlet.getClass().getName());
		Displayable game = (Displayable) field(midlet, "game");
		assertSame(game, ((Display) field(midlet, "display")).getCurrent());
		assertSame(game, field(midlet, "activeGame"));
		// This reads MidiPlayer's players array directly, at slot 0, where GameScreen loaded the
		// music.
		Player music = ((Player[]) field(field(game, "music"), "players"))[0];
		assertEquals(Player.STARTED, music.getState());
		long time = music.getMediaTime();
		Thread.sleep(300);
		// The media time moves over 300 ms, which shows the music is playing and not only marked
		// started.
		assertNotEquals(time, music.getMediaTime());

		((CommandListener) game).commandAction(new Command("Exit", Command.EXIT, 1), game);
		assertEquals(false, field(game, "running"));
		// A media time of 0 shows the music was rewound, not paused.
		assertEquals(0, music.getMediaTime());
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
