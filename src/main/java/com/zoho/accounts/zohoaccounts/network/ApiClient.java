/*
 * Sends HTTP requests through one shared Volley queue and adds a common User-agent header to every
 * call. getInstance must run first with a non-null Context. It creates the singleton, whose
 * constructor builds the queue, and it rebuilds the common headers on each call. post and get
 * queue CallbackRequest objects that answer through a ResponseCallback or an ErrorListener, while
 * getBlocking waits on a FutureRequest for its result. fetchPhoto is a GET that carries an OAuth
 * header and asks for the original photo size.
 */
package com.zoho.accounts.zohoaccounts.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.zoho.accounts.zohoaccounts.DebugLog;
import com.zoho.accounts.zohoaccounts.SessionManager;
import com.zoho.accounts.zohoaccounts.UserSession;
import com.zoho.accounts.zohoaccounts.types.PhotoSize;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ApiClient {
    /**
     * Created once by getInstance and shared by all callers after that.
     */
    private static ApiClient instance = null;
    /**
     * Static, so every request from any caller goes through the one queue built in the
     * constructor.
     */
    private static RequestQueue requestQueue;
    /**
     * Replaced on every getInstance call that has a Context, so the header follows the current
     * session; it is merged into each request's headers.
     */
    private static HashMap<String, String> commonHeaders;

    private ApiClient(Context context) {
        HttpStack stack;
        try {
            // On API level 19 and below, sockets come from TlsSocketFactory, which switches on TLS
            // 1.2; any failure while building it falls back to the default stack.
            if (android.os.Build.VERSION.SDK_INT <= 19) {
                stack = new HurlStack(null, new TlsSocketFactory());
            } else {
                stack = new HurlStack();
            }
        } catch (Exception e) {
            stack = new HurlStack();
            DebugLog.warn("Cannot create custom socket factory");
        }

        // With a null Context no queue is built, so the first getInstance call needs a real
        // Context before any request is sent.
        if (context != null) {
            requestQueue = Volley.newRequestQueue(context, stack);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. A later call may pass
     * null to reuse the instance without touching the headers.
     */
    public static synchronized ApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new ApiClient(context);
        }

        if (context != null) {
            commonHeaders = buildUserAgent(context);
        }

        return instance;
    }

    /**
     * Params are sent in the body as form fields, since BaseRequest appends them to the URL only
     * for GET.
     */
    public void post(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback responseCallback, ErrorListener errorListener) {
        Map<String, String> headerParams = mergeCommonHeaders(headers);
        CallbackRequest request = new CallbackRequest(Request.Method.POST, url, params, headerParams, errorListener, responseCallback);
        requestQueue.add(request);
    }

    /**
     * BaseRequest appends params to the URL as a query string; the response arrives through
     * responseCallback and errors through errorListener.
     */
    public void get(String url, Map<String, String> params, Map<String, String> headers, ResponseCallback responseCallback, ErrorListener errorListener) {
        Map<String, String> headerParams = mergeCommonHeaders(headers);
        CallbackRequest request = new CallbackRequest(Request.Method.GET, url, params, headerParams, errorListener, responseCallback);
        requestQueue.add(request);
    }

    /**
     * Blocks the calling thread until the response arrives or 60000 ms pass, then throws
     * TimeoutException; failures from the queue surface as ExecutionException. The request goes
     * out with the POST method.
     */
    public Response getBlocking(String url, Map<String, String> params, Map<String, String> headers) throws InterruptedException, ExecutionException, TimeoutException {
        Map<String, String> headerParams = mergeCommonHeaders(headers);
        RequestFuture<Response> future = RequestFuture.newFuture();
        FutureRequest request = new FutureRequest(Request.Method.POST, url, params, headerParams, future);
        ApiClient.requestQueue.add(request);
        return future.get(60000, TimeUnit.MILLISECONDS);
    }

    /**
     * Builds the Authorization header as "Zoho-oauthtoken " plus the token and adds
     * photo_size=original to the query string. Merging the common headers here and again in get
     * yields the same map, because putAll writes identical values.
     */
    public void fetchPhoto(String photoUrl, String oauthToken, ResponseCallback responseCallback, ErrorListener errorListener) {
        Map<String, String> headers = new HashMap<String, String>();

        headers.put("Authorization", "Zoho-oauthtoken " + oauthToken);

        HashMap<String, String> params = new HashMap<String, String>();

        params.put("photo_size", PhotoSize.original.name());

        get(photoUrl, params, mergeCommonHeaders(headers), responseCallback, errorListener);
    }

    /**
     * Copies commonHeaders into the caller's map in place, so a caller header with the same name
     * is overwritten. With no caller map a new copy is returned; if commonHeaders is also null,
     * the input comes back unchanged, possibly null.
     */
    private static Map<String, String> mergeCommonHeaders(Map<String, String> headers) {
        if (commonHeaders != null) {
            if (headers != null) {
                headers.putAll(commonHeaders);
            } else {
                headers = new HashMap<>(commonHeaders);
            }
        }

        return headers;
    }

    /**
     * Builds the single User-agent header, e.g. "ZSSOkit/3.1.6 (Maker; Model; Android 19; en-US)
     * com.example.app/42(4.2) (SSO/123)".
     */
    private static HashMap<String, String> buildUserAgent(Context context) {
        HashMap<String, String> headers = new HashMap<>();

        String appPack = context.getPackageName();
        String appVersion = null,
                locale = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPack, 0);
            appVersion = packageInfo.versionCode + "(" + packageInfo.versionName + ")";
            locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        } catch (Exception e) {
            // If the package lookup throws, both appVersion and locale stay null and show up as
            // "null" in the header.
            e.printStackTrace();
        }

        UserSession session = SessionManager.getInstance(context).getSession();

        // "NONE" marks that there is no session; otherwise the label is SSO or GUEST, a slash, and
        // the user id.
        String sessionName = "NONE";

        if (session != null) {
            sessionName = (session.isSso() ? "SSO" : "GUEST") + "/" + session.getUserId();
        }


        headers.put("User-agent", "ZSSOkit/3.1.6 (" +
                android.os.Build.MANUFACTURER + "; " + android.os.Build.MODEL + "; " +
                "Android " + android.os.Build.VERSION.SDK_INT + "; " +
                locale + ") " + appPack + "/" + appVersion +
                " (" + sessionName + ")")
        ;
        return headers;
    }
}
