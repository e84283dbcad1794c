package unnamed;

import android.content.Context;
import android.provider.Settings;

/** The device id the app sends to its backend as androidId. */
public final class ClientInfo {
    private ClientInfo() {
    }

    public static String of(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
