/*
 * List adapter with two row styles chosen by kind. Kind 0 shows per-app usage from Map entries,
 * and every other kind shows charging history from ChargingHistoryItem entries. items must be set
 * before the list asks for a count. context must be a LayoutInflater for kind 0 but a Context for
 * other kinds, because getView casts it differently. Rows are recycled through convertView, and
 * their views are looked up by id on every bind.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.project.batteryinfo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UsageAdapter extends BaseAdapter {
    public final int kind;
    /**
     * Holds a LayoutInflater for kind 0 and a Context for other kinds; a mismatch fails with a
     * ClassCastException on the first inflate.
     */
    public Object context;
    public List items;



    public UsageAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // Both kinds count items the same way, and getItemId likewise returns the position for
        // both.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        switch (this.kind) {
            case 0:
                return this.items.get(position);
            default:
                return this.items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.kind) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater;
        switch (this.kind) {
            case 0: {
                View rowView = convertView;
                if (rowView == null) {
                    inflater = (LayoutInflater) this.context;
                    int layout = R.layout.app_usage_item;
                    rowView = inflater.inflate(layout, parent, false);
                }

                ImageView appIcon = rowView.findViewById(R.id.app_icon);
                TextView appName = rowView.findViewById(R.id.app_name);
                TextView usageTime = rowView.findViewById(R.id.usage_time);
                TextView batteryUsage = rowView.findViewById(R.id.battery_usage);

                // Kind 0 rows read the keys name, time, batteryUsage and icon, and the first three
                // must be Strings. A null icon leaves the ImageView as it was, which on a recycled
                // row is the previous app's icon.
                Map<String, Object> app = (Map<String, Object>) this.items.get(position);
                appName.setText((String) app.get("name"));
                usageTime.setText((String) app.get("time"));
                batteryUsage.setText((String) app.get("batteryUsage"));

                Drawable appIconValue = (Drawable) app.get("icon");
                if (appIconValue != null) {
                    appIcon.setImageDrawable(appIconValue);
                }
                return rowView;
            }
            default: {
                if (convertView == null) {
                    inflater = (LayoutInflater) ((Context) this.context).getSystemService("layout_inflater");
                    // Inflated with no parent, so the list does not supply layout parameters for
                    // the row's root.
                    convertView = inflater.inflate(R.layout.datewise_item_design, null);
                }

                ProgressBar progressBar2 = convertView.findViewById(R.id.text_cardView_progressBar2);
                ProgressBar progressBar = convertView.findViewById(R.id.text_cardView_progressBar);
                TextView chargingDurationText = convertView.findViewById(R.id.text_chargingDuration);
                TextView chargingStartTimeText = convertView.findViewById(R.id.textstartTime);
                TextView chargingEndTimeText = convertView.findViewById(R.id.texendTime);
                TextView batteryStartPercentText = convertView.findViewById(R.id.text_view_batteryStartPercent);
                TextView batteryEndPercentText = convertView.findViewById(R.id.text_view_batteryEndPercent);
                TextView chargedPercentText = convertView.findViewById(R.id.text_chargedPercent);

                int batteryStartPercent = ((ChargingHistoryItem) this.items.get(position)).batteryStartPercent;
                int batteryEndPercent = ((ChargingHistoryItem) this.items.get(position)).batteryEndPercent;
                // For example, a start of 35 and an end of 80 give a charged text of +45%. An end
                // lower than the start gives a negative number after the plus sign, such as +-5%.
                int chargedPercent = batteryEndPercent - batteryStartPercent;

                // The first bar shows the start level and the second bar shows the end level.
                progressBar.setProgress(batteryStartPercent);
                progressBar2.setProgress(batteryEndPercent);
                String chargingDuration = null;
                // The pattern must match how chargingStartTime and chargingEndTime are stored, and
                // month names follow the default locale.
                DateFormat format = new SimpleDateFormat("HH:mm:ss | dd MMM yyyy", Locale.getDefault());
                try {
                    Date startDate = format.parse(((ChargingHistoryItem) this.items.get(position)).chargingStartTime);
                    long seconds = (format.parse(((ChargingHistoryItem) this.items.get(position)).chargingEndTime).getTime() - startDate.getTime()) / 1000L;
                    // Minutes are not split into hours: an end 3725 seconds after the start gives
                    // 62m 05s.
                    chargingDuration = String.format("%dm %02ds", seconds / 60L, seconds % 60L);
                } catch (Exception e) {
                    // A time that can't be parsed leaves the duration unset
                }
                // If either time fails to parse, chargingDuration stays null and the text reads
                // Charged for null.
                chargingDurationText.setText("Charged for " + chargingDuration);
                chargingStartTimeText.setText("" + ((ChargingHistoryItem) this.items.get(position)).chargingStartTime);
                chargingEndTimeText.setText("" + ((ChargingHistoryItem) this.items.get(position)).chargingEndTime);
                batteryStartPercentText.setText(((ChargingHistoryItem) this.items.get(position)).batteryStartPercent + "%");
                batteryEndPercentText.setText(((ChargingHistoryItem) this.items.get(position)).batteryEndPercent + "%");
                chargedPercentText.setText("+" + chargedPercent + "%");
                return convertView;
            }
        }
    }


}
