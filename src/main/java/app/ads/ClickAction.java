/*
 * Deferred navigation and back-press action whose kind selects what performAction does to target.
 * The ScreenManager constructor fixes kind 12, which lands in the default branch, and sets started
 * to false. The activity constructor takes an explicit kind and sets started to true. Most
 * activity kinds return to MainActivity, some through AdManager.startActivityWithAd; kinds 3 and 9
 * end the whole app, and kinds 10 and 11 just finish an alert screen.
 */
package app.ads;

import screens.ScreenManager;

import android.content.Intent;

import com.project.batteryinfo.AlowPermissionSetting;
import com.project.batteryinfo.AppUsageTimeforToday;
import com.project.batteryinfo.ChargingStatus;
import com.project.batteryinfo.ExitApp;
import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.MainBattery_information;
import com.project.batteryinfo.MainChargingAnimation;
import com.project.batteryinfo.MainHistory_charging;
import com.project.batteryinfo.MainSettingAlert;
import com.project.batteryinfo.Splash;
import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;

import kotlin.jvm.functions.Function0;

import compat.BaseActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ClickAction {
    public Function0 changeCallback;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /**
     * Set by the constructors: false for the ScreenManager form and true for the activity form.
     */
    public boolean started;
    public int kind;
    public Object target;

    /**
     * Chains to the boolean constructor first, then overwrites kind and target.
     */
    public ClickAction(ScreenManager screenManager) {
        this(false);
        this.kind = 12;
        this.target = screenManager;
    }

    public ClickAction(BaseActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.target = activity;
    }

    public ClickAction(boolean started) {
        this.started = started;
    }

    public void performAction() {
        switch (this.kind) {
            // Reached for kind 12 and for any kind without a case. It runs executePending(true)
            // before reading backCallback.started. When that flag is set, the back stack is popped
            // at once; otherwise the back press goes to backDispatcher.
            default:
                ScreenManager screenManager = (ScreenManager) this.target;
                screenManager.executePending(true);
                if (screenManager.backCallback.started) {
                    screenManager.popBackStackNow();
                } else {
                    screenManager.backDispatcher.dispatchBack();
                }
                return;
            
            case 11:
                MainAlert2 mainAlert2 = (MainAlert2) target;
                mainAlert2.finish();
                return;
            case 10:
                MainAlert1 mainAlert1 = (MainAlert1) target;
                mainAlert1.finish();
                return;
            case 9:
                Splash splash = (Splash) target;
                // finishAffinity closes this task's activities and System.exit(0) then ends the
                // process, so the return after it is never reached. Kind 3 does the same from
                // ExitApp.
                splash.finishAffinity();
                System.exit(0);
                return;
            case 8:
                MainSettingAlert mainSettingAlert = (MainSettingAlert) target;
                Intent intent = new Intent(mainSettingAlert.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(mainSettingAlert, intent);
                return;
            case 7:
                MainHistory_charging mainHistory_charging = (MainHistory_charging) target;
                // Kinds 5 and 7 start MainActivity directly, skipping the ad path that kinds 0, 1,
                // 2, 6 and 8 use.
                mainHistory_charging.startActivity(new Intent(mainHistory_charging.getApplicationContext(), MainActivity.class));
                return;
            case 6:
                MainChargingAnimation mainChargingAnimation = (MainChargingAnimation) target;
                Intent intent2 = new Intent(mainChargingAnimation.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(mainChargingAnimation, intent2);
                return;
            case 5:
                MainBattery_information mainBattery_information = (MainBattery_information) target;
                mainBattery_information.startActivity(new Intent(mainBattery_information.getApplicationContext(), MainActivity.class));
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                // Kind 4 is the one branch that opens ExitApp instead of MainActivity.
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), ExitApp.class));
                return;
            case 3:
                ExitApp exitApp = (ExitApp) target;
                exitApp.finishAffinity();
                System.exit(0);
                return;
            case 2:
                ChargingStatus chargingStatus = (ChargingStatus) target;
                Intent intent3 = new Intent(chargingStatus.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(chargingStatus, intent3);
                return;
            case 1:
                AppUsageTimeforToday appUsageTimeforToday = (AppUsageTimeforToday) target;
                Intent intent4 = new Intent(appUsageTimeforToday.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(appUsageTimeforToday, intent4);
                return;
            case 0:
                AlowPermissionSetting alowPermissionSetting = (AlowPermissionSetting) target;
                Intent intent5 = new Intent(alowPermissionSetting.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(alowPermissionSetting, intent5);
                return;

        }
    }
}
