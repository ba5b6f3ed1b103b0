/*
 * Holds a context, tag, title and message built through RequestParamsBuilder: the builder's
 * constructor fixes context and tag, setTitle and setMessage fill the optional text, and build
 * copies all four into a new RequestParams.
 */
package unnamed;

import android.content.Context;

public class RequestParams {

    public Context context;
    public String message; //消息
    public String title;   //标题
    public String tag;

    public RequestParams(RequestParamsBuilder builder) {

        this.context = builder.context;
        this.tag = builder.tag;
        // Title and message are null when their setters were never called, since nothing here
        // supplies a default.
        this.message = RequestParamsBuilder.getMessage(builder);
        this.title = RequestParamsBuilder.getTitle(builder);

    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
    public Context getContext() {
        return context;
    }

    public static class RequestParamsBuilder {

        public String title;
        public String message;
        /**
         * Final fields, so context and tag are set only by the constructor, and every
         * RequestParams built from one builder shares them.
         */
        public final Context context;
        public final String tag;

        /**
         * Constructor with the base property
         *
         * @param context context
         * @param tag     tag
         */
        public RequestParamsBuilder(Context context, String tag) {
            this.context = context;
            this.tag = tag;
        }

        /**
         * 获得标题
         */
        public static String getTitle(RequestParamsBuilder builder) {
            return builder.title;
        }

        /**
         * 获得内容
         */
        public static String getMessage(RequestParamsBuilder builder) {
            return builder.message;
        }

        /**
         * 构建出RequestParams
         */
        public RequestParams build() {

            return new RequestParams(this);
        }

        /**
         * 设置内容
         */
        public RequestParamsBuilder setMessage(String message) {
            // Returns the same builder so setters chain; calling it again replaces the earlier
            // message.
            this.message = message;
            return this;
        }

        /**
         * 设置标题
         */
        public RequestParamsBuilder setTitle(String title) {
            this.title = title;
            return this;

        }
    }
}
