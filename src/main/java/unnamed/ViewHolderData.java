/*
 * Pairs a View with its AdModel; both setters return this so calls can be chained.
 */
package unnamed;

import android.view.View;

public class ViewHolderData {
    public View view;
    public AdModel model;

    public ViewHolderData setView(View view) {
        this.view = view;
        return this;
    }

    public View getView() {
        return view;
    }

    public AdModel getModel() {
        return model;
    }

    /**
     * Requires a model to be set first; with none, this throws NullPointerException.
     */
    public LoadCallback getModelInfo() {
        return model.getLoadCallback();
    }

    public ViewHolderData setModel(AdModel model) {
        this.model = model;
        return this;
    }
}
