/*
 * Runs a TCP service on port 8020 that marks sentences for any number of clients. One non-verbose
 * Marker is built before accepting connections, and each accepted connection is handed, with that
 * shared Marker, to its own client_handler thread.
 */
package com.braletro.nli;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class MonotonicityMarkerServer {
    public static void main(String[] args) {
        ServerSocket serverSocket = null;
        Socket conn = null;
        int port = 8020;
        Marker marker = new Marker(false);

        try {
            // The backlog of 10 bounds how many connections can wait while the loop is between
            // accept calls.
            serverSocket = new ServerSocket(port, 10);
            echo("Server socket created." + "Waiting for connection...");
            while (true) {
                conn = serverSocket.accept();
                echo("Connection received from " + conn.getInetAddress().getHostName() + " : " + conn.getPort());
                new client_handler(conn, marker).start();
            }
        } catch (IOException e) {
            System.err.println("IOException");
            try {
                if (serverSocket != null)
                    serverSocket.close();
            } catch (IOException ioException) {
                System.err.println("Unable to close. IOexception");
            }
        }
    }

    public static void echo(String msg) {
        System.out.println(msg);
    }
}
