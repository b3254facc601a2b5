/*
 * Runs a JDK HttpServer on loopback for a test and points the app's host system property at it.
 * The expected order is start, then await while requests are handled, then stop, which clears the
 * property again. Handlers use body to read a request and reply to send a JSON answer with a fixed
 * length.
 */
package com.syvetor.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.net.NetConfigHelper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * A local HTTP server for a test: the app's server host (basis.net.host) points at it until it stops.
 */
public final class LoopbackServer {

    /**
     * Only static helpers, so there are no instances.
     */
    private LoopbackServer() {
    }

    /** Starts a server whose handler answers every path. */
    public static HttpServer start(HttpHandler handler) throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        System.setProperty(NetConfigHelper.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** Runs the main looper until done holds (10 s at most) while the server's answers come in, then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs main-thread callbacks the answers posted, then sleeps so the server
            // thread can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle catches an answer that arrived during the final sleep. The assertion then
        // fails the test if done never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    public static void stop(HttpServer server) {
        server.stop(0);
        // Without this, later tests would still send their requests to the stopped server.
        System.clearProperty(NetConfigHelper.HOST_PROPERTY);
    }

    public static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public static void reply(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        // Headers must be added before sendResponseHeaders. Passing body.length sends a
        // fixed-length response.
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
