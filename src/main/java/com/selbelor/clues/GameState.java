/*
 * Four fixed game states, built only by the private constructor, each carrying an integer code 1
 * to 4 that State() returns.
 */
package com.selbelor.clues;

public class GameState {
	public static final GameState PAUSED = new GameState(1);
	public static final GameState PLAYING = new GameState(2);
	public static final GameState GAMEOVER = new GameState(3);
	public static final GameState GAMEINITIAL = new GameState(4);
	private final int state;

	private GameState(int state) {
		this.state = state;
	}

	public int State() {
		return state;
	}
}
