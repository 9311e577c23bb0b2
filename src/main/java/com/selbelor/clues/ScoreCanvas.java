package com.selbelor.clues;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Leaderboard screen that MainMIDlet builds at start; no screen shows it, so it holds only what
 * MainMIDlet calls.
 */
public class ScoreCanvas extends Canvas {

    public ScoreCanvas(MainMIDlet aMidlet) {
        // Full screen, so no title or ticker area takes room from the canvas.
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
    }
}
