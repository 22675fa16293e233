/*
 * Sends one HTTPS request through HttpsURLConnection and returns the response text read by
 * Utils.readStream, or null if any step throws. Both overloads run in the same order: open the
 * connection, set a TLS socket factory, the method and an optional User-Agent, and, in the second
 * overload only, copy caller headers. The body format then follows the request object's runtime
 * type: JSON text, a multipart part holding a FileRequest's path string, or a multipart part
 * holding an ImageRequest bitmap compressed to PNG. The output stream is flushed and closed in
 * finally, after the response has already been read.
 */
package com.zoho.zanalytics;

import android.graphics.Bitmap;

import com.zoho.accounts.zohoaccounts.network.TlsSocketFactory;

import java.io.DataOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Has no fields: every call builds its own connection and stream, so calls share no state through
 * the instance.
 */
public class HUrlStack implements NetworkStack {


    //To support https
    @Override
    public String sendRequest(String url, String method, Object request, String userAgent) {
        // Declared outside the try so finally can flush and close whichever stream a branch
        // opened; it stays null when there is no body or the request type matches no branch.
        DataOutputStream data_out = null;
        try {
            Utils.logDebug(url);
            URL url_obj = new URL(url);
            // The cast requires an https URL; any other scheme gives a connection of another
            // class, the cast throws, and the catch returns null.
            HttpsURLConnection con = (HttpsURLConnection) url_obj.openConnection();
            // A fresh TlsSocketFactory is set on every call, before any stream is opened, so the
            // TLS handshake uses it.
            con.setSSLSocketFactory(new TlsSocketFactory());
            con.setRequestMethod(method);
            // A null, empty or whitespace-only agent leaves the platform's default User-Agent in
            // place.
            if (userAgent != null && !userAgent.trim().equals("")) {
                con.setRequestProperty("User-Agent", userAgent);
            }
            // With a null request nothing is written, and the call only reads the response below.
            if (request != null) {
                // setDoOutput must be set before getOutputStream is called, or that call throws.
                con.setDoInput(true);
                con.setDoOutput(true);

                if (request instanceof JSONRequest) {
                    con.setRequestProperty("Accept", "application/json");
                    con.setRequestProperty("Content-type", "application/json");
                    data_out = new DataOutputStream(con.getOutputStream());
                    JSONRequest jobj = (JSONRequest) request;
                    // The body is written as UTF-8 bytes.
                    data_out.write(jobj.body.getBytes("UTF-8"));
                } else if (request instanceof FileRequest) {

                    con.setRequestProperty("Connection", "Keep-Alive");
                    con.setRequestProperty(
                            "Content-Type", "multipart/form-data; boundary=" + Utils.mask);
                    data_out = new DataOutputStream(con.getOutputStream());
                    // Multipart framing in order: opening delimiter line, part header, blank line,
                    // content, CRLF, then the closing delimiter with trailing dashes; the
                    // delimiters use Utils.mask, the same boundary declared in Content-Type.
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.crlf);
                    data_out.writeBytes(
                            "Content-Disposition: form-data; name=\"crashFile\";filename=\"crashFile.txt\"" + Utils.crlf);
                    data_out.writeBytes(Utils.crlf);
                    // The path string itself becomes the part content, not the file it names;
                    // writeBytes keeps only the low byte of each char.
                    data_out.writeBytes(((FileRequest) request).path);
                    data_out.writeBytes(Utils.crlf);
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.dashes + Utils.crlf);
                } else if (request instanceof ImageRequest) {

                    con.setRequestProperty("Connection", "Keep-Alive");
                    con.setRequestProperty("ENCTYPE", "multipart/form-data");
                    con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + Utils.mask);
                    data_out = new DataOutputStream(con.getOutputStream());

                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.crlf);
                    data_out.writeBytes("Content-Disposition: form-data; name=\"bug\";filename=\"bug\"" + Utils.crlf);
                    data_out.writeBytes(Utils.crlf);
                    ImageRequest image = (ImageRequest) request;
                    // PNG is lossless, so the quality value of 100 has no effect; compress streams
                    // the encoded bytes straight into the request body.
                    image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, data_out);
                    data_out.writeBytes(Utils.crlf);
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.dashes + Utils.crlf);

                }

            }
            // Reading the input stream completes the exchange; an error status of 400 or above
            // makes getInputStream throw, so the method returns null rather than the error body.
            String result = Utils.readStream(con.getInputStream());
            Utils.logDebug(result);
            return result;
        } catch (Exception e) {
            // Any failure, whether a malformed URL, the cast, or an I/O error, is printed and
            // turned into null, so callers must test for null.
            e.printStackTrace();
            return null;
        } finally {
            // Runs after the response is read, so this flush adds nothing to the sent body;
            // failures while closing are ignored.
            if (data_out != null) {
                try {
                    data_out.flush();
                    data_out.close();
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Same flow as the four-argument overload, plus caller headers and a disconnect after reading;
     * here exceptions return null without printing.
     */
    @Override
    public String sendRequest(String url, String method, Object request, HashMap<String, String> headers, String userAgent) {
        DataOutputStream data_out = null;
        try {
            Utils.logDebug(url);
            URL url_obj = new URL(url);
            HttpsURLConnection con = (HttpsURLConnection) url_obj.openConnection();
            con.setSSLSocketFactory(new TlsSocketFactory());
            con.setRequestMethod(method);
            if (userAgent != null && !userAgent.trim().equals("")) {
                con.setRequestProperty("User-Agent", userAgent);
            }
            // Caller headers go on before the body branches, so a JSON request overwrites any
            // caller Accept or Content-type; a null map adds nothing.
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    con.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            if (request != null) {
                con.setDoInput(true);
                con.setDoOutput(true);

                if (request instanceof JSONRequest) {
                    con.setRequestProperty("Accept", "application/json");
                    con.setRequestProperty("Content-type", "application/json");
                    data_out = new DataOutputStream(con.getOutputStream());
                    JSONRequest jobj = (JSONRequest) request;
                    data_out.write(jobj.body.getBytes("UTF-8"));
                } else if (request instanceof FileRequest) {

                    con.setRequestProperty("Connection", "Keep-Alive");
                    con.setRequestProperty(
                            "Content-Type", "multipart/form-data; boundary=" + Utils.mask);
                    data_out = new DataOutputStream(con.getOutputStream());
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.crlf);
                    data_out.writeBytes(
                            "Content-Disposition: form-data; name=\"crashFile\";filename=\"crashFile.txt\"" + Utils.crlf);
                    data_out.writeBytes(Utils.crlf);
                    data_out.writeBytes(((FileRequest) request).path);
                    data_out.writeBytes(Utils.crlf);
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.dashes + Utils.crlf);
                } else if (request instanceof ImageRequest) {

                    con.setRequestProperty("Connection", "Keep-Alive");
                    con.setRequestProperty("ENCTYPE", "multipart/form-data");
                    con.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + Utils.mask);
                    data_out = new DataOutputStream(con.getOutputStream());

                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.crlf);
                    data_out.writeBytes("Content-Disposition: form-data; name=\"bug\";filename=\"bug\"" + Utils.crlf);
                    data_out.writeBytes(Utils.crlf);
                    ImageRequest image = (ImageRequest) request;
                    image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, data_out);
                    data_out.writeBytes(Utils.crlf);
                    data_out.writeBytes(Utils.dashes + Utils.mask + Utils.dashes + Utils.crlf);

                }

            }
            String result = Utils.readStream(con.getInputStream());
            // Releases the connection once the response body has been read in full.
            con.disconnect();
            Utils.logDebug(result);
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            if (data_out != null) {
                try {
                    data_out.flush();
                    data_out.close();
                } catch (Exception e) {
                }
            }
        }

    }


}
