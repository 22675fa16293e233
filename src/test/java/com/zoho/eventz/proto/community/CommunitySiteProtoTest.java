/*
 * Checks that the site template and theme messages, fetched as bytes from the stub server, decode
 * through Retrofit's protobuf converter to the same messages that ProtoJson builds from the JSON
 * fixtures. Spot checks then reach into nested pages, sections, elements and theme settings by
 * index. A second test round-trips a fixture through toByteArray and parseFrom, the way an offline
 * cache would store it.
 */
package com.zoho.eventz.proto.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.annotation.Annotation;
import java.nio.file.Paths;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Converter;
import retrofit2.converter.protobuf.ProtoConverterFactory;
import server.ProtoJson;
import server.StubServer;

/** Site template and themes as the event API sends them: bytes through the protobuf converter, or from the offline cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommunitySiteProtoTest {

    /** GETs the path from the stub server and reads the body through the protobuf converter. */
    private static <T> T fetch(StubServer server, String path, Class<T> type) throws Exception {
        // The converter is built for the concrete message class, with no annotations and no
        // Retrofit instance, so it only parses the body bytes.
        Converter<ResponseBody, ?> converter = ProtoConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        // try-with-resources closes the response after convert has read its body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute()) {
            // The status is checked before converting, so an error body is never parsed as a
            // message.
            assertEquals(200, response.code());
            return type.cast(converter.convert(response.body()));
        }
    }

    @Test
    public void siteTemplateAndThemesFromStubServerThroughConverter() throws Exception {
        // Port 0 lets the OS pick a free port.
        StubServer server = new StubServer(false).start(0);
        CommunitySiteProto.CommunitySite received;
        ThemeProto.Themes receivedThemes;
        // finally stops the server even when a fetch throws. The assertions come after the stop
        // because they need only the decoded objects.
        try {
            received = fetch(server, "public/siteTemplate?event=1&portalId=1&protoDbVersion=1.4", CommunitySiteProto.CommunitySite.class);
            receivedThemes = fetch(server, "themes", ThemeProto.Themes.class);
        } finally {
            server.stop();
        }
        // Whole-message equality means any field lost or changed in transit fails the test, not
        // just the fields spot-checked below.
        assertEquals(ProtoJson.read(CommunitySiteProto.CommunitySite.class, Paths.get("stubs/server/data/proto/siteTemplate.json")), received);

        // The indices assume the fixture's order: page 0 is home, the banner's third element is
        // the ticket widget, and section 5 holds the featured speakers.
        PageProto.Page home = received.getPages(0);
        assertEquals("home", home.getName());
        SectionProto.Section banner = home.getBannerSection().getSection();
        assertEquals(SectionTypeProto.SectionType.BANNER, banner.getType());
        assertEquals(ElementsProto.Element.Widget.WidgetType.BUY_TICKETS, banner.getElements(2).getWidget().getType());
        ElementsProto.Element.Text about = home.getSections(0).getElements(0).getText();
        assertEquals(ElementsProto.Element.Text.TextType.HEADING1, about.getType());
        assertEquals("About", about.getTextValue().getLocaleValues(0).getValue());
        assertEquals(ElementsProto.Element.ConfigurableWidget.SortedSpeakerList.SpeakerListType.FEATURED_SPEAKERS,
                home.getSections(5).getElements(0).getConfigurableWidget().getSortedSpeakerList().getType());
        assertEquals("msg.want.to.sign.out", received.getMessages(0).getKey());
        assertEquals("classic", received.getTheme().getCode());

        // The themes are compared whole against their fixture in the same way.
        assertEquals(ProtoJson.read(ThemeProto.Themes.class, Paths.get("stubs/server/data/proto/themes.json")), receivedThemes);
        ThemeProto.Theme theme = receivedThemes.getThemes(0);
        assertEquals("light", theme.getVariations(0).getCode());
        assertEquals(ThemeProto.ButtonSettings.ButtonType.HIGHLIGHT, theme.getSettings().getButtonSettings().getAlternateSectionButtonType());
        assertEquals(ThemeProto.TextSetting.SectionTitleCase.UPPER_CASE, theme.getTypography().getTextSetting().getSectionTitleCase());
        assertEquals(40, theme.getBannerSet().getBanner().getOverlay().getOpacity());
        assertEquals("#f5f5f5", theme.getSectionSet().getAlternateSection().getSectionBg().getDefaultBg().getBgColor().getFlat());
    }

    @Test
    public void cachedSiteParsesBackOffline() throws Exception {
        CommunitySiteProto.CommunitySite site = ProtoJson.read(CommunitySiteProto.CommunitySite.class,
                Paths.get("stubs/server/data/proto/channels.json"));
        // These bytes stand in for what a cache would store.
        byte[] cached = site.toByteArray();

        CommunitySiteProto.CommunitySite restored = CommunitySiteProto.CommunitySite.parseFrom(cached);
        // A round trip through parseFrom must give back an equal message.
        assertEquals(site, restored);
        ChannelProto.Channel channel = restored.getChannels(0);
        assertEquals("chat-general", channel.getWmsChatId());
        assertEquals("General", channel.getName().getLocaleValues(0).getValue());
        // isInitialized returns true only when every required field is set.
        assertTrue(restored.isInitialized());
    }
}
