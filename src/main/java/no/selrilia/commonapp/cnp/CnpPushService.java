package no.selrilia.commonapp.cnp;

import android.content.Context;

import com.haroldadmin.cnradapter.NetworkResponse;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import java.util.concurrent.TimeUnit;

import no.selrilia.commonapp.R;
import no.selrilia.commonapp.topic.ErrorResponse;
import no.selrilia.commonapp.topic.TopicList;

import ob.p_2;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import sc.z_2;

/**
 * Retrofit API for push topic subscriptions. Companion.getInstance builds one shared instance from
 * the cnp_baseurl string resource.
 */
public interface CnpPushService {

    String TAG = "CnpPushWebservice";
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Null until getInstance or setCnpPushService fills it. Once it is set, getInstance
         * returns it unchanged and ignores the context.
         */
        private static CnpPushService cnpPushService = null;
        static final Companion INSTANCE = new Companion();

        public static final String TAG = "CnpPushWebservice";

        private Companion() {
        }

        public final CnpPushService getInstance(Context context) {
            p_2.e(context, "context");
            if (CnpPushService.Companion.cnpPushService == null) {
                fd.a_2 logging = new fd.a_2(null, 1, null);

                logging.d(fd.a_2.a_3.BODY);

                z_2.a_2 builder = new z_2.a_2();
                builder.a(logging);
                builder.H(10, TimeUnit.SECONDS);
                builder.I(10, TimeUnit.SECONDS);
                builder.c(10, TimeUnit.SECONDS);
                z_2 okHttpClient = builder.b();

                // Every endpoint path starts with a slash, so each resolves against the host root
                // and any path in this URL is dropped.
                String BASE_URL = context.getString(R.string.cnp_baseurl);

                // With NetworkResponseAdapterFactory, failed calls come back as NetworkResponse
                // values carrying an ErrorResponse instead of throwing.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                        .build();

                CnpPushService.Companion.cnpPushService = retrofit.create(CnpPushService.class);
            }
            CnpPushService cnpPushService = CnpPushService.Companion.cnpPushService;
            p_2.b(cnpPushService);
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
     * Posts the topic list as a JSON body through Gson and reads a topic list back.
     */
    @POST("/v2/topics/list")
    Object listAvailableTopics(@Body TopicList topicList, eb.e_2<? super NetworkResponse<TopicList, ErrorResponse>> continuation);

    /**
     * Retrofit URL-encodes deviceToken into the path and throws if it is null.
     */
    @PUT("/v2/topics/subscribed/{deviceToken}")
    Object updateSubscribedTopics(@Path("deviceToken") String deviceToken, @Body TopicList topicList, eb.e_2<? super NetworkResponse<TopicList, ErrorResponse>> continuation);

    /**
     * Uses the same path as updateSubscribedTopics but with DELETE and no body. The success body
     * is read as a String.
     */
    @DELETE("/v2/topics/subscribed/{deviceToken}")
    Object deleteSubscription(@Path("deviceToken") String deviceToken, eb.e_2<? super NetworkResponse<String, ErrorResponse>> continuation);
}
