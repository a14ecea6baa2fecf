/*
 * Serves one client connection on its own thread. Each line received is split into tokens and
 * marked with the Marker shared by all handlers. The markings are sent back as one line in
 * Arrays.toString form, such as "[up, down, up]", and echoed to standard output.
 */
package com.braletro.nli;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.Socket;
import java.util.Arrays;

class client_handler extends Thread {
    private Socket conn;
    private Marker marker;

    client_handler(Socket conn, Marker marker) {
        this.conn = conn;
        this.marker = marker;
    }

    @Override
    public void run() {
        String line = "";
        // Try-with-resources closes the socket once the client ends its input or an IOException
        // occurs.
        try (Socket socket = conn) {
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            PrintStream out = new PrintStream(conn.getOutputStream());

            while ((line = in.readLine()) != null) {
                // Splitting on a single space means two spaces in a row yield an empty token,
                // which is passed on like any other.
                String[] sentenceTokens = line.split(" ");
                String[] markings = marker.getMarkings(sentenceTokens);
                out.println(Arrays.toString(markings));
                System.out.println(Arrays.toString(markings));
            }
        } catch(IOException e) {
            System.out.println("IOException on socket : " + e);
            e.printStackTrace();
        }
    }
}
