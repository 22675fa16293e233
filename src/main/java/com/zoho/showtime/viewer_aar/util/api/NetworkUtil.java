/*
 * Sends HTTP requests through HttpURLConnection and returns the body as one string, or a decoded
 * Bitmap for thumbnails. Each request URL first gets the auth token appended as a query parameter
 * (thumbnails also get the agent ticket), and the cookie and User-Agent headers come from
 * ViewMoteUtil.INSTANCE. Every request method stores its HTTP status in the shared
 * APIUtility.INSTANCE.responseCode, so that field holds the status of whichever call finished
 * last. Exceptions are printed or logged and turned into a null result rather than thrown.
 */
package com.zoho.showtime.viewer_aar.util.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Network utility class
 */
public class NetworkUtil {
    /**
     * Fragments the two append methods use to add a parameter to a URL's query string.
     */
    private static final String QUERY_STRING_AMPERSAND = "&";
    private static final String QUERY_STRING_QUESTION = "?";
    private static final String QUERY_STRING_AUTHTOKEN = "authtoken=";
    private static final String QUERY_STRING_TICKET = "ticket=";
    /**
     * 15000 ms is 15 s. Every request uses it as the connect timeout; requests with a body and
     * thumbnail downloads also use it as the read timeout.
     */
    static final int TIME_OUT_DURATION = 15000;

    private static final String TAG = NetworkUtil.class.getSimpleName();

