/*
 * Retrofit interface for the topic subscription endpoints, with a companion that lazily builds and
 * caches one shared implementation. getInstance builds an OkHttp client with body logging and
 * 10-second timeouts and reads the base URL from the cnp_baseurl resource. It then creates the
 * implementation with Gson and NetworkResponse adapters. The static field is shared with the
 * getter and setter. Each endpoint is a suspend-style call whose result arrives through the
 * Continuation as a typed body or an ErrorResponse.
 */
package no.selrilia.commonapp.cnp;

import android.content.Context;

import com.haroldadmin.cnradapter.NetworkResponse;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

import okhttp3.logging.HttpLoggingInterceptor;

import no.selrilia.commonapp.R;
import no.selrilia.commonapp.topic.ErrorResponse;
import no.selrilia.commonapp.topic.TopicList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import okhttp3.OkHttpClient;

public interface CnpPushService {

    String TAG = "CnpPushWebservice";
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Shared cache: null until getInstance builds it or setCnpPushService assigns it.
         */
        private static CnpPushService cnpPushService = null;
        static final Companion INSTANCE = new Companion();

        public static final String TAG = "CnpPushWebservice";

        private Companion() {
        }

        public final CnpPushService getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds only while the cache is null; later calls reuse it and ignore the context.
            if (CnpPushService.Companion.cnpPushService == null) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

                logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(logging);
                builder.readTimeout(10, TimeUnit.SECONDS);
                builder.writeTimeout(10, TimeUnit.SECONDS);
                builder.connectTimeout(10, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = builder.build();

                // Retrofit's baseUrl throws IllegalArgumentException if this resource is not a
                // valid HTTP URL.
                String BASE_URL = context.getString(R.string.cnp_baseurl);

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                        .build();

                CnpPushService.Companion.cnpPushService = retrofit.create(CnpPushService.class);
            }
            CnpPushService cnpPushService = CnpPushService.Companion.cnpPushService;
            // Throws NullPointerException if the field is null here, as the Kotlin non-null return
            // type requires.
            Intrinsics.checkNotNull(cnpPushService);
            return cnpPushService;
        }

        public final CnpPushService getCnpPushService() {
            return cnpPushService;
        }

        public final void setCnpPushService(CnpPushService cnpPushService) {
            CnpPushService.Companion.cnpPushService = cnpPushService;
        }
    }

    /**
     * Sends the TopicList as a Gson JSON body and parses a TopicList from a successful reply.
     */
    @POST("/v2/topics/list")
    Object listAvailableTopics(@Body TopicList topicList, Continuation<? super NetworkResponse<TopicList, ErrorResponse>> continuation);

    /**
     * deviceToken is substituted into the path, so "abc" yields /v2/topics/subscribed/abc; the
     * TopicList goes as the JSON body.
     */
    @PUT("/v2/topics/subscribed/{deviceToken}")
    Object updateSubscribedTopics(@Path("deviceToken") String deviceToken, @Body TopicList topicList, Continuation<? super NetworkResponse<TopicList, ErrorResponse>> continuation);

    /**
     * Sends no body; only the device token in the path identifies the subscription.
     */
    @DELETE("/v2/topics/subscribed/{deviceToken}")
    Object deleteSubscription(@Path("deviceToken") String deviceToken, Continuation<? super NetworkResponse<String, ErrorResponse>> continuation);
}
