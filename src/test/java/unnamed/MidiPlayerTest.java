/*
 * MidiPlayer's stop rules and its handling of empty slots and missing music.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.media.Manager;

import org.junit.Test;

public class MidiPlayerTest {
	@Test
	public void stopKeepsOrRewindsAndEmptySlotsThrowNothing() throws Exception {
		MidiPlayer midi = new MidiPlayer(2, 100);
		// Slot 0 is filled through Manager, without going through loadSequence.
		midi.players[0] = Manager.createPlayer(getClass().getResourceAsStream("/music.mid"), "audio/midi");
		midi.playLooped(0, -1);
		Thread.sleep(300);
		// With true, the position is kept, so the time is above zero and stays the same.
		midi.stopTrack(0, true);
		long paused = midi.players[0].getMediaTime();
		assertTrue(paused > 0);
		assertEquals(paused, midi.players[0].getMediaTime());
		midi.play(0);
		Thread.sleep(100);
		// With false, the track rewinds to zero.
		midi.stopTrack(0, false);
		assertEquals(0, midi.players[0].getMediaTime());
		midi.play(0);
		Thread.sleep(100);
		midi.stopAll();
		assertEquals(0, midi.players[0].getMediaTime());

		// A missing resource leaves the slot null, and play and stopTrack on that slot must not
		// throw.
		midi.loadSequence("/missing.mid", 1);
		assertNull(midi.players[1]);
		midi.play(1);
		midi.stopTrack(1, false);
	}
}
