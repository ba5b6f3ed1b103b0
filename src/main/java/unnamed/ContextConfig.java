package unnamed;

import android.content.Context;

/**
 * What to download (DownloadCenter): the file's url and the context to download with.
 */
public class ContextConfig {
    public final Context context;
    public final String url;

    private ContextConfig(ConfigBuilder builder) {
        this.context = builder.context;
        this.url = builder.url;
    }

    public static class ConfigBuilder {
        private final Context context;
        private final String url;

        public ConfigBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public ContextConfig build() {
            return new ContextConfig(this);
        }
    }
}
