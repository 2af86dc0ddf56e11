package android.support.v4.app;

// Stand-in for the Android support library (com.android.support:support-v4, not served): arouter-api names it.

/** Only named by Postcard.withOptionsCompat; see ActivityCompat. */
public class ActivityOptionsCompat extends androidx.core.app.ActivityOptionsCompat {
    protected ActivityOptionsCompat() {}
}
