package android.support.v4.app;

// Stand-in for the Android support library (com.android.support:support-v4, not served): arouter-api names it.

/**
 * arouter-api 1.5.2 was compiled against the support library (Android builds jetify it). Its
 * static calls ActivityCompat.startActivity/startActivityForResult resolve through this subclass
 * to androidx.core.
 */
public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {}
}
