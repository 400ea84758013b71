package com.TELVIRIA;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting on worker threads, dialogs, the clipboard and a local server. */
public class Ui {
    /** Runs the main looper until condition holds, for 10 s at most, while worker threads go on. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a second pass on the main looper, so delayed work and animations finish. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The text of the latest dialog's view, or else its message. */
    public static String message() {
        View view = shadowOf(dialog()).getView();
        return (view instanceof TextView ? ((TextView) view).getText() : shadowOf(dialog()).getMessage()).toString();
    }

    /** Presses a button of the latest dialog. */
    public static void click(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    public static void waitForNewDialog() {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
    }

    public static String clipboard() {
        Context context = RuntimeEnvironment.getApplication();
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Serves body at every path of a server on this machine; returns its address. */
    public static String serve(byte[] body) throws IOException {
        return serve(exchange -> {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public static String serve(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