    /**
     * Sets the connect timeout, a cookie made of three audience ids, and the User-Agent. It must
     * run before the connection opens, since request properties can't change once connected. It
     * sets no read timeout, so callers that need one set it themselves.
     */
    private void addConnectionProperties(HttpURLConnection conn) {
        conn.setConnectTimeout(TIME_OUT_DURATION);
        conn.addRequestProperty("Cookie", "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId()
                + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId()
                + "; audienceId=" + ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
        conn.setRequestProperty("User-Agent", ViewMoteUtil.INSTANCE.viewerUserAgent);
        VmLog.w(TAG, "RequestProperties :: " + conn.getRequestProperties());
    }

    /**
     * Get's JSON responses for GET operations.
     *
     * @param url           URL
     * @param requestMethod Request method
     * @return JSON response
     */
    public String getResponses(String url, RequestMethod requestMethod) {
        // Stays null unless a stream is read without error, which is what callers see on any
        // failure.
        String response = null;
        InputStream in = null;
        HttpURLConnection urlConnection = null;

        final String uiurl = appendAuthTokenToUrl(url);//No I18N
        try {
            URL urlObject = new URL(uiurl); //No I18N
            urlConnection = (HttpURLConnection) urlObject.openConnection();
            addConnectionProperties(urlConnection);
            urlConnection.setRequestMethod(requestMethod.toString());
            urlConnection.connect();

            // Written to the shared field before the body is read, so a caller can check it even
            // when reading fails later.
            APIUtility.INSTANCE.responseCode = urlConnection.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);//No I18N

            // Only exactly 200 reads the normal stream; any other status, including other 2xx
            // codes, reads the error stream.
            if (APIUtility.INSTANCE.responseCode == 200) {
                in = urlConnection.getInputStream();
            } else {
                in = urlConnection.getErrorStream();
            }
            response = readIt(in);
        } catch (Exception ex) {
            // Covers a malformed URL, connection failures and a null stream passed to readIt; the
            // stack trace is printed and null is returned.
            ex.printStackTrace();
        } finally {
            // Disconnect runs whenever a connection was opened; close runs once a stream was obtained.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Appends the authtoken into the url string
     *
     * @param url url to which the authtoken is to be added
     * @return String
     */
    private String appendAuthTokenToUrl(String url) {
        // Example with token t: "/a" becomes "/a?authtoken=t", "/a?x=1" becomes
        // "/a?x=1&authtoken=t", and a URL already containing "authtoken=" anywhere is returned
        // unchanged. An empty token also leaves the URL unchanged.
        StringBuilder builder = new StringBuilder(url);
        // The token must be non-null, since its length is read directly.
        String token = ViewMoteUtil.INSTANCE.getAuthToken();
        if (token.length() > 0 && builder != null) {
            int qmIndex = builder.indexOf(QUERY_STRING_AUTHTOKEN);
            // A match anywhere counts, so the check is a plain substring search, not a parameter
            // parse.
            if (qmIndex == -1) {
                qmIndex = builder.indexOf(QUERY_STRING_QUESTION);
                if (qmIndex == -1) {
                    builder.append(QUERY_STRING_QUESTION);
                    builder.append(QUERY_STRING_AUTHTOKEN);
                    builder.append(token);
                } else {
                    builder.append(QUERY_STRING_AMPERSAND);
                    builder.append(QUERY_STRING_AUTHTOKEN);
                    builder.append(token);
                }
                VmLog.i(TAG, "appendAuthTokenToUrl:" + url);//No I18N
            }
        }
        return builder.toString();
    }

    private String appendAgentTicketToUrl(String url) {
        // Same rules as appendAuthTokenToUrl with "ticket=": for ticket k, "/a" becomes
        // "/a?ticket=k" and a URL that already has a "?" gets "&ticket=k".
        StringBuilder builder = new StringBuilder(url);
        // The ticket must be non-null; an empty one leaves the URL as given.
        String token = ViewMoteUtil.INSTANCE.getAgentTicket();
        if (token.length() > 0 && builder != null) {
            int qmIndex = builder.indexOf(QUERY_STRING_TICKET);
            if (qmIndex == -1) {
                qmIndex = builder.indexOf(QUERY_STRING_QUESTION);
                if (qmIndex == -1) {
                    builder.append(QUERY_STRING_QUESTION);
                    builder.append(QUERY_STRING_TICKET);
                    builder.append(token);
                } else {
                    builder.append(QUERY_STRING_AMPERSAND);
                    builder.append(QUERY_STRING_TICKET);
                    builder.append(token);
                }
                VmLog.i(TAG, "appendTicketToUrl:" + url);//No I18N
            }
        }
        return builder.toString();
    }

    /**
     * Get JSON responses for POST & PUT
     *
     * @param url           API URL
     * @param requestMethod POST or PUT Request method
     * @param params        Body params
     * @return String
     */
    public String getResponseForUrlWithData(String url, RequestMethod requestMethod, List<NameValuePair> params) {
        String response = null;
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        final String uiurl = appendAuthTokenToUrl(url); //No I18N
        try {
            URL urlObject = new URL(uiurl);
            urlConnection = (HttpURLConnection) urlObject.openConnection();
            // The read timeout is set here because addConnectionProperties only sets the connect
            // timeout.
            urlConnection.setReadTimeout(TIME_OUT_DURATION);
            addConnectionProperties(urlConnection);
            urlConnection.setRequestMethod(requestMethod.toString());
            urlConnection.setDoInput(true);
            // Output must be enabled before getOutputStream is called, or writing the body fails.
            urlConnection.setDoOutput(true);
            // With null params no body is written, and the request goes out with only the URL and
            // headers.
            if (params != null) {
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                String query = getQuery(params);
                writer.write(query);
                writer.flush();
                // Closing the writer also closes os, which finishes the body before the status is
                // requested.
                writer.close();
                os.close();
            }
            // When a body was written, getOutputStream already opened the connection, and this
            // call then has no effect.
            urlConnection.connect();

            // Overwrites the shared status, as getResponses does.
            APIUtility.INSTANCE.responseCode = urlConnection.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);//No I18N

            if (APIUtility.INSTANCE.responseCode == 200) {
                in = urlConnection.getInputStream();
            } else {
                in = urlConnection.getErrorStream();
            }
            response = readIt(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Same flow as the params overload, but the string is written unchanged as UTF-8, with no form
     * encoding and no Content-Type header set here.
     */
    public String getResponseForUrlWithData(String url, RequestMethod requestMethod, String json) {
        String response = null;
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        final String uiurl = appendAuthTokenToUrl(url); //No I18N
        try {
            URL urlObject = new URL(uiurl);
            urlConnection = (HttpURLConnection) urlObject.openConnection();
            urlConnection.setReadTimeout(TIME_OUT_DURATION);
            addConnectionProperties(urlConnection);
            urlConnection.setRequestMethod(requestMethod.toString());
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // A null json sends no body.
            if (json != null) {
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));

                writer.write(json);
                writer.flush();
                writer.close();
                os.close();
            }
            urlConnection.connect();

            APIUtility.INSTANCE.responseCode = urlConnection.getResponseCode();
            VmLog.v(TAG, "responseCode: " + APIUtility.INSTANCE.responseCode);//No I18N

            if (APIUtility.INSTANCE.responseCode == 200) {
                in = urlConnection.getInputStream();
            } else {
                in = urlConnection.getErrorStream();
            }
            response = readIt(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response;
    }

    /**
     * Concatenate the list of param values to a string.
     *
     * @throws UnsupportedEncodingException
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        // Joins pairs as name=value with &, each name and value form-encoded in UTF-8. Example:
        // (a,1),(b,x y) gives "a=1&b=x+y"; an empty list gives "".
        StringBuilder query = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first) {
                first = false;
            } else {
                query.append(QUERY_STRING_AMPERSAND);
            }
            // URLEncoder turns spaces into "+" and "&" and "=" into %26 and %3D, so a value can't
            // split or merge the pairs.
            query.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            query.append("=");
            query.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        VmLog.v(TAG, "query:" + query);//No I18N
        return query.toString();
    }

    /**
     * Read the inputStream content and return as a string
     *
     * @param in input stream
     * @return String
     * @throws IOException, UnsupportedEncodingException
     */
    public String readIt(InputStream in) throws IOException, UnsupportedEncodingException {
        // in.available() only sizes the initial buffer; a null stream throws NullPointerException
        // here, before the try block.
        StringBuilder data = new StringBuilder(in.available());
        BufferedReader reader = null;
        try {
            // No charset is given, so bytes are decoded with the platform default charset.
            reader = new BufferedReader(
                    new InputStreamReader(in));
            String line;
            // readLine drops line breaks, so "a\nb" comes back as "ab". An IOException mid-read is
            // logged and rethrown.
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown after printing, so the request methods reach their own catch and return
            // null.
            throw e;
        } finally {
            if (reader != null) {
                try {
                    // Closing the reader also closes the underlying stream.
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data.toString();
    }


    /**
     * Download Thumbnail Image and Read the InputStream
     *
     * @param fileUrl Image URL
     * @return Bitmap
     */
    public Bitmap getThumbnails(String fileUrl) {
        // Adds both the auth token and the agent ticket, and uses TIME_OUT_DURATION for the connect
        // and read timeouts. Returns null on any
        // exception, including a 4xx/5xx status where getInputStream throws, and also when the
        // bytes don't decode.
        HttpURLConnection urlConnection = null;
        InputStream in = null;
        fileUrl = appendAuthTokenToUrl(fileUrl);
        // With token t and ticket k, "/img" becomes "/img?authtoken=t&ticket=k", since the second
        // append sees the "?" the first one added.
        fileUrl = appendAgentTicketToUrl(fileUrl);
        try {
            URL myFileUrl = new URL(fileUrl);
            urlConnection = (HttpURLConnection) myFileUrl.openConnection();
            // setFollowRedirects is static and applies to every HttpURLConnection created
            // afterwards in the process; the instance call covers this connection.
            HttpURLConnection.setFollowRedirects(true);
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.setRequestMethod(RequestMethod.GET.toString());
            urlConnection.setConnectTimeout(TIME_OUT_DURATION);
            urlConnection.setReadTimeout(TIME_OUT_DURATION);
            // Same cookie and User-Agent as addConnectionProperties, set inline here.
            urlConnection.addRequestProperty("Cookie", "audienceUserId=" + ViewMoteUtil.INSTANCE.getAnonymousUserId()
                    + "; audienceSessionId=" + ViewMoteUtil.INSTANCE.getPexSessionId()
                    + "; audienceId=" + ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());
            urlConnection.setRequestProperty("User-Agent", ViewMoteUtil.INSTANCE.viewerUserAgent);
            urlConnection.setDoInput(true);
            urlConnection.connect();
            urlConnection.getHeaderFields();

            // Thumbnail downloads also overwrite the shared status.
            APIUtility.INSTANCE.responseCode = urlConnection.getResponseCode();
            VmLog.v(TAG, "Res code :" + APIUtility.INSTANCE.responseCode);

            in = urlConnection.getInputStream();
            Bitmap bmImg = BitmapFactory.decodeStream(in);
            // The finally block still disconnects and closes the stream after decodeStream
            // returns, so the bitmap is fully decoded first.
            return bmImg;
        } catch (Exception ex) {
            VmLog.e(TAG, ex.getMessage());
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    VmLog.e(TAG, e.getMessage());
                }
            }
        }
        return null;
    }
}
