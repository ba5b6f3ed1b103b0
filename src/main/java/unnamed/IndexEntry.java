/*
 * Reads a key word and a value word in the header's byte order. For example, offset 100 and idx 3
 * read the key at 124 and the value at 128.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Entry of two 4-byte values read at offset + 8 * idx.
 */
public class IndexEntry extends FileFormat.Entry {

    public IndexEntry(BinaryReader in, FileFormat.Header header, long offset, int idx) throws IOException {
        final ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset += (8 * idx);
        key = in.readWord(buf, offset);
        offset += 4L;
        value = in.readWord(buf, offset);
    }
}
