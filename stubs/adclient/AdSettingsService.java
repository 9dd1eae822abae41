// Stand-in for the Google Mobile Ads SDK (not served here): it never has an ad, every load fails.
package adclient;

public final class AdSettingsService {
    public Object callback;
    public Object adapterCreator;

    public void setInitializationCallback(InitCallback callback) throws android.os.RemoteException {
        this.callback = callback;
    }

    public void setAdapterCreator(Object creator) throws android.os.RemoteException {
        this.adapterCreator = creator;
    }
}
