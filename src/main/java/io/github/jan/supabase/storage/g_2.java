/*
 * Static one-line wrappers around Android and java.nio or java.time calls. They let callers reach
 * a receiver registration, a surface texture, instant formatting, path exception creation and a
 * parent-path check through one class.
 */
package io.github.jan.supabase.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.time.Instant;
import java.time.format.DateTimeFormatter;

public abstract class g_2 {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 4);
    }

    public static SurfaceTexture createSurfaceTexture() {
        // The boolean is SurfaceTexture's singleBufferMode, so false selects the buffer-queue
        // mode.
        return new SurfaceTexture(false);
    }

    public static String formatInstant(Instant instant) {
        // ISO_INSTANT renders the instant in UTC with a Z suffix, whatever the default time zone.
        return DateTimeFormatter.ISO_INSTANT.format(instant);
    }

    public static InvalidPathException createInvalidPathException(String input, String reason) {
        return new InvalidPathException(input, reason);
    }

    /**
     * Does nothing and returns immediately.
     */
    public static void noOp() {
    }

    public static boolean isParentRelative(Path path) {
        // Path.startsWith(String) compares whole name elements, not characters, so "../a" matches
        // while "..a/b" does not.
        return path.startsWith("..");
    }
}
