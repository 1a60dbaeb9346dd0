/*
 * Each holder plays one of several roles chosen by its constructor, which sets kind and puts a
 * role-specific object in obj. Most methods cast obj to the type their role needs, so calling a
 * method meant for another role throws ClassCastException. The roles adapt ContentInfo, WebView
 * provider factories, font content-provider queries, fragment result delivery, event-store
 * creation, video event reporting and measurement logging. They also dispatch Flutter
 * method-channel calls and register channels on a MessageBus. The longest routine, decode, is a
 * Reed-Solomon error corrector that works over the GaloisField stored in obj.
 */
package app.embedding;

import activityresult.ResultCallback;
import activityresult.ResultData;

import boundary.BoundaryInterfaces;

import channel.CallCodec;
import channel.CallChannel;
import channel.CallHandler;
import channel.CallResult;
import channel.PlatformCall;
import channel.ValueCodec;

import engine.MessageBus;

import eventstore.EventStoreHelper;

import fontprovider.ContentQuery;

import fragments.DialogScreen;
import fragments.FragmentHost;
import fragments.FragmentNode;
import fragments.PendingLaunch;

import galois.GaloisField;
import galois.ReedSolomonException;

import handlers.DelegatingHandler;

import holder.ValueHolder;

import inject.ValueProvider;

import inputcontent.InputContentWrapper;

import localization.LocalizationHandler;

import measurement.ContentUriHolder;
import measurement.EventHost;
import measurement.EventLogger;
import measurement.LogEventTask;
import measurement.Measurement;
import measurement.MeasurementLog;
import measurement.Polynomial;
import measurement.SimpleHandler;

import messaging.ValueChannel;

import processtext.ProcessTextHandler;

import registry.RegistryEntry;

import reply.ChannelReply;

import snapshot.MapSnapshot;
import snapshot.MapSource;
import snapshot.SnapshotState;

import tasks.FailureListener;

import video.VideoEventSink;

import viewcompat.ContentPayload;

