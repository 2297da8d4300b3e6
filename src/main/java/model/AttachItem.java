package model;

import android.net.Uri;

/** A picked file: its uri, MIME type (or "add_icon" for the adapter's add cell), name, path, size and time in seconds. */
public class AttachItem {
    public Uri uri;
    public String type;
    public String name;
    public String path;
    public long size;
    public long time;

    public CharSequence getDisplayName(Object unused) {
        return name;
    }

    /** The upload name: suffix goes before the extension, so "a.jpg" with "-12" gives "a-12.jpg". */
    public String buildName(String suffix) {
        String base = name == null ? "file" : name;
        int dot = base.lastIndexOf('.');
        return dot <= 0 ? base + suffix : base.substring(0, dot) + suffix + base.substring(dot);
    }
}
