// Stand-in for the ads SDK's settings manager (the SDK is not served): initializing it tells its
// init listener on the main thread.
package adsinit;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adcore.AdapterFactory;

public final class AdsClient {
    private InitListener initListener;
    private AdapterFactory adapterFactory;

    public void setInitListener(InitListener listener) throws RemoteException {
        initListener = listener;
    }

    public void setAdapterFactory(AdapterFactory factory) throws RemoteException {
        adapterFactory = factory;
    }

    void initialize() {
        new Handler(Looper.getMainLooper()).post(() -> initListener.onInitialized(new InitStatus()));
    }
}
