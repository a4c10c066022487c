package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import retrofit2.Retrofit;

/** Connectivity, the premium state and the cached API client. */
public final class NetworkUtils {
    /** Set by MyApplication when the app starts. */
    public static ConnectivityManager connectivityManager;
    /** False until the billing client reports a purchased subscription. */
    public static boolean premium = false;
    public static Retrofit apiClient;

    public static boolean isPremiumUser() {
        return premium;
    }

    public static boolean isConnected() {
        // Throws NullPointerException if called before connectivityManager is set. Having no
        // active network counts as offline.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
