/*
 * Checks the decoder of Base64 payloads: gzipped text is unpacked, Base64 text that is not gzip
 * comes back unchanged, and input that is not Base64 yields an empty string. The test runs under a
 * plain Application, so the app's own application class is not started.
 */
package unnamed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertEquals;

/** The decoder of the server's Base64 payloads (city search, videos, 45 days, typhoons). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompressedStringUtilsTest {

    @Test
    public void gzipIsUnpackedPlainTextKeptAndABrokenPayloadGivesNothing() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("[{\"name\":\"西湖区\"}]".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("[{\"name\":\"西湖区\"}]", CompressedStringUtils.decodeBase64Gzip(Base64.getEncoder().encodeToString(bytes.toByteArray())));
        // Plain Base64 of the two bytes of an empty JSON array, with no gzip header.
        assertEquals("[]", CompressedStringUtils.decodeBase64Gzip(Base64.getEncoder().encodeToString("[]".getBytes(StandardCharsets.UTF_8))));
        assertEquals("", CompressedStringUtils.decodeBase64Gzip("%%%"));
    }
}
