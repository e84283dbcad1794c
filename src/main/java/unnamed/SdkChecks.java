package unnamed;

import android.os.Build;

/** The app's own check of the running Android version. */
public final class SdkChecks {
    private SdkChecks() {
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
