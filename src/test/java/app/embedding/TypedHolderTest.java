/*
 * Robolectric tests that build TypedHolder from many kinds of values, from a Galois field and a
 * ContentInfo to a fragment host and a message bus. Each test then checks what its methods do
 * through the wrapped object, captured log messages or a Recorder. Recorder keeps replies and
 * video events in call order, so tests assert on them by index. logged searches the log that
 * Robolectric captures. Tests share only that log and the main looper; each one builds its own
 * holder and inputs.
 */
package app.embedding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContentInfo;

import activityresult.ResultData;
import channel.CallHandler;
import channel.PlatformCall;
import engine.MessageBus;
import eventstore.EventStoreHelper;
import fragments.DialogScreen;
import fragments.FragmentHost;
import fragments.PendingLaunch;
import galois.GaloisField;
import galois.ReedSolomonException;
import handlers.DelegatingHandler;
import holder.ValueHolder;
import inputcontent.InputContentWrapper;
import localization.LocalizationHandler;
import measurement.EventHost;
import measurement.Measurement;
import measurement.MeasurementLog;
import measurement.Polynomial;
import messaging.ValueChannel;
import processtext.ProcessTextHandler;
import registry.RegistryEntry;
import reply.ChannelReply;
import snapshot.MapSnapshot;
import video.VideoEventSink;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {

    /** Records every reply and event as a list of its name and values. */
    static final class Recorder implements ChannelReply, VideoEventSink {
        /**
         * One entry per callback in call order: the callback name, then its arguments. Tests pick
         * entries by index, so an unexpected extra reply shifts every later check.
         */
        final List<List<Object>> calls = new ArrayList<>();

        @Override public void success(Object result) { calls.add(Arrays.asList("success", result)); }
        @Override public void error(String code, String message, Object details) { calls.add(Arrays.asList("error", code, message, details)); }
        @Override public void notImplemented() { calls.add(Collections.singletonList("notImplemented")); }
        /**
         * Video events land in the same list as replies, so the order between the two kinds is
         * kept.
         */
        @Override public void send(Map event) { calls.add(Arrays.asList("send", event)); }
    }

    /**
     * Matches a substring of any message logged so far in the test, so a match may come from an
     * earlier call than the one just made.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains(text));
    }

    /** x^3 times the generator (x - 1)(x - a)(x - a^2)(x - a^3): a codeword for four check symbols. */
    private static int[] codeword(GaloisField field) {
        // Starts from the constant polynomial 1 and multiplies in one factor, x minus alpha^i, per
        // pass, with coefficients highest degree first.
        int[] generator = {1};
        for (int i = 0; i < 4; i++) {
            int[] next = new int[generator.length + 1];
            for (int j = 0; j < generator.length; j++) {
                // Copying generator[j] into the one-term-longer next multiplies by x. Adding
                // generator[j] times alpha^i one place lower adds the constant part, and in
                // characteristic 2 adding equals subtracting. The first pass turns {1} into {1,
                // 1}, that is x - 1.
                next[j] ^= generator[j];
                next[j + 1] ^= field.multiply(generator[j], field.expTable[i]);
            }
            generator = next;
        }
        // Padding to eight symbols appends three zero low-order terms, which multiplies by x^3.
        // The word keeps alpha^0 through alpha^3 as roots, matching generator base 0 of
        // DEFAULT_FIELD.
        return Arrays.copyOf(generator, 8);
    }

    @Test
    public void reedSolomonCorrectsUpToHalfTheCheckSymbols() throws Exception {
        GaloisField field = GaloisField.DEFAULT_FIELD;
        int[] codeword = codeword(field);
        TypedHolder decoder = new TypedHolder(field, 0);

        // Two corrupted symbols are the most that four check symbols can fix. decode repairs the
        // array in place and returns how many symbols it changed.
        int[] received = codeword.clone();
        received[1] ^= 5;
        received[6] ^= 9;
        assertEquals(2, decoder.decode(4, received));
        assertArrayEquals(codeword, received);
        // A valid word decodes with zero corrections and is left as it is.
        assertEquals(0, decoder.decode(4, received));

        int[] single = codeword.clone();
        // A lone error in the last symbol, the constant term, is also found and repaired.
        single[7] ^= 77;
        assertEquals(1, decoder.decode(4, single));
        assertArrayEquals(codeword, single);

        int[] tooMany = codeword.clone();
        tooMany[0] ^= 1;
        tooMany[3] ^= 2;
        tooMany[5] ^= 3;
        // Three errors exceed the two that four check symbols allow, so decode throws instead of
        // returning a count.
        assertThrows(ReedSolomonException.class, () -> decoder.decode(4, tooMany));
    }

    @Test
    public void contentInfoIsPassedThrough() {
        ContentInfo info = new ContentInfo.Builder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        TypedHolder holder = new TypedHolder(info);
        // The getters report the flags, clip and source of the wrapped ContentInfo, and toString
        // wraps its text in ContentInfoCompat{...}. A null ContentInfo is refused with
        // NullPointerException.
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags());
        assertEquals("text", holder.getClip().getItemAt(0).getText());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource());
        assertEquals(info, holder.getContentInfo());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
        assertThrows(NullPointerException.class, () -> new TypedHolder((ContentInfo) null));
    }

    @Test
    public void webViewFactoryCallsReachItsHandlers() {
        InvocationHandler statics = (proxy, method, args) -> "statics " + method.getName();
        InvocationHandler converter = (proxy, method, args) -> "converter " + method.getName();
        WebViewProviderFactoryBoundaryInterface factory = new WebViewProviderFactoryBoundaryInterface() {
            @Override public String[] getSupportedFeatures() { return new String[]{"A", "B"}; }
            @Override public InvocationHandler getStatics() { return statics; }
            @Override public InvocationHandler getWebkitToCompatConverter() { return converter; }
        };
        TypedHolder holder = new TypedHolder(factory, 0);
        // Feature names come back as given. getStatics and getWebkitToCompatConverter return
        // proxies: calling toString on one runs the matching InvocationHandler, which reports the
        // method name toString.
        assertArrayEquals(new String[]{"A", "B"}, holder.getSupportedFeatures());
        assertEquals("statics toString", holder.getStatics().toString());
        assertEquals("converter toString", holder.getWebkitToCompatConverter().toString());
    }

    /**
     * Echoes the selection and the first selection argument as a one-row cursor, so the test sees
     * exactly what TypedHolder sent. The other operations do nothing.
     */
    public static final class FontProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"selection", "arg"});
            cursor.addRow(new Object[]{selection, args[0]});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void fontQueryReachesTheProvider() {
        // Registers the provider under authority fonts.test, which the content URI below names.
        Robolectric.setupContentProvider(FontProvider.class, "fonts.test");
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://fonts.test/file");
        TypedHolder holder = new TypedHolder(context, uri);
        // query supplies the selection "query = ?" itself and hands the array over as its
        // arguments. The projection and sort order are not checked.
        try (Cursor cursor = holder.query(uri, null, new String[]{"name=Roboto"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("query = ?", cursor.getString(0));
            assertEquals("name=Roboto", cursor.getString(1));
        }
        holder.close();
        // close releases the ContentProviderClient that the holder keeps in obj.
        assertTrue(shadowOf((ContentProviderClient) holder.obj).isReleased());

        // No provider answers this authority, so query returns null and close still completes
        // without throwing.
        TypedHolder none = new TypedHolder(context, Uri.parse("content://missing.test/file"));
        assertNull(none.query(uri, null, new String[]{"name=Roboto"}));
        none.close();
    }

    @Test
    public void activityResultGoesToTheNewestLaunch() {
        FragmentHost host = new FragmentHost();
        // Launches are recorded oldest first. A result goes to the newest one, request code 2
        // under key second, and that launch is taken off the list, so the next result is matched
        // to first.
        host.launchedRequests.add(new PendingLaunch("first", 1));
        host.launchedRequests.add(new PendingLaunch("second", 2));
        List<Object> delivered = new ArrayList<>();
        host.fragmentStore.fragments.put("second", (requestCode, resultCode, data) ->
                delivered.addAll(Arrays.asList(requestCode, resultCode, data)));
        TypedHolder holder = new TypedHolder(host, 0);
        Intent data = new Intent("done");

        holder.onResult(new ResultData(-1, data));
        assertEquals(Arrays.asList(2, -1, data), delivered);

        holder.onResult(new ResultData(0, null));
        // No fragment is stored under key first, so that result is only logged. With the list now
        // empty, the third result is logged as unmatched.
        assertTrue(logged("Activity result delivered for unknown Fragment first"));
        holder.onResult(new ResultData(0, null));
        assertTrue(logged("No Activities were started for result"));
        // Still only the three values from the first delivery, so the later results reached no
        // fragment.
        assertEquals(3, delivered.size());
    }

    @Test
    public void dialogViewCheck() {
        DialogScreen dialog = new DialogScreen();
        TypedHolder holder = new TypedHolder(dialog, 0);
        // While showsDialog is false any value passes. Once it is true, a null value still passes
        // but a non-null one throws IllegalStateException.
        holder.onChanged(new Object());
        dialog.showsDialog = true;
        holder.onChanged(null);
        assertThrows(IllegalStateException.class, () -> holder.onChanged(new Object()));
    }

    @Test
    public void snapshotCopiesTheMap() {
        Map<String, Integer> map = new HashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        TypedHolder holder = new TypedHolder((snapshot.MapSource) () -> map, 0);
        // Each snapshot copies the map at the moment it is taken. The entry added after first does
        // not appear in it, and the two snapshots get separate state objects.
        MapSnapshot first = holder.createSnapshot();
        map.put("c", 3);
        MapSnapshot second = holder.createSnapshot();
        assertEquals(2, first.map.size());
        assertEquals(map, second.map);
        assertNotSame(first.state, second.state);
    }

    @Test
    public void registryRemovesTheEntry() {
        // The int constructor with 3 leaves a LinkedHashSet in obj. remove drops the given entry
        // and keeps the rest.
        TypedHolder registry = new TypedHolder(3);
        RegistryEntry kept = new RegistryEntry();
        RegistryEntry removed = new RegistryEntry();
        LinkedHashSet set = (LinkedHashSet) registry.obj;
        set.add(kept);
        set.add(removed);
        registry.remove(removed);
        assertEquals(Collections.singleton(kept), set);
    }

    @Test
    public void eventStoreHasItsTables() {
        Context context = RuntimeEnvironment.getApplication();
        // A holder over a ValueHolder of the context yields an EventStoreHelper from get.
        // getWritableDatabase then creates the database file and runs onCreate.
        EventStoreHelper helper = (EventStoreHelper) new TypedHolder(new ValueHolder(context), 0).get();
        SQLiteDatabase db = helper.getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name", new String[]{"table"})) {
            List<String> tables = new ArrayList<>();
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
            // containsAll rather than equals, because sqlite_master can also list tables that the
            // platform adds on Android.
            assertTrue(tables.containsAll(Arrays.asList("events", "transport_contexts")));
        }
        helper.close();
    }

    @Test
    public void videoEventsReachTheSink() {
        Recorder sink = new Recorder();
        TypedHolder holder = new TypedHolder(sink, 0);
        // A rotation of 0 leaves the rotationCorrection key out of the initialized event, while 90
        // adds it. Width, height and duration are passed through unchanged.
        holder.sendInitialized(640, 480, 1000L, 0);
        holder.sendInitialized(640, 480, 1000L, 90);
        holder.sendBufferingUpdate(500L);
        Map initialized = (Map) sink.calls.get(0).get(1);
        assertEquals(640, initialized.get("width"));
        assertEquals(480, initialized.get("height"));
        assertEquals(1000L, initialized.get("duration"));
        assertFalse(initialized.containsKey("rotationCorrection"));
        assertEquals(90, ((Map) sink.calls.get(1).get(1)).get("rotationCorrection"));
        Map buffering = (Map) sink.calls.get(2).get(1);
        assertEquals("bufferingUpdate", buffering.get("event"));
        // The buffering event carries its name under event and a list holding one pair: 0 and the
        // buffered position 500.
        assertEquals(Collections.singletonList(Arrays.asList(0, 500L)), buffering.get("values"));
    }

    @Test
    public void measurementLogsEvents() {
        EventHost host = new EventHost();
        TypedHolder holder = new TypedHolder(host, 0);
        // With no Measurement on the host, the event is dropped without logging anything.
        holder.logEvent("", "silent", new Bundle());
        assertFalse(logged("silent"));
        host.measurement = new Measurement(new MeasurementLog());
        holder.logEvent(null, "purchase", new Bundle());
        // A null app id is logged together with the event name.
        assertTrue(logged("purchase: AppId not known when logging event"));
        host.measurement = new Measurement(null);
        // A Measurement built without a log throws IllegalStateException for an empty app id.
        assertThrows(IllegalStateException.class, () -> holder.logEvent("", "purchase", new Bundle()));

        holder.logEvent("app-1", "open", new Bundle());
        // With an app id the logging is posted to the main looper, so nothing appears until the
        // looper runs. The message then names the event and the app id.
        assertFalse(logged("Logging event open"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Logging event open for app-1"));
    }

    @Test
    public void smsRetrieverFailureIsAnError() {
        Recorder reply = new Recorder();
        Exception exc = new Exception("down");
        new TypedHolder(reply, 0).onFailure(exc);
        // The failure becomes an error reply with a fixed code and message, and the exception
        // itself as details.
        assertEquals(Arrays.asList("error", "ERROR_START_SMS_RETRIEVER", "Can't start sms retriever", exc), reply.calls.get(0));
    }

    @Test
    public void localizationCalls() throws Exception {
        LocalizationHandler handler = (key, locale) -> key + "@" + locale;
        // Polynomial serves as a carrier here: its coefficients field holds the
        // LocalizationHandler, and kind 8 selects the localization calls. The handler receives key
        // and locale from the JSON arguments.
        TypedHolder holder = new TypedHolder(new Polynomial(null, handler), 8);
        Recorder reply = new Recorder();
        holder.onMethodCall(new PlatformCall("Localization.getStringResource", new JSONObject("{\"key\":\"hi\",\"locale\":\"fr\"}")), reply);
        holder.onMethodCall(new PlatformCall("Localization.getStringResource", new JSONObject("{\"key\":\"hi\"}")), reply);
        holder.onMethodCall(new PlatformCall("Localization.getStringResource", new JSONObject("{\"locale\":\"fr\"}")), reply);
        holder.onMethodCall(new PlatformCall("Localization.other", null), reply);
        assertEquals(Arrays.asList("success", "hi@fr"), reply.calls.get(0));
        // A missing locale reaches the handler as null, a missing key is answered with an error,
        // and an unknown method gets notImplemented.
        assertEquals(Arrays.asList("success", "hi@null"), reply.calls.get(1));
        assertEquals("error", reply.calls.get(2).get(0));
        assertEquals(Collections.singletonList("notImplemented"), reply.calls.get(3));

        new TypedHolder(new Polynomial(null, null), 8).onMethodCall(new PlatformCall("Localization.other", null), reply);
        // With no handler in the carrier the call gets no reply at all, so the count stays at 4.
        assertEquals(4, reply.calls.size());
    }

    @Test
    public void processTextCalls() {
        List<Object> handled = new ArrayList<>();
        ProcessTextHandler handler = new ProcessTextHandler() {
            @Override public HashMap queryTextActions() {
                HashMap actions = new HashMap();
                actions.put("id1", "Translate");
                return actions;
            }
            @Override public void processTextAction(String id, String text, boolean readOnly, ChannelReply reply) {
                if (id.isEmpty()) {
                    throw new IllegalStateException("no activity");
                }
                handled.addAll(Arrays.asList(id, text, readOnly, reply));
            }
        };
        TypedHolder holder = new TypedHolder(new Polynomial(null, handler), 0);
        Recorder reply = new Recorder();
        holder.onMethodCall(new PlatformCall("ProcessText.queryTextActions", null), reply);
        // A valid action is handed to the handler together with the reply. This handler keeps the
        // reply without answering, so the call adds no entry.
        holder.onMethodCall(new PlatformCall("ProcessText.processTextAction", new ArrayList<>(Arrays.asList("id1", "word", true))), reply);
        // The handler's IllegalStateException becomes an error reply with code error, its message
        // and null details.
        holder.onMethodCall(new PlatformCall("ProcessText.processTextAction", new ArrayList<>(Arrays.asList("", "word", false))), reply);
        holder.onMethodCall(new PlatformCall("ProcessText.other", null), reply);
        // Kind 7 does not serve ProcessText calls, so this call adds no reply.
        new TypedHolder(new Polynomial(null, handler), 7).onMethodCall(new PlatformCall("ProcessText.queryTextActions", null), reply);

        assertEquals("Translate", ((Map) reply.calls.get(0).get(1)).get("id1"));
        assertEquals(Arrays.asList("id1", "word", true, reply), handled);
        assertEquals(Arrays.asList("error", "error", "no activity", null), reply.calls.get(1));
        assertEquals(Collections.singletonList("notImplemented"), reply.calls.get(2));
        // Three replies in all: the action map, the error and notImplemented.
        assertEquals(3, reply.calls.size());
    }

    @Test
    public void frameworkChannelsRegisterOnTheBus() {
        MessageBus bus = new MessageBus();
        Recorder reply = new Recorder();
        // Kind 11 registers a DelegatingHandler on flutter/scribe that forwards to the holder's
        // obj. With obj still null, the call gets no reply.
        TypedHolder scribe = new TypedHolder(bus, 11);
        CallHandler scribeHandler = (CallHandler) bus.handlers.get("flutter/scribe");
        assertTrue(scribeHandler instanceof DelegatingHandler);
        scribeHandler.onMethodCall(new PlatformCall("Scribe.isFeatureAvailable", null), reply);
        assertTrue(reply.calls.isEmpty());
        // Once obj holds a handler, the same registered handler forwards calls to it.
        scribe.obj = (CallHandler) (call, result) -> ((ChannelReply) result).success(call.method);
        scribeHandler.onMethodCall(new PlatformCall("Scribe.isFeatureAvailable", null), reply);
        assertEquals(Arrays.asList("success", "Scribe.isFeatureAvailable"), reply.calls.get(0));

        // Kind 12 leaves a ValueChannel named flutter/system in obj.
        assertEquals("flutter/system", ((ValueChannel) new TypedHolder(bus, 12).obj).name);

        // Kind 0 creates the flutter/navigation channel and registers its handler on the bus. That
        // handler answers popRoute with success(null).
        TypedHolder navigation = new TypedHolder(bus, 0);
        assertEquals("flutter/navigation", ((channel.CallChannel) navigation.obj).name);
        ((CallHandler) bus.handlers.get("flutter/navigation")).onMethodCall(new PlatformCall("popRoute", null), reply);
        assertEquals(Arrays.asList("success", null), reply.calls.get(1));
    }

    @Test
    public void inputContentWrapsTheThreeValues() {
        Uri content = Uri.parse("content://images.test/1");
        Uri link = Uri.parse("https://example.test/1");
        ClipDescription description = new ClipDescription("image", new String[]{"image/png"});
        // The three-argument constructor puts the content URI, description and link URI into an
        // InputContentWrapper in obj. A file URI is refused with a RuntimeException.
        InputContentWrapper wrapper = (InputContentWrapper) new TypedHolder(content, description, link).obj;
        assertEquals(content, wrapper.info.getContentUri());
        assertEquals(description, wrapper.info.getDescription());
        assertEquals(link, wrapper.info.getLinkUri());
        assertThrows(RuntimeException.class, () -> new TypedHolder(Uri.parse("file:///sdcard/1.png"), description, link));
    }

    @Test
    public void imageHeaderReachesTheEngine() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 3 by 2 bitmap as PNG, so the decoder has a real header to read.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray()));
        ImageDecoder.decodeBitmap(source, new ImageHeaderListener(42L));
        // When the decoder reports the header, ImageHeaderListener logs its id and the width by
        // height.
        assertTrue(logged("image header 42: 3x2"));
    }
}
