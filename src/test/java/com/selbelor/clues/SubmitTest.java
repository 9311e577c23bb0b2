/*
 * Runs the leaderboard path against a score server started as a separate JVM on a free port; its
 * URL reaches the MIDlet through a temporary JAD's Leaderboard-URL. After level one is spelled, a
 * blank name must be refused with nothing stored. A named submit must store 1000000 minus the
 * run's seconds, read that back into SubmitScore, and save the name and seconds under the level-1
 * keys.
 */
package com.selbelor.clues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.selbelor.utilities.tools.FileHandler;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;

import org.junit.Test;

public class SubmitTest {

    @Test
    public void timeSentWithANameIsReadBackAsTheBestAndSavedForTheLevel() throws Exception {
        int port;
        // Binding port 0 picks a free port, and the socket closes again before the server binds
        // that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String url = "http://localhost:" + port + "/score";
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/scoreserver/ScoreServer.java", "" + port).inheritIO().start();
        try {
            // Polls up to 300 times at 100 ms, about 30 seconds; it returns without failing if the
            // server never answers.
            awaitServer(port);
            File jad = File.createTempFile("4clues", ".jad");
            try (FileWriter out = new FileWriter(jad)) {
                out.write("Leaderboard-URL: " + url + "\n");
            }
            Phone.startToMenu("--propertiesjad", jad.getPath());
            Phone.openLevelOne();
            Phone.spell(0);
            Phone.waitFor(LevelComplete.class, 5);
            int seconds = GameModel.mTargetTime - MainCanvas.mTime;
            Phone.tap(120, 277);
            SubmitScore form = Phone.waitFor(SubmitScore.class, 5);

            form.mNameField.setString(" ");
            Phone.answer(form.mSubmitCommand, form);
            // Gives a send thread time to run, had one started, before checking that the form
            // stayed and the best score is still 0.
            Thread.sleep(500);
            assertSame(form, Phone.display().getCurrent());
            assertEquals(0, bestScore(url));

            form.mNameField.setString("Ann");
            form.mCountryField.setString("Peru");
            Phone.answer(form.mSubmitCommand, form);
            Phone.waitFor(LevelComplete.class, 5);
            assertEquals(1000000 - seconds, bestScore(url));
            assertEquals("" + (1000000 - seconds), SubmitScore.mScore);
            assertEquals("Ann", form.mName);
            assertEquals("Peru", form.mCountry);
            assertEquals("Ann", FileHandler.ReadData("PlayerName1", ""));
            assertEquals("" + seconds, FileHandler.ReadData("Score1", ""));
        } finally {
            server.destroy();
        }
    }

    private static int bestScore(String url) throws IOException {
        try (DataInputStream in = new DataInputStream(new URL(url + "?game=" + MainMIDlet.GameCode + "&level=1").openStream())) {
            return in.readInt();
        }
    }

    private static void awaitServer(int port) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
    }
}
