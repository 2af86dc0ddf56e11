package androidx.databinding;

/**
 * Generated per app by the Android data-binding compiler, shipped by no artifact. The app declares no
 * instance @BindingAdapter methods, so it has no members.
 */
public interface DataBindingComponent {
}
