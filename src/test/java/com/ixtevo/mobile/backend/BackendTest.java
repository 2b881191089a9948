package com.ixtevo.mobile.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixtevo.mobile.app.TestBackend;
import com.minevan.base.model.BaseBean;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The stand-in through a plain Retrofit client, until the app's own services compile. */
public class BackendTest {
    interface Api {
        @GET("lawyer/list")
        Single<BaseBean<List<String>>> list(@Query("page") int page);

        @POST("order/submit")
        Single<BaseBean<String>> submit(@Body Map<String, String> form);
    }

    @Test
    public void servesFileAsBodyNoDataWithoutFileAndRecordsCalls() throws Exception {
        try (Backend backend = TestBackend.start("lawyer/list", "[\"张律师\",\"李律师\"]")) {
            Api api = new Retrofit.Builder().baseUrl(System.getProperty(Backend.API_URL_PROPERTY))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api.class);

            BaseBean<List<String>> list = api.list(2).blockingGet();
            assertEquals("T", list.isSuccess);
            assertEquals("李律师", list.body.get(1));

            BaseBean<String> none = api.submit(Collections.singletonMap("name", "王五")).blockingGet();
            assertEquals("T", none.isSuccess);
            assertNull(none.body);

            assertEquals("GET /lawyer/list?page=2", backend.requests().get(0).toString());
            assertEquals("POST /order/submit {\"name\":\"王五\"}", backend.requests().get(1).toString());
        }
    }
}
