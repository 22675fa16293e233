package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Part of the stand-in for the viewer's server: what an audience member sends during and
 * after a talk. A rating (POST api/v1/talks/{talkId}/feedback) and the name and e-mail left after
 * it (PUT api/v1/audience/{audienceId}) are kept and answered with what was stored. The talk's
 * questions (GET api/v1/talks/{talkId}/questions) are data/viewer/api/v1/talks/{talkId}/questions.json
 * with the questions posted since (POST, kept and answered with the stored question). A guest
 * (POST api/v1/anonymoususer) gets a new id each time.
 */
public final class ViewerEngageRoutes {

    private ViewerEngageRoutes() {
    }

    public static void register(StubServer server) {
        JsonArray asked = new JsonArray();
        server.route("POST", "api/v1/anonymoususer", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("AnnonUser", java.util.UUID.randomUUID().toString());
            return StubServer.Response.json(answer.toString());
        });
        server.route("POST", "api/v1/talks/{talkId}/feedback", request -> {
            Map<String, String> form = request.form();
            JsonObject rating = new JsonObject();
            rating.addProperty("id", "r" + server.posted().size());
            rating.addProperty("talkId", request.param("talkId"));
            rating.addProperty("audienceInfoId", form.get("audienceId"));
            rating.addProperty("rating", Integer.parseInt(form.getOrDefault("rating", "0")));
            rating.addProperty("feedback", form.get("suggestion"));
            JsonObject answer = new JsonObject();
            answer.add("audienceRating", rating);
            return StubServer.Response.json(answer.toString());
        });
        server.route("PUT", "api/v1/audience/{audienceId}", request -> {
            Map<String, String> form = request.form();
            JsonObject audience = new JsonObject();
            audience.addProperty("audienceInfoId", request.param("audienceId"));
            audience.addProperty("audienceTalkMappingId", request.param("audienceId"));
            audience.addProperty("name", form.getOrDefault("name", ""));
            audience.addProperty("email", form.getOrDefault("email", ""));
            JsonObject answer = new JsonObject();
            answer.add("audience", audience);
            return StubServer.Response.json(answer.toString());
        });
        server.route("*", "api/v1/talks/{talkId}/questions", request -> {
            String talkId = request.param("talkId");
            if (talkId.contains("..")) return StubServer.Response.status(400);
            if (request.method.equals("POST")) {
                Map<String, String> form = request.form();
                JsonObject question = new JsonObject();
                question.addProperty("id", "q" + server.posted().size());
                question.addProperty("audienceQaSessionId", "q" + server.posted().size());
                question.addProperty("talkId", talkId);
                question.addProperty("audienceInfoId", form.get("audienceId"));
                question.addProperty("question", form.get("question"));
                question.addProperty("time", System.currentTimeMillis());
                synchronized (asked) {
                    asked.add(question);
                }
                JsonObject answer = new JsonObject();
                answer.add("question", question);
                return StubServer.Response.json(answer.toString());
            }
            String text = server.dataText("viewer/api/v1/talks/" + talkId + "/questions.json");
            if (text == null) return StubServer.Response.notFound(talkId);
            JsonObject list = new JsonParser().parse(text).getAsJsonObject();
            synchronized (asked) {
                for (JsonElement question : asked) {
                    if (talkId.equals(question.getAsJsonObject().get("talkId").getAsString())) {
                        list.getAsJsonArray("questions").add(question);
                    }
                }
            }
            return StubServer.Response.json(list.toString());
        });
    }
}
