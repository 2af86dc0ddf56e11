/*
 * Checks the date range that MMDateSelectVM sends when it is given no dates, using a JDK
 * HttpServer on the loopback address instead of the StandIn server. The server's handler stores
 * each request body in the volatile body field and answers with a fixed success. The test thread
 * polls that field, then compares the request's date fields with today and with today plus twelve
 * months. The shared preference written under CMMNetConfig.STAND_IN_SERVER points the app's
 * requests at the server's port.
 */
package com.zalrovo.mallmodule.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The voucher date picker asks for the sale days from today to the same day twelve months on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ExchangeCalendarRangeTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test's polling loop. volatile makes
     * the write visible to that loop.
     */
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress() below.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream stream = exchange.getRequestBody()) {
                // The whole request body is read before answering. It is kept as UTF-8 text and
                // later parsed as JSON.
                stream.transferTo(in);
            }
            body = in.toString(StandardCharsets.UTF_8.name());
            // A minimal success answer, so the call made by the view model completes. The test
            // never reads the result.
            byte[] answer = "{\"code\":\"1\",\"desc\":\"成功\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            // The length passed here must equal the bytes written below, so both come from the
            // same array.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        AppSharedPrefrences.getInstance().put(CMMNetConfig.STAND_IN_SERVER,
                "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void withoutDatesAsksForTwelveMonthsFromToday() throws Exception {
        MMDateSelectVM vm = new MMDateSelectVM(RuntimeEnvironment.getApplication());

        // Both dates are null, which makes the view model choose its default range, the case under
        // test. 5 and 9 are passed as they stand.
        vm.loadCalendarData(5, 9, null, null);
        // Polls for up to 10 s. Each round idles the main looper so any work the request posts to
        // the main thread can run.
        long end = System.currentTimeMillis() + 10_000;
        while (body == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        // The expected end is today moved by Calendar.add of 12 months. This keeps the day of the
        // month, or uses the month's last day when it is shorter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        String today = format.format(day.getTime());
        day.add(Calendar.MONTH, 12);
        JSONObject params = JSON.parseObject(body);
        // The request calls the start field starDate, so that is the key read here.
        assertEquals(today, params.getString("starDate"));
        assertEquals(format.format(day.getTime()), params.getString("endDate"));
    }
}
