package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An Umeng push message. payload holds the raw message JSON; parsing that JSON back into this class
 * fills body, the title and text of the notification.
 */
public class UmPushMessage {
    public String payload;

    public Body body;

    public Body body() {
        return body == null ? new Body() : body;
    }

    public static class Body {
        public String title;

        @SerializedName(value = "content", alternate = {"text"})
        public String content;
    }
}
