/*
 * Sends analytics payloads with OkHttp and returns the response body as a String, or null on
 * failure. Each call builds a new client whose TLS socket factory is paired with the platform's
 * default X509 trust manager. If the trust setup throws one of three checked security exceptions,
 * it falls back to a default OkHttpClient. The payload type chooses the body: a JSONRequest posts
 * JSON, a FileRequest posts a multipart text part named crashFile, and an ImageRequest posts a
 * PNG-encoded bitmap as multipart. The second method differs only in also copying caller-supplied
 * headers onto the request.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;

import com.zoho.accounts.zohoaccounts.network.TlsSocketFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.ByteArrayOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class OkHttp3Stack implements NetworkStack {

    /**
     * Returns the body string whatever the HTTP status code, since execute() does not throw on
     * error statuses. It returns null when the payload is null or of none of the three handled
     * types, or when building or executing the call throws.
     */
    @Override
    public String performRequest(String url, String httpMethod, Object object, String userAgent) {
        OkHttpClient okHttpClient = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // OkHttp's sslSocketFactory needs exactly one X509TrustManager. Any other shape throws
            // IllegalStateException, which is not among the caught types and so propagates out of
            // performRequest.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp uses the trust manager given here for certificate checks on connections made
            // through this socket factory.
            builder.sslSocketFactory(new TlsSocketFactory(), trustManager);

            okHttpClient = builder.build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            okHttpClient = new OkHttpClient();
        }

        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");

        Utils.logDebug(url);

        String returner = null;

        try {
            if (object != null) {

                //JSON Request
                if (object instanceof JSONRequest) {
                    JSONRequest req = (JSONRequest) object;
                    // The JSON string in req.body is sent as-is as a UTF-8 POST body.
                    RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req.body);
                    Request request = new Request.Builder()
                            .header("User-Agent", userAgent)
                            .url(url)
                            .post(reqBody).build();
                    // execute() blocks the calling thread until the response arrives, so this
                    // cannot run on Android's main thread. body().string() reads the whole
                    // response into memory.
                    String response = okHttpClient.newCall(request).execute().body().string();
                    returner = response;
                } else if (object instanceof FileRequest) {// FILE REQUEST
                    FileRequest fileReq = (FileRequest) object;
                    MediaType MEDIA_TYPE_MARKDOWN
                            = MediaType.parse("text/plain; charset=utf-8");
                    // The part name crashFile and this filename are fixed. The part's content is
                    // the string held in fileReq.path, encoded as UTF-8.
                    String filename = "crashfile.txt";
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("crashFile", filename,
                                    RequestBody.create(MEDIA_TYPE_MARKDOWN, fileReq.path))
                            .build();

                    Request request = new Request.Builder()
                            .header("User-Agent", userAgent)
                            .url(url)
                            .post(requestBody).build();

                    returner = okHttpClient.newCall(request).execute().body().string();
                }// IMAGE REQUEST
                else if (object instanceof ImageRequest) {
                    ImageRequest imgReq = (ImageRequest) object;
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
                    String filename = "bug";
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    // PNG is lossless, so the quality value 100 has no effect and the full bitmap
                    // is encoded.
                    imgReq.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    if (byteArray == null)
                        return null;
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(filename, filename,
                                    RequestBody.create(MEDIA_TYPE_PNG, byteArray))
                            .build();
                    Request request = new Request.Builder()
                            .header("User-Agent", userAgent)
                            .url(url)
                            .post(requestBody).build();


                    returner = okHttpClient.newCall(request).execute().body().string();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Utils.logDebug(returner);
        return returner;
    }

    /**
     * Follows the same flow as performRequest. Each entry in headers is applied with header(),
     * which replaces any earlier value under the same name.
     */
    @Override
    public String performRequestWithHeaders(String url, String httpMethod, Object obje, HashMap<String, String> headers, String userAgent) {
        OkHttpClient okHttpClient = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // As in performRequest, an unexpected trust-manager array throws out of this method
            // uncaught.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(new TlsSocketFactory(), trustManager);

            okHttpClient = builder.build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            okHttpClient = new OkHttpClient();
        }

        Utils.logDebug("ZAnalytics Running network operation in OkHttp3 Stack...");

        Utils.logDebug(url);

        String returner = null;

        try {
            // A null payload skips the request entirely and leaves the result null.
            if (obje != null) {
                Request.Builder builder;

                //JSON Request
                if (obje instanceof JSONRequest) {
                    JSONRequest req = (JSONRequest) obje;
                    RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req.body);
                    builder = new Request.Builder();
                    builder.url(url);

                    // headers may be null, in which case only User-Agent is set.
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    // User-Agent is applied after the caller's headers, so it overrides any
                    // User-Agent entry in the map.
                    builder.header("User-Agent", userAgent);
                    builder.post(reqBody);

                    Request request = builder.build();
                    String response = okHttpClient.newCall(request).execute().body().string();
                    returner = response;
                } else if (obje instanceof FileRequest) {// FILE REQUEST
                    FileRequest fileReq = (FileRequest) obje;
                    MediaType MEDIA_TYPE_MARKDOWN
                            = MediaType.parse("text/plain; charset=utf-8");
                    String filename = "crashfile.txt";
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("crashFile", filename,
                                    RequestBody.create(MEDIA_TYPE_MARKDOWN, fileReq.path))
                            .build();

                    builder = new Request.Builder();
                    builder.url(url);
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    builder.header("User-Agent", userAgent);
                    builder.post(requestBody);

                    Request request = builder.build();

                    returner = okHttpClient.newCall(request).execute().body().string();
                }// IMAGE REQUEST
                else if (obje instanceof ImageRequest) {
                    ImageRequest imgReq = (ImageRequest) obje;
                    MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
                    String filename = "bug";
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();

                    imgReq.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    byte[] byteArray = stream.toByteArray();
                    if (byteArray == null)
                        return null;
                    MultipartBody requestBody = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart(filename, filename,
                                    RequestBody.create(MEDIA_TYPE_PNG, byteArray))
                            .build();
                    builder = new Request.Builder();
                    builder.url(url);
                    // Here User-Agent is set first, so a User-Agent entry in headers replaces it
                    // for image uploads.
                    builder.header("User-Agent", userAgent);
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            builder.header(entry.getKey(), entry.getValue());
                        }
                    }
                    builder.post(requestBody);
                    Request request = builder.build();


                    returner = okHttpClient.newCall(request).execute().body().string();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Utils.logDebug(returner);
        return returner;
    }
}
