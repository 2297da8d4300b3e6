package app.storage;

/**
 * Access state of the Android/data folder that the older file-picker screens asked for through the
 * document-tree picker (request code 11289). This version reads it only before opening that
 * picker (listeners.DialogClickListener kind 1) and never sets it.
 */
public final class StorageAccess {
    public static int state;
}
