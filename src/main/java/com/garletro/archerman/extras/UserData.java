package com.garletro.archerman.extras;

/**
 * In-memory settings shared by every scene: the server picture flag and the sound switch.
 */
public class UserData {
	private static final UserData INSTANCE = new UserData();

	private boolean server = false;
	private boolean sound = true;

	public static UserData getInstance() {
		return INSTANCE;
	}

	public void setServer(boolean server) {
		this.server = server;
	}

	public boolean getServer() {
		return server;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean getSound() {
		return sound;
	}
}
