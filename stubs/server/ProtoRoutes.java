package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.zoho.eventz.proto.community.ChannelProto;
import com.zoho.eventz.proto.community.CommunitySiteProto;
import com.zoho.eventz.proto.community.LocalizedStringProto;
import com.zoho.eventz.proto.community.ThemeProto;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the event API server: the endpoints that answer protocol buffers
 * (site template, themes, the public channels of an event, creating a channel). Each answer is
 * built from the JSON files in data/proto/ at request time; channels posted to public/channel are
 * answered back with an id and listed by public/channels from then on.
 */
public final class ProtoRoutes {

    static final String CONTENT_TYPE = "application/x-protobuf";

    private ProtoRoutes() {
    }

    public static void register(StubServer server) {
        StubServer.Handler site = request -> answer(server, CommunitySiteProto.CommunitySite.class, "proto/siteTemplate.json");
        server.route("GET", "public/siteTemplate", site);
        server.route("GET", "siteTemplate", site);
        server.route("GET", "themes", request -> answer(server, ThemeProto.Themes.class, "proto/themes.json"));
        server.route("GET", "public/channels", request -> channels(server));
        server.route("POST", "public/channel", request -> {
            ChannelProto.Channel channel = created(server, request);
            return channel == null ? StubServer.Response.status(400) : StubServer.Response.bytes(CONTENT_TYPE, channel.toByteArray());
        });
    }

    private static StubServer.Response answer(StubServer server, Class<? extends MessageLite> type, String path)
            throws IOException {
        File file = new File(server.dataDir(), path);
        if (!file.isFile()) return StubServer.Response.notFound(path);
        return StubServer.Response.bytes(CONTENT_TYPE, ProtoJson.read(type, file.toPath()).toByteArray());
    }

    /** The channels of the data file followed by those posted since the server started, as edited and deleted since. */
    private static StubServer.Response channels(StubServer server) throws IOException {
        File file = new File(server.dataDir(), "proto/channels.json");
        if (!file.isFile()) return StubServer.Response.notFound("proto/channels.json");
        CommunitySiteProto.CommunitySite site = ProtoJson.read(CommunitySiteProto.CommunitySite.class, file.toPath());
        List<ChannelProto.Channel> channels = new ArrayList<>(site.getChannelsList());
        for (StubServer.Request request : server.posted()) {
            String path = request.path.replaceAll("^/+", "");
            if (request.method.equals("POST") && path.equals("public/channel")) {
                ChannelProto.Channel channel = created(server, request);
                if (channel != null) channels.add(channel);
            } else if (request.method.equals("PUT") && path.equals("public/channel")) {
                JsonObject edit = new JsonParser().parse(request.text()).getAsJsonObject(); // {id, name, description}
                channels.replaceAll(c -> !c.getId().equals(edit.get("id").getAsString()) ? c : c.toBuilder()
                        .setName(localized(c.getId(), edit.get("name").getAsString()))
                        .setDescription(localized(c.getId() + "-d", edit.get("description").getAsString())).build());
            } else if (request.method.equals("DELETE") && path.startsWith("public/channel/")) {
                String id = path.substring("public/channel/".length());
                channels.removeIf(c -> c.getId().equals(id));
            }
        }
        return StubServer.Response.bytes(CONTENT_TYPE, site.toBuilder().clearChannels().addAllChannels(channels).build().toByteArray());
    }

    private static LocalizedStringProto.LocalizedString.LocalizedStringBuilder localized(String id, String value) {
        return LocalizedStringProto.LocalizedString.newBuilder().setId(id).addLocaleValues(
                LocalizedStringProto.LocaleValue.newBuilder().setId(id).setLanguageId("en").setValue(value).build());
    }

    /** The posted channel as the server keeps it: blank ids and times are filled in; null when the body is no channel. */
    private static ChannelProto.Channel created(StubServer server, StubServer.Request request) {
        ChannelProto.Channel posted;
        try {
            posted = ChannelProto.Channel.parseFrom(request.body);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
        String number = String.valueOf(server.posted().indexOf(request) + 1);
        String now = Instant.ofEpochMilli(System.currentTimeMillis()).toString();
        ChannelProto.Channel.ChannelBuilder channel = posted.toBuilder();
        if (posted.getId().isEmpty()) channel.setId("ch-posted-" + number);
        if (posted.getWmsChatId().isEmpty()) channel.setWmsChatId("chat-posted-" + number);
        if (posted.getCreatedTime().isEmpty()) channel.setCreatedTime(now);
        if (posted.getLastUpdatedTime().isEmpty()) channel.setLastUpdatedTime(now);
        return channel.build();
    }
}
