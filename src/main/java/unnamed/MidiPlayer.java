/*
 * Holds one prefetched MIDI Player per sound slot, indexed by soundID, with a matching
 * VolumeControl array. loadSequence must fill a slot before play or playLooped can use it. The
 * stop methods skip empty slots, and all failures are printed rather than thrown.
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer {
	public VolumeControl volumeControls[] = null;
	public int volume = 100;
	public Player players[] = null;
	
	public MidiPlayer(int nSounds, int volume){
		volumeControls = new VolumeControl[nSounds];
		players = new Player[nSounds];
		this.volume = volume;
	}
        
	/**
	 * Because n goes to setLoopCount, it replaces the loop count of 1 set at load time, and later
	 * play calls keep it too.
	 */
	public final void playLooped(int soundID, int n){
		try{
			players[soundID].setLoopCount(n);
			players[soundID].start();
		}
		catch(Exception e){
			System.out.println("MIDI: "+e);
		}
	}
        
        public final void play(int soundID){
		try{
                        players[soundID].start();
		}
		catch(Exception e){
			System.out.println("MIDI: "+e);
		}
	}
        
        /**
         * With loop false the media time is rewound to 0, so the next start plays from the
         * beginning; with loop true it resumes where it stopped.
         */
        public final void stopTrack(int soundID, boolean loop) {
		if(players[soundID] != null){
			try{
				players[soundID].stop();
                                if(!loop) players[soundID].setMediaTime(0);
			}
			catch(Exception e){
				System.out.println("MIDI STOP: "+e);
			}
		}
	}
	
        public final void stopAll() {
		for (int i = 0; i < players.length; i++) {
		    if(players[i] != null){
			    try {
				    players[i].stop();
				    players[i].setMediaTime(0);
			    } catch(Exception e){
                            }
		    }
		}
	}
	
	public final void loadSequence(String URI, int soundID){
		try{
			// The stream is looked up through String's Class, so relative paths resolve against
			// that class's package.
			InputStream is = URI.getClass().getResourceAsStream(URI);
			players[soundID] = Manager.createPlayer(is, "audio/midi");
			players[soundID].realize();
			players[soundID].prefetch();
			players[soundID].setLoopCount(1); //-1 = loop forever
			volumeControls[soundID] = (VolumeControl) players[soundID].getControl("javax.microedition.media.control.VolumeControl");
			volumeControls[soundID].setLevel(volume);
		}
		catch(Exception e){
			System.out.println("Load MIDI: "+e);
		}
	}
}
