package android.support.v4.app;

// Stand-in for the Android support library (com.android.support:support-v4, not served): arouter-api names it.

/** Only named by an instanceof in _ARouter's fragment branch; see ActivityCompat. */
public class Fragment extends androidx.fragment.app.Fragment {
}
