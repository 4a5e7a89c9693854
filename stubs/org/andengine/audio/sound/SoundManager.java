// AndEngine stand-in: only what the game calls.
package org.andengine.audio.sound;

public class SoundManager {
}
