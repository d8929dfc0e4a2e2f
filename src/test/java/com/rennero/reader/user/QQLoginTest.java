/*
 * Tests QQ login against a local backend that starts on a free port for each test, with BookApi
 * pointed at it through the system property. One test clicks the launcher's QQ button and waits
 * for the log lines. Another drives QQLogin's QQ callback directly to check what its listener
 * hears. A third checks that the backend rejects an empty uid.
 */
package com.rennero.reader.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.rennero.reader.InterFace.ILoginListener;
import com.rennero.reader.MainActivity;
import com.rennero.reader.TestSupport;
import com.rennero.reader.api.BookApi;
import com.sun.net.httpserver.HttpServer;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class QQLoginTest {

    private HttpServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        backend = BackendServer.start(0);
        // This must be set before anything builds a BookApi, because the base URL is read when the
        // instance is constructed.
        System.setProperty(BookApi.API_BASE_URL_KEY, "http://localhost:" + backend.getAddress().getPort() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop(0);
        // Cleared so that later tests fall back to the default address.
        System.clearProperty(BookApi.API_BASE_URL_KEY);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the last message logged under the tag, or null if there is none.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void qqButtonLogsInOnTheBackendAndLogsTheProfile() throws Exception {
        MainActivity activity = TestSupport.launch();
        TestSupport.button(activity, "QQ登录").performClick();
        // Polls up to 100 times, 50 ms apart (about 5 s in all), draining the main looper on each
        // pass so that callbacks posted from network threads can run.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("qqthird").size() < 2; i++) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        // the backend's token, then the completion
        assertTrue(ShadowLog.getLogsForTag("qqthird").get(0).msg.matches("[0-9a-f-]{36}"));
        // The last log line must be the completion text; the first one, checked above, must be 36
        // characters of lowercase hex digits and dashes.
        assertEquals("qq登录成功", lastLog("qqthird"));
        // The profile line must hold a fixed prefix followed by six word characters, two spaces,
        // and an avatar URL ending in /100.
        assertTrue(lastLog("QQLoginResult").matches("QQ用户\\w{6}  http://q\\.qlogo\\.cn/qqapp/\\S+/100"));
    }

    @Test
    public void theListenerHearsTheOutcomeOfTheBackendLogin() throws Exception {
        QQLogin login = new QQLogin(TestSupport.launch());
        // Takes the private QQ callback by reflection, so the test can feed it answers without the
        // QQ app.
        IUiListener qq = ReflectionHelpers.getField(login, "mLoginQQCallBack");
        final List<String> heard = new ArrayList<>();
        login.setLoginListener(new ILoginListener() {
            @Override
            public void onComplete(String token, String... values) {
                heard.add("complete " + token + " " + values.length);
            }

            @Override
            public void onError(int code, String msg, String detail) {
                heard.add("error " + code + " " + msg + " " + detail);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        });
        // A QQ error must reach the listener with its code, message and detail unchanged, and a
        // cancel must arrive as a cancel.
        qq.onError(new UiError(100044, "bad", "detail"));
        qq.onCancel();
        // an answer without its expiry is an error, and the backend is not asked
        qq.onComplete(new JSONObject().put("access_token", "T").put("openid", "O"));
        // A missing expires_in gives error code -999 with the JSON exception's message and a null
        // detail.
        assertEquals("[error 100044 bad detail, cancel, error -999 No value for expires_in null]", heard.toString());
        // No lines under Logger's "http" tag means no request reached the HTTP client.
        assertTrue(ShadowLog.getLogsForTag("http").isEmpty());

        // success only once the backend has logged in, and its failure as an error
        JSONObject answer = new JSONObject().put("access_token", "T").put("openid", "O").put("expires_in", "7776000");
        heard.clear();
        qq.onComplete(answer);
        // The listener stays silent right after onComplete, because the result arrives only once
        // the backend has answered.
        assertTrue(heard.isEmpty());
        // Success carries the QQ access token plus two extra values.
        assertEquals("complete T 2", awaitHeard(heard));
        // With the backend stopped, the same answer fails while connecting and is reported as
        // error -999 with the connection message.
        backend.stop(0);
        qq.onComplete(answer);
        assertTrue(awaitHeard(heard).startsWith("error -999 Failed to connect"));
    }

    private static String awaitHeard(List<String> heard) throws InterruptedException {
        // Uses the same 5 s poll as above; if nothing was heard, remove(0) throws
        // IndexOutOfBoundsException and the test fails.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            TestSupport.idle();
            Thread.sleep(50);
        }
        return heard.remove(0);
    }

    @Test
    public void backendRefusesALoginWithoutUid() {
        try {
            // Calls the backend directly; toBlocking().first() rethrows the 400 answer as
            // Retrofit's HttpException.
            BookApi.getInstance(new OkHttpClient()).getThirdLogin("", "token", "QQ").toBlocking().first();
            fail();
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }
}
