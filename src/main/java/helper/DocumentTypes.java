package helper;

/**
 * Suffix lists of the file picker's document families, and the test of a path against one list.
 */
public final class DocumentTypes {
    public static final String[] docTypes = {".doc", ".docx"};
    public static final String[] excelTypes = {".xls", ".xlsx"};
    public static final String[] pptTypes = {".ppt", ".pptx"};
    public static final String[] pdfTypes = {".pdf"};

    /** True when path ends with one of the suffixes (case sensitive). */
    public static boolean matchesType(String path, String[] suffixes) {
        for (String suffix : suffixes) {
            if (path.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
