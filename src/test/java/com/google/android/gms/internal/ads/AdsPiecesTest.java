/*
 * Robolectric tests that check what several short-named SDK classes return, store or start, using
 * only their public fields and methods. Each test builds its inputs from plain objects, calls one
 * or two methods and then asserts return values, fields, or the activity the application was asked
 * to start. The only thing the tests share is the application from Robolectric's runtime
 * environment, so they can run in any order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adsclient.AdSizeConfig;

import adsfuture.PendingValue;

import android.app.Application;
import android.media.MediaCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ads SDK pieces: II's hidden keys, Il's handlers, lI's messages and ll's web view loads.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void timelineHidesOneWindowKeyAndOnePeriodKey() {
        Object window = "window", period = "period";
        // The wrapped data has two entries per array: the keys given to II at index 0 and other
        // keys at index 1. The test expects only index 0 to come back as the markers II.e and
        // Td.m, while index 1 passes through unchanged, both by index and by key lookup.
        II timeline = new II(new fe(new Object[]{window, "other window"}, new Object[]{period, "other period"}), window, period);
        assertSame(II.e, timeline.f(0));
        assertEquals("other period", timeline.f(1));
        assertEquals(0, timeline.a(II.e));
        assertEquals(1, timeline.a("other period"));
        assertSame(II.e, timeline.d(0, new Hd(), true).b);
        // When the last argument is false, the returned object's b field is expected to stay null,
        // so the hidden key is filled in only on request.
        assertNull(timeline.d(0, new Hd(), false).b);
        assertSame(Td.m, timeline.e(0, new Td(), 0).a);
        assertEquals("other window", timeline.e(1, new Td(), 0).a);
    }

    @Test
    public void handlersForwardWhileTheirTargetLivesAndOpenClicks() {
        Xe view = new Xe(app);
        Lj clicks = new Lj();
        Il click = new Il(clicks, new tg(), new Bu(), new vo());
        Jl registry = new Jl();
        // The forwarding handler gets only a weak reference to the view, so clearing it later acts
        // as if the view had been collected.
        WeakReference<Xe> target = new WeakReference<>(view);
        Il forward = new Il(registry, target, "/click", click);
        // The handler is registered under its own path so that the test can see it remove itself
        // once its target is gone.
        registry.handlers.put("/click", new ArrayList<>(List.of(forward)));

        // A map with a u entry is expected to make the chained click handler start an activity for
        // that address and record one click in Lj's list.
        forward.d(null, Map.of("u", "https://example.com/ad"));
        assertEquals("https://example.com/ad", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(1, clicks.clicks.size());

        // Without a u entry the click is still counted, but no activity is started.
        click.d(view, Map.of("other", "x"));
        assertEquals(2, clicks.clicks.size());
        assertNull(shadowOf(app).getNextStartedActivity());

        // After clear() the reference yields null, and the next call is expected to remove the
        // handler from the registry's list rather than forward.
        target.clear();
        forward.d(null, Map.of("u", "https://example.com/ad"));
        assertTrue(registry.handlers.get("/click").isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void decoderFailureMessages() {
        w0_2 format = new w0_2("video/avc");
        // With an int code and no decoder, the message puts the code in brackets. u is expected to
        // be a fixed class name with the minus sign written as neg_, and t stays null.
        lI queryFailed = new lI(format, new qI(null), -5);
        assertEquals("Decoder init failed: [-5], Format(video/avc)", queryFailed.getMessage());
        assertEquals("androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_5", queryFailed.u);
        assertEquals("video/avc", queryFailed.s);
        assertNull(queryFailed.t);

        iI decoder = new iI("c2.android.avc.decoder");
        // CodecException has no public constructor, so it is built by reflection from two ints and
        // a text.
        MediaCodec.CodecException codecFailure = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
                ClassParameter.from(int.class, 1100), ClassParameter.from(int.class, 1), ClassParameter.from(String.class, "bad"));
        lI initFailed = new lI(format, codecFailure, decoder);
        assertEquals("Decoder init failed: c2.android.avc.decoder, Format(video/avc)", initFailed.getMessage());
        // u is expected to copy the diagnostic info only when the cause is a CodecException; with
        // any other cause it stays null.
        assertEquals(codecFailure.getDiagnosticInfo(), initFailed.u);
        assertSame(decoder, initFailed.t);
        assertNull(new lI(format, new IllegalStateException(), decoder).u);
    }

    @Test
    public void bothOwnersLoadTheContentIntoTheViewTheyBuilt() throws Exception {
        ml nativeOwner = new ml(app);
        // Both builds pass the same size, helpers, content and base URL, and differ only in the
        // owner and the trailing int. This one expects content, base URL and a signals handler on
        // the built view, wired to the owner's l.a.
        PendingValue nativeView = new ll(nativeOwner, new AdSizeConfig(320, 50), new jt(), new lt(), "<p>ad</p>", "https://ads/", 0).l(null);
        Xe built = (Xe) nativeView.get();
        assertEquals("<p>ad</p>", built.content);
        assertEquals("https://ads/", built.baseUrl);
        assertTrue(built.handlers.containsKey("/getNativeAdViewSignals"));
        assertSame(nativeOwner.l.a, built.K().wiring[0]);

        ul loader = new ul(app);
        PendingValue wired = new ll(loader, new AdSizeConfig(320, 50), new jt(), new lt(), "<p>one</p>", "https://ads/", 1).l(null);
        assertTrue(((Xe) wired.get()).K().standardHandlers);
        // Once the loader's a.b is non-null, the same call is expected to load the content into
        // the loader's own customView, whose size kind is 5, instead of a view with standard
        // handlers.
        loader.a.b = "own renderer";
        PendingValue custom = new ll(loader, new AdSizeConfig(320, 50), new jt(), new lt(), "<p>two</p>", "https://ads/", 1).l(null);
        Xe customView = (Xe) custom.get();
        assertEquals("<p>two</p>", customView.content);
        assertSame(loader.customView, customView);
        assertEquals(5, customView.size.kind);
    }
}
