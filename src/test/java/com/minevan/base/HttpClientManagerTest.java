/*
 * Checks that HttpClientManager builds Retrofit services aimed at the configured backend and
 * parses responses loosely. A local TestBackend answers one path with a fixed JSON body. The test
 * calls that path through a sample interface and inspects both the recorded request and the parsed
 * object.
 */
package com.minevan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtevo.mobile.app.TestBackend;
import com.ixtevo.mobile.backend.Backend;
import com.minevan.base.app.AppConfig;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {
    interface LawyerApi {
        @GET("lawyer/detail")
        Single<BaseBean<Lawyer>> detail();
    }

    static class Lawyer {
        String name;
        List<String> fields;
    }

    @Test
    public void servicesCallTheConfiguredBackendAndReadLoosely() throws Exception {
        // AppConfig receives the application context before the manager is first used.
        AppConfig.setContext(RuntimeEnvironment.getApplication());
        // The body sends name as null and fields as an empty string. try-with-resources closes the
        // backend even when an assertion fails.
        try (Backend backend = TestBackend.start("lawyer/detail", "{\"name\":null,\"fields\":\"\"}")) {
            // blockingGet waits for the Single to complete; body is the payload inside the
            // BaseBean.
            Lawyer lawyer = HttpClientManager.getInstance().getService(LawyerApi.class).detail().blockingGet().body;

            // The first recorded request shows the method and path the service used.
            assertEquals("GET /lawyer/detail", backend.requests().get(0).toString());
            // A null string reads as "", a list sent as "" as an empty list.
            assertEquals("", lawyer.name);
            assertTrue(lawyer.fields.isEmpty());
        }
    }
}
