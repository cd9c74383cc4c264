/*
 * Logging entry points whose bodies are all empty, so each call discards its message and
 * throwable.
 */
package com.solnelia.hunshimuwang.utils;

public class LogUtils {

    public static void i(String info) {
    }

    public static void e(String error, Throwable t) {
    }

    public static void e(String error) {
    }

    public static void w(String warn, Throwable t) {
    }

    public static void d(String debug) {
    }
}
