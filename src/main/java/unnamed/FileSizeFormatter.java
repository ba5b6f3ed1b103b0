/*
 * Formats a byte count as a short string in B, KB, MB or GB, dividing by 1024 at each step and
 * dropping the remainder.
 */
package unnamed;

public class FileSizeFormatter {

    public static String format (long size) {
        if (size < 1024) { //bytes
            return String.valueOf(size+ "B");
        } else {
            size = size / 1024;
        }
        if (size < 1024) { //KB
            return String.valueOf(size + "KB");
        } else {
            size = size / 1024;
        }
        if (size < 1024) { //MB
            long newSize = size * 100;
            return String.valueOf(newSize/100) + "." + String.valueOf(newSize%100) + "MB";

        } else {
            //GB
            long newSize = size * 100 / 1024;
            // newSize holds hundredths of a GB and single-digit hundredths are zero-padded, e.g.
            // 1536 MB gives 150 and "1.50GB", and 1034 MB gives 100 and "1.00GB".
            return String.valueOf(newSize/100) + "." + (newSize%100 < 10 ? "0" : "") + String.valueOf(newSize%100) + "GB";
        }
    }
}
