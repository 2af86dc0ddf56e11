/*
 * Runs a JDK HttpServer on a loopback port chosen by the OS and stores its address in
 * AppSharedPrefrences under CMMNetConfig.STAND_IN_SERVER before each test. Its single handler
 * records the method, URI and body of the latest request and answers every request with the same
 * JSON. The test sends a GET and then a POST from one CityContainsRepository. Before each check it
 * waits until the callback has received the parsed CityContainsBean, so the recorded fields belong
 * to that request.
 */
package com.zalrovo.kitmodule.base_component.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpServer;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.repository.CityContainsRepository;
import com.zalrovo.kitmodule.repository.bean.CityContainsBean;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * A repository's params travel in the query of requestNetDataGet() and in the body of loadData()
 * (POST), and the answer's data reaches the callback as the repository's type; through the city
 * check the home page runs (CityContainsRepository).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseRepositoryTest {

    /**
     * The answer's data sets hotelCityFlag to true, and the test checks that this flag reaches the
     * bean.
     */
    private static final String ANSWER =
            "{\"code\":\"1\",\"desc\":\"成功\",\"data\":{\"hotelCityFlag\":true,\"restaurantCityFlag\":false}}";

    private HttpServer server;
    /**
     * These three are written on the server's handler thread and read on the test thread, hence
     * volatile.
     */
    private volatile String method;
    private volatile String uri;
    private volatile String body;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream stream = exchange.getRequestBody()) {
                byte[] buffer = new byte[1024];
                // Reads in 1 KB chunks until read reports no more bytes.
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    in.write(buffer, 0, n);
                }
            }
            // The fields are set before the response is sent, so they are already written when the
            // client's answer reaches the callback.
            body = in.toString("UTF-8");
            uri = exchange.getRequestURI().toString();
            method = exchange.getRequestMethod();
            byte[] answer = ANSWER.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // The exact length is given, so the response is sent with a fixed size rather than in
            // chunks.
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
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void getSendsParamsInTheQueryAndPostInTheBody() throws Exception {
        CityContainsRepository repository = new CityContainsRepository(RuntimeEnvironment.getApplication());
        repository.setTelCode("310100");
        AtomicReference<CityContainsBean> result = new AtomicReference<>();
        repository.setCallBack(new RepositoryCallBackAdapter<CityContainsBean>() {
            @Override
            public void onSuccess(CityContainsBean data) {
                result.set(data);
            }
        });

        repository.requestNetDataGet();
        waitFor(result);

        assertEquals("GET", method);
        // With requestNetDataGet, the telCode set above travels as a query parameter on the city
        // check path.
        assertEquals("/city/contains?telCode=310100", uri);
        assertTrue(result.get().isHotelCityFlag());

        // The result is cleared so the next wait ends only when the POST's answer arrives.
        result.set(null);
        repository.loadData();
        waitFor(result);

        assertEquals("POST", method);
        assertEquals("/city/contains", uri);
        // With loadData, the same parameter travels as a JSON body field instead.
        assertEquals("310100", JSON.parseObject(body).getString("telCode"));
        assertTrue(result.get().isHotelCityFlag());
    }

    /** Runs the main looper until the callback has a result; the answer comes on OkHttp's thread. */
    private static void waitFor(AtomicReference<?> result) throws Exception {
        // Ten-second deadline. Each pass sleeps 10 ms for the network thread, then idles the main
        // looper so a callback posted to it can run.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
