package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Contract for storing Model objects under int ids that are resolved from requests. Callers can
 * look up, check and remove models by id, and attach a model to a request. Creating and updating a
 * model may throw IOException. isClosed reports whether the store can still be used.
 */
public interface ModelStore {
    int resolveId(@NonNull ModelRequest request);

    @Nullable
    Model get(int id);

    @Nullable
    String findValue(String key);

    boolean contains(int id);

    @NonNull
    Model create(@NonNull ModelRequest request) throws IOException;

    /**
     * Updates the {@link Model}.
     */
    boolean update(@NonNull Model model) throws IOException;

    @Nullable
    Model attach(@NonNull ModelRequest request, @NonNull Model model);

    /**
     * Removes the {@link Model} associated with the given id.
     */
    void remove(int id);

    boolean isClosed();
}
