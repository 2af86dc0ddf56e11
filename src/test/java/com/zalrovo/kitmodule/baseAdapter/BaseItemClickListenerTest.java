/*
 * Checks the repeat-tap guard of BaseItemClickListener by calling onItemClick directly and
 * counting the calls that reach onItemSingleClick. The adapter passed is null, and the override
 * here never reads it. Time is moved with ShadowSystemClock instead of sleeping, so the gap
 * between taps is exactly what the test sets.
 */
package com.zalrovo.kitmodule.baseAdapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrovo.kitmodule.base_component.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** List item taps: a second tap on the same item within a second is dropped, a later one goes through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseItemClickListenerTest {

    @Test
    public void quickRepeatTapIsDropped() {
        // A one-element array, because the anonymous class can only capture an effectively final
        // variable.
        final int[] clicks = new int[1];
        BaseItemClickListener listener = new BaseItemClickListener() {
            @Override
            public void onItemSingleClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                clicks[0]++;
            }
        };
        View item = new View(RuntimeEnvironment.getApplication());

        listener.onItemClick(null, item, 0);
        listener.onItemClick(null, item, 0);
        assertEquals(1, clicks[0]);

        // 1100 ms is past the one-second window, so the third tap counts and the total becomes 2.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        listener.onItemClick(null, item, 0);
        assertEquals(2, clicks[0]);
    }
}
