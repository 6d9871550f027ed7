/*
 * Click handler whose behavior is chosen by the kind passed at construction, with target holding
 * the object that kind acts on. onClick switches on kind and casts target to the type that branch
 * expects, so a kind paired with the wrong target fails with a ClassCastException. Kinds 0, 2 and
 * 4 return to MainActivity through AdManager.startActivityWithAd, and kinds 1 and 3 start it
 * directly. The other kinds finish a prompt, post a dialog message, close a mode or collapse a
 * toolbar's expanded view.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.project.batteryinfo.AppUsageTimeforToday;
import com.project.batteryinfo.BatteryType_info;
import com.project.batteryinfo.ChargingStatus;
import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.MainBattery_information;
import com.project.batteryinfo.MainSettingAlert;

import menu.MenuEntry;

import modes.ContextMode;

import prompts.ResultPrompt;

import ui.DialogController;

import widgets.ExpandedItemPresenter;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Selects the branch in onClick: 0 to 8 have their own cases, and any other value falls to the
     * Toolbar branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppUsageTimeforToday appUsageTimeforToday = (AppUsageTimeforToday) this.target;
                Intent intent = new Intent(appUsageTimeforToday.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(appUsageTimeforToday, intent);
                return;
            }
            case 1: {
                // Kinds 1 and 3 start MainActivity directly, skipping the ad path that kinds 0, 2
                // and 4 take.
                Context batteryTypeInfo = (BatteryType_info) this.target;
                batteryTypeInfo.startActivity(new Intent(batteryTypeInfo.getApplicationContext(), MainActivity.class));
                return;
            }
            case 2: {
                ChargingStatus chargingStatus = (ChargingStatus) this.target;
                Intent intent2 = new Intent(chargingStatus.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(chargingStatus, intent2);
                return;
            }
            case 3: {
                Context batteryInformation = (MainBattery_information) this.target;
                batteryInformation.startActivity(new Intent(batteryInformation.getApplicationContext(), MainActivity.class));
                return;
            }
            case 4: {
                MainSettingAlert mainSettingAlert = (MainSettingAlert) this.target;
                Intent intent3 = new Intent(mainSettingAlert.getApplicationContext(), MainActivity.class);
                AdManager.startActivityWithAd(mainSettingAlert, intent3);
                return;
            }
            case 5: {
                ResultPrompt prompt = (ResultPrompt) this.target;
                // Result code 2 is stored on the prompt before its activity finishes, so anything
                // reading resultCode afterwards sees it.
                prompt.resultCode = 2;
                prompt.activity.finish();
                return;
            }
            case 6: {
                com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2) this.target;
                int selector = calendar.p0;
                // Switches between the two selector values: 2 leads to K(1) and 1 leads to K(2),
                // and any other value leaves the target untouched.
                if (selector == 2) {
                    calendar.K(1);
                } else if (selector == 1) {
                    calendar.K(2);
                }
                return;
            }
            case 7: {
                DialogController controller = (DialogController) this.target;
                // Message what 1 carries the dialog as its obj and is handled later on the
                // handler's thread, not inside this click.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            }
            case 8:
                ((ContextMode) this.target).close();
                return;
            // Handles every kind other than 0 to 8 and expects target to be a Toolbar. A null
            // presenter or a missing expanded item means nothing is collapsed.
            default: {
                ExpandedItemPresenter presenter = ((Toolbar) this.target).g0;
                MenuEntry expandedItem = presenter == null ? null : presenter.expandedItem;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
            }
        }
    }

}
