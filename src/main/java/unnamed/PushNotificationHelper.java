package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.jpush.entitys.PushEntity;
import com.pelvivel.main.weather.receiver.MsgNotificationClickReceiver;
import com.quatatec.pushservice.bean.PushMsg;

/**
 * Builds and shows the notifications of push messages. A tap on one is sent to
 * MsgNotificationClickReceiver with the message as "push_msg". Each message gets its own
 * notification id.
 */
public class PushNotificationHelper {
    public static final String CHANNEL_ID = "weather_push";
    public static final String CHANNEL_NAME = "天气推送";
    public static final String EXTRA_PUSH_MSG = "push_msg";

    public static final PushNotificationHelper instance = new PushNotificationHelper();

    public Context context;
    public int notifyId = 1000;

    public static PushNotificationHelper getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext();
    }

    private Context context() {
        return context != null ? context : AppManager2.getInstance().getContext();
    }

    /**
     * Shown only while the user allows the app's notifications and the push carries a title.
     */
    public boolean canShow(PushEntity entity) {
        Context ctx = context();
        return entity != null && ctx != null && !TextUtils.isEmpty(entity.title)
                && NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    public Notification buildNotification(PushMsg msg) {
        return builder(msg).build();
    }

    public void showNotification(PushMsg msg, Bitmap picture) {
        if (msg == null) {
            return;
        }
        NotificationCompat.Builder builder = builder(msg);
        if (picture != null) {
            builder.setLargeIcon(picture);
        }
        NotificationManagerCompat.from(context()).notify(notifyId++, builder.build());
    }

    private NotificationCompat.Builder builder(PushMsg msg) {
        Context ctx = context();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent(ctx, MsgNotificationClickReceiver.class);
        click.putExtra(EXTRA_PUSH_MSG, msg);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, notifyId, click, flags);
        return new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setTicker(msg.getAlert())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }
}
