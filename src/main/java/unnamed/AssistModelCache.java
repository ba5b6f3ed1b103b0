/*
 * Keeps assist models by request id: the first one stored sits in a volatile primary slot and
 * later ones go into a SparseArray. obtain creates a model through the factory and stores it. find
 * looks a model up without removing it, and can create one when alwaysRecover is set. take removes
 * and returns a stored model, or builds a new one that is not stored. Changes to primary and cache
 * are made while holding the lock on this object.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistModelCache<T extends AssistModelCache.AssistModel> implements AssistConfig {

    @Override
    public boolean isAlwaysRecoverAssistModel() {
        // A null setting counts as false.
        return alwaysRecover != null && alwaysRecover;
    }

    @Override
    public void setAlwaysRecoverAssistModel(boolean always) {
        alwaysRecover = always;
    }

    @Override
    public void setAlwaysRecoverAssistModelIfNotSet(boolean always) {
        // Only the first call to this method has an effect while the value is unset.
        // setAlwaysRecoverAssistModel still overrides it afterwards.
        if (alwaysRecover == null) {
            alwaysRecover = always;
        }
    }

    public interface AssistModel {
        void bind(@NonNull Model toStore);

        int getId();
    }

    public interface Factory2<T extends AssistModelCache.AssistModel> {
        T create(int id);
    }

    public final SparseArray<T> cache = new SparseArray<>();
    public final Factory2<T> factory;
    public volatile T primary;
    /**
     * Null means "not set yet", which lets the IfNotSet setter tell an unset value apart from
     * false.
     */
    public Boolean alwaysRecover;

    public AssistModelCache(Factory2<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public T obtain(@NonNull ModelRequest request, @Nullable final Model toStore) {
        T model = factory.create(request.getId());
        synchronized (this) {
            if (primary == null) {
                primary = model;
            } else {
                cache.put(request.getId(), model);
            }
            if (toStore != null) {
                model.bind(toStore);
            }
            return model;
        }
    }

    @Nullable
    public T find(@NonNull ModelRequest request, @Nullable final Model update) {
        T result = null;
        int id = request.getId();
        synchronized (this) {
            // The primary slot is checked first, and the cache only when primary is empty or holds
            // another id. Nothing is removed.
            if (primary != null && primary.getId() == id) {
                result = primary;
            }
        }
        if (result == null) {
            result = cache.get(id);
        }
        if (result == null && isAlwaysRecoverAssistModel()) {
            // Recovery goes through obtain, so the new model is stored and bound to update.
            result = obtain(request, update);
        }
        return result;
    }

    /**
     * Get an assist model from the model cache containing entires that have been previously put into
     * the cache indexed by the id. If found, the assist model is removed from the cache. Otherwise
     * a new assist model is created.
     */
    @NonNull
    public T take(@NonNull ModelRequest request, @Nullable final Model toStore) {
        T result = null;
        int id = request.getId();
        synchronized (this) {
            // A matching primary is handed out and the slot is cleared, which lets the next obtain
            // fill primary again.
            if (primary != null && primary.getId() == id) {
                result = primary;
                primary = null;
            } else {
                result = cache.get(id);
                // Removing an id that is not in the SparseArray does nothing.
                cache.remove(id);
            }
        }
        if (result == null) {
            // Unlike obtain, a model created here is not stored anywhere.
            result = factory.create(id);
            if (toStore != null) {
                result.bind(toStore);
            }
        }
        return result;
    }
}
