/*
 * Runs the library branches under Robolectric, each test building a receiver or listener from a
 * target object and a kind, then reading a field the target exposes. The broadcast tests call
 * BatteryStateReceiver.onReceive directly or through registered receivers. The click tests call
 * ActionClickListener.onClick with a null view. The last test follows ScreenManager's back
 * handling. Several checks idle the main looper first, so that anything posted there has run
 * before the assertion.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.k5;
import com.google.android.material.datepicker.k_2;
import com.project.batteryinfo.BatteryType_info;

import menu.MenuEntry;
import modes.ContextMode;
import monitor.BatteryRefresher;
import prefs.sync.ReceiverRegistry;
import prefs.sync.ScreenStateHolder;
import prompts.ResultPrompt;
import receivers.IntentConsumer;
import screens.ScreenManager;
import ui.DialogController;
import widgets.ExpandedItemPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The library branches that BatteryStateReceiver, ActionClickListener and ClickAction carry.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {
    /**
     * Robolectric's application, used as the context for every onReceive and as the source of the
     * shadowed system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void receiverHandsBroadcastsToTheSdkComponents() {
        // Kind 3 gets a null intent first and then a real one. Only the real one may reach the
        // consumer, so exactly one intent, the same instance, is expected.
        IntentConsumer consumer = new IntentConsumer();
        Intent intent = new Intent("some.ACTION");
        new BatteryStateReceiver(consumer, 3).onReceive(app, null);
        new BatteryStateReceiver(consumer, 3).onReceive(app, intent);
        assertEquals(1, consumer.intents.size());
        assertSame(intent, consumer.intents.get(0));

        // Kind 6 passes the intent over the registry's receivers. The target whose filter matches
        // some.ACTION is expected to record one call and the other none.
        ReceiverRegistry registry = new ReceiverRegistry();
        k5 matching = new k5();
        k5 other = new k5();
        registry.receiverFilters.put(new BatteryStateReceiver(matching, 8), new IntentFilter("some.ACTION"));
        registry.receiverFilters.put(new BatteryStateReceiver(other, 8), new IntentFilter("other.ACTION"));
        new BatteryStateReceiver(registry, 6).onReceive(app, intent);
        assertEquals(1, matching.calls);
        assertEquals(0, other.calls);

        // Kind 9 is expected to put 3 first in codes, and kind 12 to count exactly one refresh.
        M5 codes = new M5();
        new BatteryStateReceiver(codes, 9).onReceive(app, intent);
        assertEquals(3, (int) codes.codes.get(0));
        BatteryRefresher refresher = new BatteryRefresher();
        new BatteryStateReceiver(refresher, 12).onReceive(app, intent);
        assertEquals(1, refresher.refreshes);
    }

    @Test
    public void screenStateFollowsUnlockAndScreenOff() {
        // With kind 7, ACTION_SCREEN_ON after an unlock must leave userPresent set, and only
        // ACTION_SCREEN_OFF clears it.
        ScreenStateHolder screen = new ScreenStateHolder();
        BatteryStateReceiver receiver = new BatteryStateReceiver(screen, 7);
        receiver.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
        assertTrue(screen.userPresent);
        receiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(screen.userPresent);
    }

    @Test
    public void networkTypeComesFromTheActiveNetwork() {
        // Kind 10 reads the active network on each intent, whatever the intent holds. The test
        // switches between Wi-Fi, no network and LTE mobile, and expects networkType 2, 1 and 5 in
        // turn.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        fp monitor = new fp();
        BatteryStateReceiver receiver = new BatteryStateReceiver(monitor, 10);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(app, new Intent());
        assertEquals(2, monitor.networkType);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        receiver.onReceive(app, new Intent());
        assertEquals(1, monitor.networkType);

        // For the mobile case the telephony display info is set too, and the looper is idled
        // before the check.
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(app, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(5, monitor.networkType);
    }

    @Test
    public void capabilitiesReceiverIgnoresTheInitialStickyBroadcast() {
        // The sticky broadcast goes out before registration, so registering delivers it at once.
        // Kind 11 must leave capabilities null for that delivery and record only the later,
        // non-sticky broadcast.
        gc capabilities = new gc();
        app.sendStickyBroadcast(new Intent("android.media.action.HDMI_AUDIO_PLUG"));
        app.registerReceiver(new BatteryStateReceiver(capabilities, 11), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        ShadowLooper.idleMainLooper();
        assertNull(capabilities.capabilities);
        Intent plugged = new Intent("android.media.action.HDMI_AUDIO_PLUG");
        app.sendBroadcast(plugged);
        ShadowLooper.idleMainLooper();
        assertEquals("android.media.action.HDMI_AUDIO_PLUG", capabilities.capabilities.a.getAction());
    }

    @Test
    public void clickListenerBranchesOfTheLibraries() {
        // Kind 5 on a ResultPrompt is expected to set result code 2 and finish its activity.
        BatteryType_info activity = Robolectric.buildActivity(BatteryType_info.class).setup().get();
        ResultPrompt prompt = new ResultPrompt(activity);
        new ActionClickListener(prompt, 5).onClick(null);
        assertEquals(2, prompt.resultCode);
        assertTrue(activity.isFinishing());

        // Two clicks of kind 6 starting from p0 = 2 are expected to give 1 and then 2 again.
        k_2 calendar = new k_2();
        calendar.p0 = 2;
        new ActionClickListener(calendar, 6).onClick(null);
        assertEquals(1, calendar.p0);
        new ActionClickListener(calendar, 6).onClick(null);
        assertEquals(2, calendar.p0);

        // Kind 7 dismisses the dialog. The looper is idled before isShowing is read.
        AlertDialog dialog = new AlertDialog.Builder(Robolectric.buildActivity(BatteryType_info.class).setup().get()).setMessage("?").show();
        new ActionClickListener(new DialogController(dialog), 7).onClick(null);
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        ContextMode mode = new ContextMode();
        new ActionClickListener(mode, 8).onClick(null);
        assertTrue(mode.closed);

        // The first kind 9 click comes before g0 is set and must not throw. Once g0 holds an
        // expanded item, a click is expected to clear actionViewExpanded.
        Toolbar toolbar = new Toolbar(app);
        new ActionClickListener(toolbar, 9).onClick(null);
        toolbar.g0 = new ExpandedItemPresenter();
        toolbar.g0.expandedItem = new MenuEntry();
        toolbar.g0.expandedItem.actionViewExpanded = true;
        new ActionClickListener(toolbar, 9).onClick(null);
        assertFalse(toolbar.g0.expandedItem.actionViewExpanded);
    }

    @Test
    public void screenManagerPopsItsBackStackBeforeTheActivityGoesBack() {
        BatteryType_info host = Robolectric.buildActivity(BatteryType_info.class).setup().get();
        ScreenManager screens = new ScreenManager(host);
        screens.pending.add(() -> screens.backStack.add("first"));
        screens.pending.add(() -> screens.backStack.add("second"));
        // executePending(true) runs both queued additions, leaving two entries. The back press
        // then pops one, and the activity stays open.
        screens.executePending(true);
        host.onBackPressed();
        assertEquals(1, screens.backStack.size());
        assertFalse(host.isFinishing());
        // With a clear queued, performAction on the back callback is expected to finish the
        // activity rather than pop.
        screens.pending.add(() -> screens.backStack.clear());
        screens.backCallback.performAction();
        assertTrue(host.isFinishing());
    }
}
