/*
 * Keeps a binding to LocalService. When that binding drops, it starts LocalService and binds
 * again, and mBound guards against binding twice. Its own binder answers wakeUp only by logging.
 */
package com.quatatec.keeplive.keeplive.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.quatatec.keeplive.KeepAliveAidl;

/**
 * Runs in its own process beside LocalService. Each binds the other, and when one side's process
 * dies the other starts it again.
 */
public class RemoteService extends Service {
    private final RemoteBinder mRemoteBinder = new RemoteBinder();
    private boolean mBound;

    @Override
    public IBinder onBind(Intent intent) {
        return mRemoteBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY, so if the system kills the process it recreates the service and binding
        // runs again.
        bindLocal();
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindLocal();
    }

    private void bindLocal() {
        // onCreate and onStartCommand both call this; the guard stops the second call from binding
        // again.
        if (mBound) {
            return;
        }
        try {
            // bindService returns false when the binding cannot be made, which leaves mBound false
            // so a later call retries. BIND_ABOVE_CLIENT asks the system to rank LocalService
            // above this service in importance.
            mBound = bindService(new Intent(this, LocalService.class), connection, Context.BIND_ABOVE_CLIENT);
        } catch (Exception e) {
            Log.i("LocalService--", String.valueOf(e.getMessage()));
        }
    }

    private final class RemoteBinder extends KeepAliveAidl.Stub {
        @Override
        public void wakeUp(String title, String discription, int iconRes) {
            Log.i("RemoteService", "wakeUp " + title);
        }
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared first, so the guard does not skip bindLocal below.
            mBound = false;
            LocalService.start(RemoteService.this);
            bindLocal();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only a binding that is held, because unbindService throws for a connection that
        // is not bound.
        if (mBound) {
            try {
                unbindService(connection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBound = false;
        }
    }
}
