package ignitebinding;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connection to the Ignite remote service of servicePackage. Binding is done under bindLock;
 * service is the bound binder while connected, else null.
 */
public class IgniteBinder implements ServiceConnection {
    public final Object bindLock = new Object();
    public final String servicePackage;
    public Context context;
    public IBinder service;

    public IgniteBinder(Context context, String servicePackage) {
        this.context = context;
        this.servicePackage = servicePackage;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (bindLock) {
            service = binder;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (bindLock) {
            service = null;
        }
    }
}
