/*
 * Checks that ParamInterceptor adds the device id and other common values to GET query strings,
 * POST form bodies and empty POST bodies. The helper chains a second interceptor that records the
 * request and answers 200 itself, so nothing goes over the network. The Backend rule supplies the
 * device id the interceptor reads.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ParamInterceptorTest {
    private static final HttpUrl URL = HttpUrl.get("http://127.0.0.1/sphygmusRecord/list");

    @Rule
    public final Backend backend = new Backend();

    /** The request as the interceptor hands it on (nothing is sent). */
    private static Request intercepted(Request request) throws IOException {
        // An array gives the lambda a slot it can write the captured request into.
        Request[] sent = new Request[1];
        // ParamInterceptor comes first, so the recording interceptor sees the request after it has
        // been changed.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ParamInterceptor()).addInterceptor(chain -> {
            sent[0] = chain.request();
            return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("", null)).build();
        }).build();
        // Closing the response releases its body.
        client.newCall(request).execute().close();
        return sent[0];
    }

    @Test
    public void commonValuesJoinGetFormAndEmptyPostRequestsKeepingTheirOwnValues() throws IOException {
        // A value containing &, = and a space comes back intact, so it was encoded rather than
        // split into fields.
        HttpUrl get = intercepted(new Request.Builder().url(URL.newBuilder().addQueryParameter("label", "晨起&a=b c").build()).build()).url();
        assertEquals("晨起&a=b c", get.queryParameter("label"));
        assertEquals(backend.device, get.queryParameter("android"));

        FormBody form = (FormBody) intercepted(new Request.Builder().url(URL).post(new FormBody.Builder().add("sbp", "120").build()).build()).body();
        StringBuilder fields = new StringBuilder();
        for (int i = 0; i < form.size(); i++) {
            fields.append(form.name(i)).append('=').append(form.value(i)).append(';');
        }
        // The request's own field stays first, and the common values are appended after it.
        assertTrue(fields.toString(), fields.toString().startsWith("sbp=120;"));
        assertTrue(fields.toString(), fields.toString().contains("android=" + backend.device + ";"));
        assertTrue(fields.toString(), fields.toString().contains("appid=YOUR_APP_ID;"));

        Buffer json = new Buffer();
        // An empty body with no media type is replaced by JSON that carries the device id.
        intercepted(new Request.Builder().url(URL).post(RequestBody.create(new byte[0], null)).build()).body().writeTo(json);
        assertTrue(json.toString(), json.readUtf8().contains("\"android\":\"" + backend.device + "\""));
    }
}
