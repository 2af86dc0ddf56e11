/*
 * Runs a loopback HTTP server whose one context records each request's method, URI and token
 * header, then replies 200 with whatever JSON the field answer holds. It points the app's network
 * config at that server through shared preferences. Each test sets answer before it builds
 * ComboShopListFragmentVm and calls getShopList. The boolean argument chooses the request path:
 * false gives the product path with productId, true gives the sku path with skuId, as the asserted
 * request lines show. A success fills the LiveData; a failure leaves it null and shows the desc as
 * a toast.
 */
package com.zalrovo.netmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import com.zalrovo.kitmodule.base_component.BaseApp;
import com.zalrovo.kitmodule.loginUtil.AppLoginMgr;
import com.zalrovo.kitmodule.util.AppSharedPrefrences;
import com.zalrovo.kitmodule.util.CMMNetConfig;
import com.zalrovo.kitmodule.util.NetClient;
import com.zalrovo.loginmodule.StandIn;
import com.zalrovo.mallmodule.repository.bean.ComboDetailBean;
import com.zalrovo.mallmodule.viewmodel.kt.ComboShopListFragmentVm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The answer's envelope, through the combo shop list screen's view model: code "1" binds data to
 * the callback's type, any other code reaches onFailed with the answer's desc.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class BaseNetClientTest {

    private HttpServer server;
    /**
     * The test thread writes this and the handler thread reads it, hence volatile; it must be set
     * before the view model sends its request, or answer.getBytes throws on null.
     */
    private volatile String answer;
    /**
     * Captured on the handler thread for the assertions, with the token below; volatile so the
     * test thread sees the last request's values once waitFor returns.
     */
    private volatile String requestLine;
    private volatile String token;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            token = exchange.getRequestHeaders().getFirst(NetClient.HEADER_TOKEN);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            // The declared length is the UTF-8 byte count, which differs from the character count
            // because the desc text is multibyte.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Stored after start so the bound port is known; the request lines asserted below show the
        // requests arrive here through this key.
        AppSharedPrefrences.getInstance().put(CMMNetConfig.STAND_IN_SERVER,
                "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    public void successBindsTheDataToTheCallbacksType() throws Exception {
        // This token must come back in the NetClient.HEADER_TOKEN header that the handler
        // captures.
        AppLoginMgr.getInstance().setLoginInfo("token-1", "app-1");
        answer = "{\"code\":\"1\",\"desc\":\"成功\",\"data\":[{\"suitableShopId\":7,\"suitableShopName\":\"Lakeside\"}]}";
        ComboShopListFragmentVm vm = new ComboShopListFragmentVm(RuntimeEnvironment.getApplication());

        // false selects the product path, so 42 is sent as productId, as the request-line
        // assertion confirms.
        vm.getShopList(42, false);
        // The reply arrives on another thread, so the test polls the LiveData until it is set.
        StandIn.waitFor(() -> vm.getMComboShopListLiveData().getValue() != null);

        List<ComboDetailBean.SuitableShopListBean> shops = vm.getMComboShopListLiveData().getValue();
        assertEquals(1, shops.size());
        assertEquals(Integer.valueOf(7), shops.get(0).getSuitableShopId());
        assertEquals("Lakeside", shops.get(0).getSuitableShopName());
        assertEquals("GET /product/nonstandard/list/suitableShop?productId=42", requestLine);
        assertEquals("token-1", token);
    }

    @Test
    public void otherCodeReachesOnFailedWithItsDesc() throws Exception {
        // A code other than "1" with null data; its desc is expected as the toast text.
        answer = "{\"code\":\"00204204013\",\"desc\":\"库存不足\",\"data\":null}";
        ComboShopListFragmentVm vm = new ComboShopListFragmentVm(RuntimeEnvironment.getApplication());

        vm.getShopList(42, true);
        // String.valueOf turns a missing toast into "null", so the check is safe to run before any
        // toast appears.
        StandIn.waitFor(() -> "库存不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // On failure the LiveData keeps its initial null.
        assertNull(vm.getMComboShopListLiveData().getValue());
        assertEquals("GET /sku/nonstandard/list/suitableShop?skuId=42", requestLine);
    }
}
