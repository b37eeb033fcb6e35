/*
 * Binds a screen about a connected device: status, battery, MAC and name texts, several action
 * texts, dial and weather entries, two recycler lists and two images, all under a LinearLayout
 * root. The inflate overloads produce the tree, and bind looks up twenty-one children one after
 * another in a fixed order. Lookup stops at the first missing ID, which is reported by resource
 * name in a NullPointerException, so no partial binding is ever built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelrorex.health.R;

public final class FragmentTab3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the bind ID. It is typed as TextView, so any TextView subclass in the layout
     * fits the cast.
     */
    @NonNull
    public final TextView bindButton;

    /**
     * Filled from the bindLL ID.
     */
    @NonNull
    public final LinearLayout bindLayout;

    /**
     * Filled from the deviceBattery ID. The constructor takes it after connectionStatus, which is
     * the reverse of the field order.
     */
    @NonNull
    public final TextView batteryText;

    @NonNull
    public final TextView connectionStatus;

    /**
     * Filled from the deviceName ID.
     */
    @NonNull
    public final TextView deviceNameText;

    /**
     * Filled from the dialll ID, while dialSetLayout comes from dialSet. The constructor takes
     * dialSetLayout first.
     */
    @NonNull
    public final LinearLayout dialLayout;

    @NonNull
    public final RelativeLayout dialSetLayout;

    @NonNull
    public final TextView findPhoneButton;

    @NonNull
    public final TextView firmwareUpdateButton;

    /**
     * Filled from the itemRecyclerView ID and kept separate from recyclerView, which uses the
     * recyclerView ID.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Filled from the load ID.
     */
    @NonNull
    public final ImageView loadIcon;

    /**
     * Filled from the deviceMac ID.
     */
    @NonNull
    public final TextView macText;

    @NonNull
    public final TextView messagePushButton;

    /**
     * Filled from the not_connected ID.
     */
    @NonNull
    public final TextView notConnectedText;

    @NonNull
    public final TextView photographButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView syncAddressBookButton;

    /**
     * Filled from the unBind ID, with a capital B, while unbindLayout comes from unbindLL.
     */
    @NonNull
    public final TextView unbindButton;

    @NonNull
    public final LinearLayout unbindLayout;

    /**
     * Filled from the watchModel ID.
     */
    @NonNull
    public final ImageView watchModelImage;

    /**
     * Filled from the weather ID.
     */
    @NonNull
    public final TextView weatherText;

    /**
     * Positional arguments follow the lookup order in bind, not the field declaration order. Many
     * neighbours share the TextView type, so swapping two of them would still compile but would
     * wire the wrong views.
     */
    public FragmentTab3Binding(@NonNull LinearLayout rootView,
            @NonNull TextView bindButton, @NonNull LinearLayout bindLayout,
            @NonNull TextView connectionStatus, @NonNull TextView batteryText,
            @NonNull TextView macText, @NonNull TextView deviceNameText,
            @NonNull RelativeLayout dialSetLayout, @NonNull LinearLayout dialLayout,
            @NonNull TextView findPhoneButton, @NonNull TextView firmwareUpdateButton,
            @NonNull RecyclerView itemList, @NonNull ImageView loadIcon,
            @NonNull TextView messagePushButton, @NonNull TextView notConnectedText,
            @NonNull TextView photographButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView syncAddressBookButton, @NonNull TextView unbindButton,
            @NonNull LinearLayout unbindLayout, @NonNull ImageView watchModelImage,
            @NonNull TextView weatherText) {
        this.rootView = rootView;
        this.bindButton = bindButton;
        this.bindLayout = bindLayout;
        this.connectionStatus = connectionStatus;
        this.batteryText = batteryText;
        this.macText = macText;
        this.deviceNameText = deviceNameText;
        this.dialSetLayout = dialSetLayout;
        this.dialLayout = dialLayout;
        this.findPhoneButton = findPhoneButton;
        this.firmwareUpdateButton = firmwareUpdateButton;
        this.itemList = itemList;
        this.loadIcon = loadIcon;
        this.messagePushButton = messagePushButton;
        this.notConnectedText = notConnectedText;
        this.photographButton = photographButton;
        this.recyclerView = recyclerView;
        this.syncAddressBookButton = syncAddressBookButton;
        this.unbindButton = unbindButton;
        this.unbindLayout = unbindLayout;
        this.watchModelImage = watchModelImage;
        this.weatherText = weatherText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and the root is added by hand only when asked. A
        // true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(com.garsavik.sucash.R.layout.fragment_tab3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTab3Binding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the error path after the block always names the
        // view that was not found.
        int id;
        missingId: {
            // Lookups run in the constructor's parameter order. For example, if the layout lacked
            // firmwareUpdate, the nine views before it would be found and then discarded, and the
            // exception would name firmwareUpdate.
            id = R.id.bind;
            TextView bindButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            id = R.id.bindLL;
            LinearLayout bindLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bindLayout == null) {
                break missingId;
            }

            id = R.id.connectionStatus;
            TextView connectionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (connectionStatus == null) {
                break missingId;
            }

            id = R.id.deviceBattery;
            TextView batteryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (batteryText == null) {
                break missingId;
            }

            id = R.id.deviceMac;
            TextView macText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (macText == null) {
                break missingId;
            }

            id = R.id.deviceName;
            TextView deviceNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceNameText == null) {
                break missingId;
            }

            id = R.id.dialSet;
            RelativeLayout dialSetLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialSetLayout == null) {
                break missingId;
            }

            id = R.id.dialll;
            LinearLayout dialLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dialLayout == null) {
                break missingId;
            }

            id = R.id.findPhone;
            TextView findPhoneButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (findPhoneButton == null) {
                break missingId;
            }

            id = R.id.firmwareUpdate;
            TextView firmwareUpdateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firmwareUpdateButton == null) {
                break missingId;
            }

            id = R.id.itemRecyclerView;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.load;
            ImageView loadIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (loadIcon == null) {
                break missingId;
            }

            id = R.id.messagePush;
            TextView messagePushButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messagePushButton == null) {
                break missingId;
            }

            id = R.id.not_connected;
            TextView notConnectedText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notConnectedText == null) {
                break missingId;
            }

            id = R.id.photograph;
            TextView photographButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (photographButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.syncAddressBook;
            TextView syncAddressBookButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (syncAddressBookButton == null) {
                break missingId;
            }

            id = R.id.unBind;
            TextView unbindButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unbindButton == null) {
                break missingId;
            }

            id = R.id.unbindLL;
            LinearLayout unbindLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (unbindLayout == null) {
                break missingId;
            }

            id = R.id.watchModel;
            ImageView watchModelImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (watchModelImage == null) {
                break missingId;
            }

            id = R.id.weather;
            TextView weatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weatherText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException instead of the missing-ID error.
            return new FragmentTab3Binding((LinearLayout) rootView, bindButton, bindLayout,
                    connectionStatus, batteryText, macText, deviceNameText, dialSetLayout,
                    dialLayout, findPhoneButton, firmwareUpdateButton, itemList, loadIcon,
                    messagePushButton, notConnectedText, photographButton, recyclerView,
                    syncAddressBookButton, unbindButton, unbindLayout, watchModelImage, weatherText);
        }
        // This line is reached only through a break, with id holding the ID whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
