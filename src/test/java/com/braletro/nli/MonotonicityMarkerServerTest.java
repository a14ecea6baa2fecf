/*
 * Starts the marker server's main on a daemon thread so it cannot keep the JVM alive, connects to
 * localhost port 8020, then sends two sentences over one connection and expects each reply line to
 * be that sentence's bracketed markings.
 */
package com.braletro.nli;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;

import org.junit.Test;

public class MonotonicityMarkerServerTest {

    @Test(timeout = 120000)
    public void answersEachLineOfAConnection() throws Exception {
        System.setProperty("local", "true");
        Thread server = new Thread(() -> MonotonicityMarkerServer.main(new String[0]));
        server.setDaemon(true);
        server.start();

        Socket socket = null;
        // Connecting fails until the server is listening; retry every 200 ms, and the 120 s
        // timeout ends the test if it never comes up.
        while (socket == null) {
            try {
                socket = new Socket("127.0.0.1", 8020);
            } catch (IOException notYetListening) {
                Thread.sleep(200);
            }
        }
        try (Socket conn = socket) {
            // Autoflush pushes each println to the server before readLine blocks waiting for its
            // answer.
            PrintStream out = new PrintStream(conn.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            out.println("No dogs bark");
            assertEquals("[down, down, down]", in.readLine());
            out.println("Jimmy Dean refused to move without blue jeans");
            assertEquals("[up, up, up, down, down, down, up, up]", in.readLine());
        }
    }
}
