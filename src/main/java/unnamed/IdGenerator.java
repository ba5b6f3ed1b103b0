package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids of single requests: a name-based uuid of the namespace, the seed and a running count, so two
 * requests made in the same millisecond still differ.
 */
public class IdGenerator {
    private static final AtomicLong SEQUENCE = new AtomicLong();

    public static String createId(String namespace, String seed) {
        String name = namespace + "/" + seed + "/" + SEQUENCE.incrementAndGet();
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