import webkit.WebViewFactory;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHolder implements EventLogger, FailureListener, CallHandler, ContentQuery, WebViewFactory,
        ContentPayload, Observer, ResultCallback, ValueProvider {
    /**
     * Being volatile, a write to this shared instance becomes visible to every thread that reads
     * it afterwards.
     */
    public static volatile TypedHolder instance;

    // Selects which role this holder plays; obj is interpreted accordingly.
    public final int kind;
    public Object obj;

    /**
     * The obj argument must match the role chosen by kind; nothing here checks that.
     */
    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.obj = obj;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 3 holds a LinkedHashSet of registry entries, which remove() works on.
            case 3:
                this.obj = new LinkedHashSet();
                return;
            // Kind 5 leaves obj null.
            case 5:
                return;
            // Every other kind starts with an empty HashMap.
            default:
                this.obj = new HashMap();
                return;
        }
    }

    /**
     * The four ContentInfo accessors only work on holders built from a ContentInfo, which is kind
     * 17.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.obj).getFlags();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.obj).getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.obj;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.obj).getSource();
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.obj).getSupportedFeatures();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        // obj is null when acquireUnstableContentProviderClient found no provider, and then the
        // query yields null.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.obj;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection "query = ?" binds selectionArgs[0] as the query value; no sort order
            // or cancellation signal is passed.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // A dead or failing provider process is logged and treated the same as no result.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        // Releasing the client ends this holder's use of it, so query must not be called after
        // close.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.obj;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void onResult(Object result) {
        ResultData resultData = (ResultData) result;
        FragmentHost host = (FragmentHost) this.obj;
        // pollLast takes the most recently launched request, so results are matched to launches in
        // last-in, first-out order.
        PendingLaunch launch = (PendingLaunch) host.launchedRequests.pollLast();
        if (launch == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = launch.who;
            // The fragment is looked up again by its who key because it may have been removed
            // since the launch; a missing fragment only logs a warning.
            FragmentNode fragment = host.fragmentStore.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                fragment.deliverResult(launch.requestCode, resultData.resultCode, resultData.data);
            }
        }
    }

    @Override
    public void onChanged(Object owner) {
        // Only a non-null owner reaches the check; a dialog fragment with no view at that point is
        // treated as a usage error.
        if (owner != null) {
            DialogScreen dialog = (DialogScreen) this.obj;
            if (dialog.showsDialog) {
                throw new IllegalStateException("Fragment " + dialog
                        + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }

    /**
     * Wraps the source's current map in a snapshot that starts with a fresh SnapshotState.
     */
    public MapSnapshot createSnapshot() {
        Map map = ((MapSource) this.obj).getMap();
        MapSnapshot snapshot = new MapSnapshot(map);
        snapshot.state = new SnapshotState();
        return snapshot;
    }

    /**
     * Synchronized so that removals do not interleave on the shared LinkedHashSet.
     */
    public synchronized void remove(RegistryEntry entry) {
        ((LinkedHashSet) this.obj).remove(entry);
    }

    // Reed-Solomon decoding: corrects received in place and returns the number of corrected errors.
    public int decode(int twoS, int[] received) throws ReedSolomonException {
        // coefficients is the polynomial actually evaluated, highest degree first; received is
        // kept whole so corrections can be applied to it at the end.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        // Leading zeros are stripped so the first coefficient is the true leading one, for example
        // {0,0,5,7} becomes {5,7}; an all-zero input becomes {0}.
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int count = length - firstNonZero;
                coefficients = new int[count];
                System.arraycopy(received, firstNonZero, coefficients, 0, count);
            }
        }

        // Syndromes
        GaloisField field = (GaloisField) this.obj;
        // Syndrome i is received(alpha^(generatorBase+i)); all of them are zero exactly when the
        // word is a valid codeword.
        int[] syndromes = new int[twoS];
        boolean noError = true;
        for (int index = 0; index < twoS; index++) {
            int point = field.expTable[field.generatorBase + index];
            int evaluation;
            // At x = 0 the value is the constant term, which is the last coefficient because
            // coefficients run from highest degree down.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    evaluation ^= coefficient;
                }
            } else {
                // Horner's rule, for example {3,0,2} at a gives (3*a + 0)*a + 2.
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            // Syndromes are stored in reverse so that the polynomial built from them has the
            // syndrome for index 0 as its constant term.
            syndromes[twoS - 1 - index] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All syndromes are zero, so received is left untouched and no errors are reported.
        if (noError) {
            return 0;
        }

        // Euclidean algorithm
        Polynomial divisor = new Polynomial(field, syndromes);
        if (twoS < 0) {
            throw new IllegalArgumentException();
        }
        // A single 1 followed by twoS zeros is x^twoS in highest-degree-first form; for twoS = 4
        // that is {1,0,0,0,0}.
        int[] monomialCoefficients = new int[twoS + 1];
        monomialCoefficients[0] = 1;
        Polynomial dividend = new Polynomial(field, monomialCoefficients);
        // This swap is undone by the swap at the top of the loop, so the first pass divides x^twoS
        // by the syndrome polynomial.
        if (dividend.getDegree() >= divisor.getDegree()) {
            Polynomial swap = dividend;
            dividend = divisor;
            divisor = swap;
        }
        // t follows the Bezout coefficient of the syndrome polynomial through the extended
        // Euclidean algorithm, starting from t = 1 and tLast = 0.
        Polynomial zero = field.zero;
        Polynomial t = field.one;
        Polynomial tLast = zero;
        // After the swap, divisor holds the previous remainder and dividend is reduced modulo it
        // into the next remainder.
        while (true) {
            Polynomial swap = dividend;
            dividend = divisor;
            divisor = swap;
            // The loop stops once the remainder's degree falls below twoS/2; that remainder
            // becomes the error evaluator and t becomes the error locator.
            if (divisor.getDegree() * 2 < twoS) {
                break;
            }
            if (divisor.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // Dividing by the leading coefficient of divisor is done by multiplying with its field
            // inverse, once per pass.
            int leadingInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()));
            Polynomial quotient = zero;
            Polynomial term;
            // Long division: each step removes dividend's leading term by subtracting
            // scale*x^degreeDiff*divisor, and subtraction in this field is XOR.
            for (; dividend.getDegree() >= divisor.getDegree() && !dividend.isZero(); dividend = dividend.addOrSubtract(term)) {
                int degreeDiff = dividend.getDegree() - divisor.getDegree();
                int scale = field.multiply(dividend.getCoefficient(dividend.getDegree()), leadingInverse);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                Polynomial monomial;
                if (scale == 0) {
                    monomial = zero;
                } else {
                    // A leading scale followed by degreeDiff zeros is the monomial
                    // scale*x^degreeDiff that is added to the quotient.
                    int[] monomialTerms = new int[degreeDiff + 1];
                    monomialTerms[0] = scale;
                    monomial = new Polynomial(field, monomialTerms);
                }
                quotient = quotient.addOrSubtract(monomial);
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                GaloisField divisorField = (GaloisField) divisor.field;
                if (scale == 0) {
                    term = divisorField.zero;
                } else {
                    int[] divisorCoefficients = (int[]) divisor.coefficients;
                    int count = divisorCoefficients.length;
                    // The extra degreeDiff trailing zeros shift the scaled divisor up by
                    // x^degreeDiff.
                    int[] scaled = new int[degreeDiff + count];
                    for (int j = 0; j < count; j++) {
                        scaled[j] = divisorField.multiply(divisorCoefficients[j], scale);
                    }
                    term = new Polynomial(divisorField, scaled);
                }
            }
            // Polynomials from different fields cannot be combined, so the step stops if quotient
            // and t disagree.
            GaloisField tField = (GaloisField) t.field;
            GaloisField quotientField = (GaloisField) quotient.field;
            if (!quotientField.equals(tField)) {
                throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
            }
            Polynomial product;
            if (!quotient.isZero() && !t.isZero()) {
                int[] quotientCoefficients = (int[]) quotient.coefficients;
                int quotientLength = quotientCoefficients.length;
                int[] tCoefficients = (int[]) t.coefficients;
                int tLength = tCoefficients.length;
                // Schoolbook product: coefficient j+k collects quotient[j]*t[k], and the products
                // are summed with XOR.
                int[] productCoefficients = new int[quotientLength + tLength - 1];
                for (int j = 0; j < quotientLength; j++) {
                    int quotientCoefficient = quotientCoefficients[j];
                    for (int k = 0; k < tLength; k++) {
                        productCoefficients[j + k] ^= quotientField.multiply(quotientCoefficient, tCoefficients[k]);
                    }
                }
                product = new Polynomial(quotientField, productCoefficients);
            } else {
                product = quotientField.zero;
            }
            // The next coefficient is q*t + tLast; adding and subtracting are the same operation
            // here.
            Polynomial nextT = product.addOrSubtract(tLast);
            // A remainder whose degree is not below the divisor's means the division made no
            // progress, so the loop would never end.
            if (dividend.getDegree() >= divisor.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + dividend
                        + ", rLast: " + divisor);
            }
            tLast = t;
            t = nextT;
        }
        // The locator must have a non-zero constant term so it can be scaled to sigma(0) = 1.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        // Scaling both polynomials by the same inverse keeps the evaluator consistent with the
        // normalized locator.
        Polynomial sigma = t.multiply(inverse);
        Polynomial omega = divisor.multiply(inverse);

        // Error locations
        int errorCount = sigma.getDegree();
        int[] errorLocations;
        // With sigma = 1 + X*x the single root is 1/X, so the location X is read straight from the
        // degree-1 coefficient.
        if (errorCount == 1) {
            errorLocations = new int[]{sigma.getCoefficient(1)};
        } else {
            errorLocations = new int[errorCount];
            int found = 0;
            // Chien search tries every non-zero field element i and records inverse(i) for each
            // root, stopping once errorCount roots are found.
            for (int i = 1; i < field.size && found < errorCount; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            // Fewer roots than the locator's degree means the errors cannot be corrected.
            if (found != errorCount) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }

        // Error magnitudes
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            // Forney's formula is evaluated at X_i^-1 for each location X_i.
            int locationInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int factor = field.multiply(errorLocations[j], locationInverse);
                    // The ternary flips the low bit, which in a characteristic-2 field equals 1 +
                    // factor, so the product collects the terms (1 + X_j*X_i^-1).
                    denominator = field.multiply(denominator, (factor & 1) == 0 ? factor | 1 : factor & ~1);
                }
            }
            // The magnitude is omega(X_i^-1) divided by that product.
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(locationInverse), field.inverse(denominator));
            // With a non-zero generator base the magnitude also takes an extra factor of X_i^-1.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, locationInverse);
            }
        }
        for (int i = 0; i < errorLocations.length; i++) {
            // Positions are counted from the end of the full received array, so stripping leading
            // zeros earlier does not shift them.
            int last = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The location alpha^k marks the coefficient of x^k; for a length of 10 and k = 3 that
            // is index 9 - 3 = 6.
            int position = last - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR applies the correction in place to the caller's array.
            received[position] ^= errorMagnitudes[i];
        }
        // The count of corrected symbols equals the number of error locations.
        return errorLocations.length;
    }

    @Override
    public Object get() {
        // obj is a ValueHolder whose value must be a Context; each call builds a new helper for
        // the named event store.
        Context context = (Context) ((ValueHolder) this.obj).value;
        return new EventStoreHelper(context, EventStoreHelper.SCHEMA_VERSION, "com.google.android.datatransport.events");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The raw boundary object from the provider factory is wrapped in the typed
        // StaticsBoundaryInterface.
        return (StaticsBoundaryInterface) BoundaryInterfaces.getBoundaryInterface(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.obj).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryInterfaces.getBoundaryInterface(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.obj).getWebkitToCompatConverter());
    }

    public void sendBufferingUpdate(long buffered) {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "bufferingUpdate");
        // The values entry is one buffered range, from 0 to buffered, given as a list of [start,
        // end] pairs.
        hashMap.put("values", Collections.singletonList(Arrays.asList(new Number[]{0, Long.valueOf(buffered)})));
        ((VideoEventSink) this.obj).send(hashMap);
    }

    public void sendInitialized(int width, int height, long duration, int rotationCorrection) {
        HashMap hashMap = new HashMap();
        hashMap.put("event", "initialized");
        hashMap.put("width", Integer.valueOf(width));
        hashMap.put("height", Integer.valueOf(height));
        hashMap.put("duration", Long.valueOf(duration));
        // rotationCorrection is sent only when it is non-zero, so receivers must treat a missing
        // key as no rotation.
        if (rotationCorrection != 0) {
            hashMap.put("rotationCorrection", Integer.valueOf(rotationCorrection));
        }
        ((VideoEventSink) this.obj).send(hashMap);
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        EventHost host = (EventHost) this.obj;
        // An event without an app id is dropped; an error is logged only when a Measurement
        // instance exists.
        if (TextUtils.isEmpty(appId)) {
            Measurement measurement = host.measurement;
            if (measurement != null) {
                MeasurementLog log = measurement.logger;
                Measurement.checkInitialized(log);
                log.error.log(eventName, "AppId not known when logging event");
            }
            return;
        }
        // Logging runs later on the host's scheduler rather than on the calling thread.
        host.getScheduler().post(new LogEventTask(this, appId, eventName, bundle));
    }

    @Override
    public void onFailure(Exception exc) {
        ((ChannelReply) this.obj).error("ERROR_START_SMS_RETRIEVER", "Can't start sms retriever", exc);
    }

    @Override
    public void onMethodCall(PlatformCall call, CallResult result) {
        // kind picks which channel protocol this handler serves.
        switch (this.kind) {
            // Kind 7 returns without using the call or sending a reply.
            case 7:
                return;
            case 8: {
                Polynomial plugin = (Polynomial) this.obj;
                if (plugin.coefficients != null) {
                    // Calls are handled only while a handler is attached in plugin.coefficients;
                    // otherwise nothing is replied.
                    if (!call.method.equals("Localization.getStringResource")) {
                        ((ChannelReply) result).notImplemented();
                    } else {
                        JSONObject arguments = (JSONObject) call.arguments;
                        try {
                            String key = arguments.getString("key");
                            // locale is optional and passes as null when absent; a missing key
                            // makes getString throw, which is reported as an error reply.
                            String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                            String value = ((LocalizationHandler) plugin.coefficients).getString(key, locale);
                            ((ChannelReply) result).success(value);
                        } catch (JSONException e) {
                            ((ChannelReply) result).error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
            default: {
                Polynomial plugin = (Polynomial) this.obj;
                if (plugin.coefficients != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    // Any method other than the two ProcessText ones gets a notImplemented reply.
                    if (!method.equals("ProcessText.processTextAction")) {
                        if (!method.equals("ProcessText.queryTextActions")) {
                            ((ChannelReply) result).notImplemented();
                        } else {
                            try {
                                HashMap actions = ((ProcessTextHandler) plugin.coefficients).queryTextActions();
                                ((ChannelReply) result).success(actions);
                            } catch (IllegalStateException e) {
                                ((ChannelReply) result).error("error", e.getMessage(), null);
                            }
                        }
                    } else {
                        try {
                            // Arguments are positional: action id, text, and a read-only flag;
                            // processTextAction receives the reply and answers it itself.
                            ArrayList list = (ArrayList) arguments;
                            String id = (String) list.get(0);
                            String text = (String) list.get(1);
                            boolean readOnly = (Boolean) list.get(2);
                            ((ProcessTextHandler) plugin.coefficients).processTextAction(id, text, readOnly, (ChannelReply) result);
                        } catch (IllegalStateException e) {
                            ((ChannelReply) result).error("error", e.getMessage(), null);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 17:
                return "ContentInfoCompat{" + this.obj + "}";
            default:
                return super.toString();
        }
    }

    public TypedHolder(MessageBus messageBus, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                // Kind 11 only registers a scribe handler on the channel and leaves obj null.
                DelegatingHandler handler = new DelegatingHandler(this, 14);
                new CallChannel(messageBus, "flutter/scribe", CallCodec.INSTANCE, null).setHandler(handler);
                return;
            }
            case 12:
                // Kind 12 keeps the system channel in obj so messages can be sent through it
                // later.
                this.obj = new ValueChannel(messageBus, "flutter/system", ValueCodec.INSTANCE, null);
                return;
            default: {
                // Any other kind keeps the navigation channel in obj and attaches a default
                // handler to it.
                SimpleHandler handler = new SimpleHandler(25);
                CallChannel channel = new CallChannel(messageBus, "flutter/navigation", CallCodec.INSTANCE, null);
                this.obj = channel;
                channel.setHandler(handler);
                return;
            }
        }
    }

    public TypedHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 20;
        // From API 25 (N_MR1) onward the platform wrapper is used, and older releases use
        // ContentUriHolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.obj = new InputContentWrapper(uri, clipDescription, linkUri);
        } else {
            this.obj = new ContentUriHolder(uri, clipDescription, linkUri, 17);
        }
    }

    public TypedHolder(Context context, Uri uri) {
        this.kind = 13;
        // An unstable client can be null when no provider matches the uri; query and close both
        // check for that.
        this.obj = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 17;
        // A null ContentInfo is rejected here, so the kind 17 accessors can dereference obj
        // without a null check.
        Objects.requireNonNull(contentInfo);
        this.obj = contentInfo;
    }
}
