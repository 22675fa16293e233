package server;

/**
 * Part of the stand-in for the viewer's server: the slide show page that the presentation
 * screens load in their web view (APIUtility.getShowmoteUrl and getShowmotePaginationUrl,
 * /show/{talkId}). The page is data/viewer_screens/show.html, read at request time; the app hands
 * it the talk's slides through its JavaScript functions.
 */
public final class ViewerScreensRoutes {

    private ViewerScreensRoutes() {
    }

    public static void register(StubServer server) {
        server.route("GET", "show/{talkId}", request -> {
            byte[] page = server.data("viewer_screens/show.html");
            return page == null ? StubServer.Response.notFound("viewer_screens/show.html")
                    : StubServer.Response.bytes("text/html; charset=utf-8", page);
        });
    }
}
