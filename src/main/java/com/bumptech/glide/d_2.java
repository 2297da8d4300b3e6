package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Objects;

import config.AppContextHolder;

/**
 * The app's key-value store on SharedPreferences (not Glide). A key put with w expires at the
 * next local midnight: its expiry time, in epoch seconds, is kept under the companion key o(key),
 * and once it has passed the key reads as absent and is removed.
 */
public final class d_2 {

    public static SharedPreferences p() {
        return AppContextHolder.context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor n() {
        return p().edit();
    }

    /** The companion key that holds the expiry time of key. */
    public static String o(String key) {
        return key + "__expire";
    }

    public static boolean m(String key) {
        return !expired(key) && p().contains(key);
    }

    public static String q(String key) {
        return expired(key) ? null : p().getString(key, null);
    }

    public static void v(String key, String value) {
        n().putString(key, value).apply();
    }

    /** Puts value for today only. */
    public static void w(String key, String value) {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        n().putString(key, value).putLong(o(key), midnight.getTimeInMillis() / 1000L).apply();
    }

    public static void u(String key, boolean value) {
        n().putBoolean(key, value).apply();
    }

    public static void y(String key) {
        n().remove(key).remove(o(key)).apply();
    }

    public static boolean s(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static <T> T l(T object) {
        return Objects.requireNonNull(object);
    }

    private static boolean expired(String key) {
        long expiry = p().getLong(o(key), 0L);
        if (expiry == 0L || System.currentTimeMillis() / 1000L < expiry) {
            return false;
        }
        y(key);
        return true;
    }
}
