/*
 * Starts PmChoosePayVM's countdown at 2500 ms and polls its timeTip every 20 ms for the expected
 * texts in order. Each wait has its own limit of 1, 2 or 3 seconds, measured from the moment that
 * wait starts.
 */
package com.zalrovo.pay.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalrovo.kitmodule.base_component.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pay screen's time limit: the rest is shown as mm:ss each second, then the order is cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PayCountdownTest {

    @Test
    public void countsDownThenCancelsTheOrder() throws Exception {
        PmChoosePayVM vm = new PmChoosePayVM(RuntimeEnvironment.getApplication());

        // Worked case: 2500 ms shows as 00:02, a second later the remainder shows as 00:01, and
        // after the time runs out the cancelled text appears.
        vm.detailConfirmTickTime(2500);
        waitFor(vm, "支付剩余时间00:02", 1_000);
        waitFor(vm, "支付剩余时间00:01", 2_000);
        waitFor(vm, "订单已取消", 3_000);
    }

    private static void waitFor(PmChoosePayVM vm, String text, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // The loop ends only on a match; the assertion inside fails it once the deadline passes,
        // reporting the last text seen.
        while (!text.equals(vm.timeTip.get())) {
            assertTrue("timed out waiting for " + text + ", saw " + vm.timeTip.get(),
                    System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        assertEquals(text, vm.timeTip.get());
    }
}
