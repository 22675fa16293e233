/*
 * Turns a link into a result object holding its kind (join or recording), its numeric id segments,
 * query options and a Domain, or null when the link does not match. The string entry point parses
 * the URI, needs at least two path segments and hands off to the structural check, which accepts
 * two host families by prefix with fixed literal path segments. Id segments must be digits only. A
 * separate method accepts a recording portal path form. The Domain comes from the host's suffix,
 * and join results also look up shortened-URL info for that domain.
 */
package com.zoho.showtime.viewer_aar.activity.presentation;

import android.net.Uri;
import android.text.TextUtils;

import com.zoho.showtime.viewer_aar.model.ShortenedUrlInfo;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility.Domain;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.VmLog;

import java.util.List;

/**
 * Results are plain objects with public fields filled in by the static methods; type defaults to
 * JOIN_URL_TYPE and cancelRequest to false.
 */
public class ShowtimeUrlValidator {
    private static final String TAG = ShowtimeUrlValidator.class.getSimpleName();

    //Type
    public static final int JOIN_URL_TYPE = 1;
    public static final int RECORDING_URL_TYPE = 2;

    public int type = JOIN_URL_TYPE;

    //for join page
    public String zaid;
    public String sessionId;
    public String audienceId;
    public String embedSource;
    public boolean cancelRequest = false;
    public ShortenedUrlInfo shortenedUrlInfo;
    public Domain domain;

    //for recording page
    public String talkId;

    /**
     * Returns a fresh object on each call, so no two results share state.
     */
    private static ShowtimeUrlValidator getInstance() {
        return new ShowtimeUrlValidator();
    }

