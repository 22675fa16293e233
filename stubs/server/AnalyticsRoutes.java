/*
 * Stand-in for the analytics server of the analytics and feedback SDK (com.zoho.zanalytics,
 * ApiBuilder): device and user registration, tracking status, batches of stats, crashes, feedback
 * with its screenshot or text, rate-us criteria and the app update info. What is posted is kept by
 * StubServer (requests()); the criteria and the update info are read from data/analytics/.
 */
package server;

import java.util.concurrent.atomic.AtomicInteger;

final class AnalyticsRoutes {

    private static final String BASE = "/zanalytics";

    private AnalyticsRoutes() {
    }

    static void register(final StubServer server) {
        final AtomicInteger ids = new AtomicInteger(1000);
        // registrations answer the new id in "data"
        StubServer.Handler newId = request -> StubServer.Response.json("{\"data\":\"" + ids.incrementAndGet() + "\"}");
        StubServer.Handler ok = request -> StubServer.Response.json("{\"result\":\"success\",\"code\":2000}");
        server.route("POST", BASE + "/device/add", newId)
                .route("POST", BASE + "/device/update", newId)
                .route("POST", BASE + "/device/identity", newId)
                .route("POST", BASE + "/user/add", newId)
                .route("POST", BASE + "/user/remove", ok)
                .route("POST", BASE + "/identity", ok)
                .route("POST", BASE + "/tracking", ok)
                .route("POST", BASE + "/stats/batch", ok)
                .route("POST", BASE + "/stats/popup", ok)
                .route("POST", BASE + "/crash", request -> request.part("crashFile") == null
                        ? StubServer.Response.json(400, "{\"result\":\"failure\"}") : ok.handle(request))
                .route("POST", BASE + "/feedback", ok)
                .route("POST", BASE + "/feedback/guest", ok)
                .route("POST", BASE + "/rateus/criteria", request -> server.dataJson("analytics/rateus_criteria.json"))
                .route("POST", BASE + "/appupdate", request -> server.dataJson("analytics/appupdate.json"));
    }
}
