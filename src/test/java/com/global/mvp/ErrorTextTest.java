/*
 * Checks that RequestErrorHandler turns each kind of failed request into its own toast text.
 * Robolectric supplies the application and ShadowToast records the latest toast, so each case runs
 * the handler and then reads that toast. The cases cover an unreachable host, a timeout, several
 * HTTP codes, a JSON parse failure and an unrelated exception.
 */
package com.global.mvp;

import static org.junit.Assert.assertEquals;

import com.global.mvp.app.RequestErrorHandler;
import com.global.mvp.app.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ErrorTextTest {

    @Test
    public void eachRequestErrorShowsItsOwnText() {
        // 502 has no text of its own in the table, so the handler is expected to show the
        // exception's message, which Retrofit takes from the raw response, here "HTTP 502".
        HttpException badGateway = http(502);
        Throwable notJson = parse("<html>down</html>");
        Object[][] cases = {
                {new UnknownHostException("127.0.0.1"), "网络不可用"},
                {new SocketTimeoutException(), "请求网络超时"},
                {http(403), "请求被服务器拒绝"},
                {http(404), "请求地址不存在"},
                {http(307), "请求被重定向到其他页面"},
                {http(500), "服务器发生错误"},
                {badGateway, badGateway.message()},
                {notJson, "数据解析错误"},
                {new IllegalStateException(), "未知错误"},
        };
        for (Object[] c : cases) {
            // A new handler for each case, so the cases share nothing except the application.
            new RequestErrorHandler().handleResponseError(RuntimeEnvironment.getApplication(), (Throwable) c[0]);
            // The throwable's toString is the failure message, so a failure names the case that
            // broke.
            assertEquals(c[0].toString(), c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    private static HttpException http(int code) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("HTTP " + code)
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build()).build();
        // Retrofit's Response.error rejects a raw response with a 2xx code, so this helper can
        // only build error codes; the body is empty and has no media type.
        return new HttpException(Response.error(ResponseBody.create(null, ""), raw));
    }

    private static Throwable parse(String body) {
        try {
            new Gson().fromJson(body, BaseResponse.class);
            // AssertionError is not a JsonParseException, so it escapes the catch and fails the
            // test if Gson accepts the body.
            throw new AssertionError("parsed " + body);
        } catch (JsonParseException e) {
            return e;
        }
    }
}
