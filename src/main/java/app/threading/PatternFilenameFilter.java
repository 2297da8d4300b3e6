/*
 * Accepts file names for directory listings: kind 0 treats the stored value as a Pattern that must
 * match the whole name, while other kinds require a non-null name and test its suffix.
 */
package app.threading;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFilenameFilter implements FilenameFilter {
    public final int kind;
    public final Object value;

    public PatternFilenameFilter(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean accept(File dir, String fileName) {
        switch(this.kind) {
            case 0:
                return ((Pattern)value).matcher(fileName).matches();
            default:
                return fileName != null && fileName.endsWith("");
        }
    }
}
