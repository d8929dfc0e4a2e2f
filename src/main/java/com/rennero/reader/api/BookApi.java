/*
 * Wraps a Retrofit service built on the caller's OkHttpClient, which returns RxJava Observables
 * and parses bodies with Gson.
 */
package com.rennero.reader.api;

import com.rennero.reader.bean.user.Login;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's backend. Its address is the system property API_BASE_URL_KEY, this machine by default.
 */
public class BookApi {

    public static final String API_BASE_URL_KEY = "reader.api.baseUrl";

    private final BookApiService service;

    private BookApi(OkHttpClient okHttpClient) {
        // The base URL is read once, when the instance is built, so a property set later reaches
        // only instances made afterwards; the tests set it before building one.
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty(API_BASE_URL_KEY, "http://localhost:8080/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(BookApiService.class);
    }

    /**
     * Despite its name this is not a singleton: every call builds a new Retrofit service on the
     * given client.
     */
    public static BookApi getInstance(OkHttpClient okHttpClient) {
        return new BookApi(okHttpClient);
    }

    /**
     * Logs in on the backend with a third-party account: the platform's user id and token.
     */
    public Observable<Login> getThirdLogin(String uid, String token, String platform) {
        // Posts uid, token and platform as form fields to user/login; Retrofit's Observable sends
        // nothing until it is subscribed.
        return service.thirdLogin(uid, token, platform);
    }

    interface BookApiService {
        @FormUrlEncoded
        @POST("user/login")
        Observable<Login> thirdLogin(@Field("uid") String uid, @Field("token") String token,
                                     @Field("platform") String platform);
    }
}
