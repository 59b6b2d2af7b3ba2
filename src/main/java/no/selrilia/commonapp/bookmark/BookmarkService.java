/*
 * Declares a Retrofit HTTP interface for fetching article info and a companion that lazily builds
 * and caches one shared implementation. getInstance reads the base URL from a string resource and
 * builds an OkHttp client with full body logging and 10-second timeouts. Retrofit then generates
 * the implementation with Gson conversion and a NetworkResponse call adapter. The cached instance
 * lives in a static field shared with the getter and setter, so a non-null value set before
 * getInstance is returned instead of building one.
 */
package no.selrilia.commonapp.bookmark;

import android.content.Context;

import com.haroldadmin.cnradapter.NetworkResponse;
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory;

import kotlin.coroutines.Continuation;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import no.selrilia.commonapp.R;
import no.selrilia.commonapp.json.polarbearteaser.PolarbearTeaser;
import no.selrilia.commonapp.topic.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.OkHttpClient;

public interface BookmarkService {

    String TAG = "BookmarkService";
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Shared cache: null until getInstance builds it or setBookmarkService assigns it.
         */
        private static BookmarkService bookmarkService = null;
        static final Companion INSTANCE= new Companion();

        public final BookmarkService getBookmarkService() {
            return bookmarkService;
        }

        public final void setBookmarkService(BookmarkService bookmarkService) {
            // Writes the static field through the instance, so setting null makes the next
            // getInstance build a fresh client.
            this.bookmarkService = bookmarkService;
        }

        public static final String TAG = "BookmarkService";

        private Companion() {
        }

        public final BookmarkService getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Builds only while the cache is null; later calls reuse it and ignore the passed
            // context.
            if (bookmarkService == null) {
                String BASE_URL = context.getString(R.string.urlToSite);
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

                // BODY logs request and response headers plus full bodies.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(logging);
                builder.readTimeout(10, TimeUnit.SECONDS);
                builder.writeTimeout(10, TimeUnit.SECONDS);
                builder.connectTimeout(10, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = builder.build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(new NetworkResponseAdapterFactory())
                        .build();

                Companion.bookmarkService = retrofit.create(BookmarkService.class);
            }
            BookmarkService bookmarkService = Companion.bookmarkService;
            // Throws NullPointerException if the field is null at this point, as the Kotlin
            // non-null return type requires.
            Intrinsics.checkNotNull(bookmarkService);
            return bookmarkService;
        }
    }

    /**
     * The leading slash resolves the path against the base URL host, so teaser "abc" requests
     * /json?teaser=abc there. The result arrives through the Continuation as a PolarbearTeaser or
     * an ErrorResponse.
     */
    @GET("/json")
    Object getArticleInfo(@Query("teaser") String teaser, Continuation<? super NetworkResponse<PolarbearTeaser, ErrorResponse>> continuation);
}
