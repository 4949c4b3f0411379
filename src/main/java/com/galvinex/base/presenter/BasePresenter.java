/*
 * Base for presenters. A screen attaches its view, subclasses build API services with create and
 * run requests through addSubscribe, and detachView drops the view and cancels every request still
 * running. The Retrofit instance is static, built once on first use and shared by all presenters.
 * getView returns null after detach, so callbacks check it.
 */
package com.galvinex.base.presenter;

import com.galvinex.base.common.WebConstants;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.usercenter.helper.UserHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Presenter base: holds the view while it is attached, and the app's one HTTP client. Requests carry
 * the signed-in user's token and are disposed when the view detaches.
 */
public class BasePresenter<V extends BaseView> {
    /** The server's address: system property or environment variable BASE_URL, by default this machine. */
    public static final String BASE_URL = WebConstants.setting("BASE_URL", "http://localhost:8088/");

    private static Retrofit retrofit;
    private V view;
    /**
     * clear, unlike dispose, leaves the container usable, so a presenter attached again after
     * detachView can still subscribe.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    protected V getView() {
        return view;
    }

    protected <T> T create(Class<T> service) {
        return retrofit().create(service);
    }

    /**
     * Requests run on the IO pool and results arrive on the main thread, where views may be
     * touched. The raw cast lets any envelope type pair with the raw observer.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected void addSubscribe(Observable<?> observable, DisposableObserver observer) {
        ((Observable) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    private static synchronized Retrofit retrofit() {
        if (retrofit == null) {
            // The token is read on every request, not when the client is built, so a login or
            // logout takes effect without rebuilding the client. An empty token sends no
            // Authorization header.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = UserHelper.getUserToken();
                if (!token.isEmpty()) request.header("Authorization", token);
                return chain.proceed(request.build());
            }).build();
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
