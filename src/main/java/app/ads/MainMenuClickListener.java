/*
 * Opens the menu screen that a fixed table gives for each position. Every item shares this class,
 * and the kind given at construction is the index into SCREENS.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.project.batteryinfo.AlowPermissionSetting;
import com.project.batteryinfo.BatteryType_info;
import com.project.batteryinfo.ChargingStatus;
import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.MainBattery_information;
import com.project.batteryinfo.MainChargingAnimation;
import com.project.batteryinfo.MainHistory_charging;

/**
 * The main menu. kind is the item's place: battery report, history, app usage (the permission
 * screen first), battery doctor, battery stats and charging animation.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Order matters: index 2 is AlowPermissionSetting, so the usage item reaches the permission
     * screen first. Adding an item means adding its class here at the matching kind.
     */
    public static final Class[] SCREENS = {MainBattery_information.class, MainHistory_charging.class,
            AlowPermissionSetting.class, BatteryType_info.class, ChargingStatus.class, MainChargingAnimation.class};
    public final MainActivity main;
    public final int kind;

    public MainMenuClickListener(MainActivity main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 4 opens ChargingStatus. A kind outside 0 to 5 throws ArrayIndexOutOfBoundsException
        // on click.
        main.startActivity(new Intent(main.getApplicationContext(), SCREENS[kind]));
    }
}
