/*
 * Loads a whole file under a directory as UTF-8 text in one read.
 */
package files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads a text file; an unreadable file gives "". */
public final class FileTexts {
    public static String read(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file, an unreadable file and an empty file all give "", so callers cannot
            // tell them apart.
            return "";
        }
    }
}
