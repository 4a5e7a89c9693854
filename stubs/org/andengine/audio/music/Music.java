// AndEngine stand-in: only what the game calls.
package org.andengine.audio.music;

public class Music {
	private boolean playing, looping;

	/**
	 * In this stub these calls only set a flag and no sound plays, unlike AndEngine, whose Music
	 * drives an Android MediaPlayer.
	 */
	public void play() { playing = true; }
	public void pause() { playing = false; }
	public void resume() { playing = true; }
	public void stop() { playing = false; }
	public boolean isPlaying() { return playing; }
	public void setLooping(boolean pLooping) { looping = pLooping; }
}