    /**
     * Any exception, such as Uri.parse throwing on a null url, is printed and turns into a null
     * result; a path with fewer than two segments also returns null before any host check.
     */
    public static ShowtimeUrlValidator validateShowtimeUrl(String url) {
        try {
            VmLog.i(TAG, "url :: "+url);
            Uri uri = Uri.parse(url);

            String host = uri.getHost();
            List<String> pathSegments = uri.getPathSegments();

            if (pathSegments != null && pathSegments.size() > 1) {
                return validateShowtimeUrl(uri, host, pathSegments);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static ShowtimeUrlValidator validateShowtimeUrl(Uri uri, String host, List<String> pathSegments) {
        if (host != null) {

            String audienceId = uri.getQueryParameter("audienceId"); // getting audienceId if audience we can get fro query param
            String embedSource = uri.getQueryParameter("source");
            // cancel reads as false when absent and, per Android's rule, also when its value is
            // "false" or "0"; any other value reads as true.
            boolean cancelRequest = uri.getBooleanQueryParameter("cancel", false);

            if (host.startsWith("showtime.zoho") || host.startsWith("preshowtime.zoho")
                    || host.startsWith("showtime.localzoho") || host.startsWith("showtime-api.localzoho") || host.startsWith("showtime-test1.localzoho")) {

                // Six or more segments try only the recording form, for example
                // join/viewer/123/talk/456/recording giving 123 and talkId 456; the join branch is
                // an else-if, so a longer join path returns null.
                if (pathSegments.size() >= 6) {
                    ShowtimeUrlValidator showtimeUrlValidator = getInstance();

                    if (pathSegments.get(0).equals("join")
                            && pathSegments.get(1).equals("viewer")
                            && pathSegments.get(3).equals("talk")
                            && pathSegments.get(5).equals("recording")) {


                        showtimeUrlValidator.type = RECORDING_URL_TYPE;
                        showtimeUrlValidator.zaid = pathSegments.get(2);
                        showtimeUrlValidator.talkId = pathSegments.get(4);
                        showtimeUrlValidator.audienceId = audienceId;
                        showtimeUrlValidator.embedSource = embedSource;
                        showtimeUrlValidator.cancelRequest = cancelRequest;
                        showtimeUrlValidator.domain = getDomainForUrl(host);

                        if (TextUtils.isDigitsOnly(showtimeUrlValidator.zaid) && (TextUtils.isDigitsOnly(showtimeUrlValidator.talkId))) {
                            return showtimeUrlValidator;
                        }
                    }
                } else if (pathSegments.size() >= 3) {
                    ShowtimeUrlValidator showtimeUrlValidator = getInstance();

                    if (pathSegments.get(0).equals("join")) {
                        showtimeUrlValidator.type = JOIN_URL_TYPE;
                        showtimeUrlValidator.zaid = pathSegments.get(1);
                        showtimeUrlValidator.sessionId = pathSegments.get(2);
                        showtimeUrlValidator.audienceId = audienceId;
                        showtimeUrlValidator.embedSource = embedSource;
                        showtimeUrlValidator.cancelRequest = cancelRequest;
                        showtimeUrlValidator.domain = getDomainForUrl(host);

                        // The lookup runs before the digit check, so it happens even when the
                        // result is then rejected.
                        showtimeUrlValidator.shortenedUrlInfo = APIUtility.retrieveShortenedUrl(ViewMoteApplication.getContext(), showtimeUrlValidator.domain);

                        if (TextUtils.isDigitsOnly(showtimeUrlValidator.zaid) && (TextUtils.isDigitsOnly(showtimeUrlValidator.sessionId))) {
                            return showtimeUrlValidator;
                        }
                    }
                }

            } else if (host.startsWith("connect.zoho") || host.startsWith("connect.localzoho")) {
                if (pathSegments.size() >= 4) {
                    ShowtimeUrlValidator showtimeUrlValidator = getInstance();
                    showtimeUrlValidator.type = JOIN_URL_TYPE;
                    showtimeUrlValidator.zaid = pathSegments.get(2);
                    showtimeUrlValidator.sessionId = pathSegments.get(3);
                    showtimeUrlValidator.audienceId = audienceId;
                    showtimeUrlValidator.embedSource = embedSource;
                    showtimeUrlValidator.cancelRequest = cancelRequest;
                    showtimeUrlValidator.domain = getDomainForUrl(host);

                    showtimeUrlValidator.shortenedUrlInfo = APIUtility.retrieveShortenedUrl(ViewMoteApplication.getContext(), showtimeUrlValidator.domain);

                    if (pathSegments.get(0).equals("showtime") && pathSegments.get(1).equals("join") && TextUtils.isDigitsOnly(showtimeUrlValidator.zaid) && TextUtils.isDigitsOnly(showtimeUrlValidator.sessionId)) {
                        return showtimeUrlValidator;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Accepts portal/<id>/recordings/<talkId> on the first host family; type is not set here, so
     * it keeps its default, and no query parameters are read.
     */
    public static ShowtimeUrlValidator validateShowtimeRecordingUrl(Uri uri, String host, List<String> pathSegments) {
        if (host != null) {
            if ((host.startsWith("showtime.zoho") || host.startsWith("preshowtime.zoho")
                    || host.startsWith("showtime.localzoho") || host.startsWith("showtime-api.localzoho") || host.startsWith("showtime-test1.localzoho"))) {
                if (pathSegments.size() >= 4) {
                    ShowtimeUrlValidator showtimeUrlValidator = getInstance();

                    showtimeUrlValidator.zaid = pathSegments.get(1);
                    showtimeUrlValidator.talkId = pathSegments.get(3);
                    showtimeUrlValidator.domain = getDomainForUrl(host);

                    if (pathSegments.get(0).equals("portal")
                            && pathSegments.get(2).equals("recordings")
                            && TextUtils.isDigitsOnly(showtimeUrlValidator.zaid)
                            && (TextUtils.isDigitsOnly(showtimeUrlValidator.talkId))) {
                        return showtimeUrlValidator;
                    }
                }
            }
        }

        return null;
    }

    /**
     * The first Domain constant whose domainDclBd is a suffix of the host wins, so declaration
     * order decides when one suffix ends with another; a host matching none gets ZOHO_COM.
     */
    private static Domain getDomainForUrl(String host) {
        for (Domain domain : Domain.values()) {
            if (host.endsWith(domain.domainDclBd)) {
                return domain;
            }
        }

        return Domain.ZOHO_COM;
    }

}
