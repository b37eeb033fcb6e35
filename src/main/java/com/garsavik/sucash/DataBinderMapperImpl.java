/*
 * Resolves data binding objects for this module's layouts, translating between layout resource
 * ids, root view tags and binding classes. LAYOUT_ID_MAP turns a resource id into a small index
 * from 1 to 27. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, through LayoutTagMap. collectDependencies points
 * to the library's own mapper for layouts outside these tables. All tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.garsavik.sucash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddressDialogLayoutBindingImpl;
import app.ui.binding.AddressItemLayoutBindingImpl;
import app.ui.binding.AgreementDialogBinding;
import app.ui.binding.BankcardDatePickerViewBindingImpl;
import app.ui.binding.BirthdayDatePickerBindingImpl;
import app.ui.binding.BottomDialogBindingImpl;
import app.ui.binding.Camera2ActivityBindingImpl;
import app.ui.binding.CameraActivityBindingImpl;
import app.ui.binding.CameraBinding;
import app.ui.binding.CommonItemBindingImpl;
import app.ui.binding.CommonWebDialogBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.DialogChooseDateBindingImpl;
import app.ui.binding.FirmwareUpdateTipDialogBindingImpl;
import app.ui.binding.GalleryBindingImpl;
import app.ui.binding.GpsSwitchDialogBindingImpl;
import app.ui.binding.ItemListBinding;
import app.ui.binding.MessageListItemBindingImpl;
import app.ui.binding.NumberChoseDialogBinding;
import app.ui.binding.PermissionsTipsDialogBindingImpl;
import app.ui.binding.ProgressDialogBinding;
import app.ui.binding.QaItemBindingImpl;
import app.ui.binding.SelectTipDialogLayoutBindingImpl;
import app.ui.binding.SmsPermissionsDialogBindingImpl;
import app.ui.binding.TipBinding;
import app.ui.binding.TipDialogBinding2;
import app.ui.binding.TipDialogBindingImpl2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The four tables have to stay in step: each layout index constant, its LAYOUT_ID_MAP entry, its
 * switch case and its tag entry in LayoutTagMap all refer to the same layout name, so adding or
 * removing a layout means editing all four places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. So 0
   * means "not one of this module's layouts", and the positive check in both getDataBinder
   * overloads relies on no real index ever being 0.
   */
  public static final int LAYOUT_ACTIVITYCAMERA = 1;

  public static final int LAYOUT_ACTIVITYCAMERA2 = 2;

  public static final int LAYOUT_ADDRESSDIALOGLAYOUT = 3;

  public static final int LAYOUT_ADDRESSITEMLAYOUT = 4;

  public static final int LAYOUT_BANKCARDDATEPICKERVIEW = 5;

  public static final int LAYOUT_BIRTHDAYDATEPICKERVIEW = 6;

  public static final int LAYOUT_BOTTOMDIALOGLAYOUT = 7;

  public static final int LAYOUT_COMMONITEMLAYOUT = 8;

  public static final int LAYOUT_COMMONWEBDIALOGLAYOUT = 9;

  public static final int LAYOUT_CONFIRMDIALOGLAYOUT = 10;

  public static final int LAYOUT_DIALOGCHOOSEDATE = 11;

  public static final int LAYOUT_DIALOGCHOOSENUMBER = 12;

  public static final int LAYOUT_DOWNLOADAPPDIALOG = 13;

  public static final int LAYOUT_FIRMWAREUPDATETIPDIALOGLAYOUT = 14;

  public static final int LAYOUT_FRAGMENTCAMERA = 15;

  public static final int LAYOUT_FRAGMENTGALLERY = 16;

  public static final int LAYOUT_GETPERMISSIONSDIALOGLAYOUT = 17;

  public static final int LAYOUT_GPSSWITCHDIALOGLAYOUT = 18;

  public static final int LAYOUT_MESSAGELISTITEM = 19;

  public static final int LAYOUT_PERMISSIONSDIALOGLAYOUT = 20;

  public static final int LAYOUT_PERMISSIONSTIPSDIALOG = 21;

  public static final int LAYOUT_QAITEMLAYOUT = 22;

  public static final int LAYOUT_QALISTLAYOUT = 23;

  public static final int LAYOUT_SELECTTIPDIALOGLAYOUT = 24;

  public static final int LAYOUT_SETPERMISSIONSDIALOGLAYOUT = 25;

  public static final int LAYOUT_SMSPERMISSIONSDIALOGLAYOUT = 26;

  /**
   * This is the highest index, and it matches the 27 entries in LAYOUT_ID_MAP and LayoutTagMap. A
   * new layout takes the next free number, 28, rather than reusing one.
   */
  public static final int LAYOUT_TIPDIALOGLAYOUT = 27;

  // Maps layout resource ids to the local layout indices used in getDataBinder
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(27);

  static {
    // Keys are the R.layout resource ids and values are the local indices above. Insertion order
    // does not matter to SparseIntArray, but putting the same resource id twice would keep only
    // the last index.
    LAYOUT_ID_MAP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    LAYOUT_ID_MAP.put(R.layout.activity_camera2, LAYOUT_ACTIVITYCAMERA2);
    LAYOUT_ID_MAP.put(R.layout.address_dialog_layout, LAYOUT_ADDRESSDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.address_item_layout, LAYOUT_ADDRESSITEMLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.bankcard_date_picker_view, LAYOUT_BANKCARDDATEPICKERVIEW);
    LAYOUT_ID_MAP.put(R.layout.birthday_date_picker_view, LAYOUT_BIRTHDAYDATEPICKERVIEW);
    LAYOUT_ID_MAP.put(R.layout.bottom_dialog_layout, LAYOUT_BOTTOMDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.common_item_layout, LAYOUT_COMMONITEMLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.common_web_dialog_layout, LAYOUT_COMMONWEBDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.confirm_dialog_layout, LAYOUT_CONFIRMDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.dialog_choose_date, LAYOUT_DIALOGCHOOSEDATE);
    LAYOUT_ID_MAP.put(R.layout.dialog_choose_number, LAYOUT_DIALOGCHOOSENUMBER);
    LAYOUT_ID_MAP.put(R.layout.download_app_dialog, LAYOUT_DOWNLOADAPPDIALOG);
    LAYOUT_ID_MAP.put(R.layout.firmware_update_tip_dialog_layout, LAYOUT_FIRMWAREUPDATETIPDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    LAYOUT_ID_MAP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    LAYOUT_ID_MAP.put(R.layout.get_permissions_dialog_layout, LAYOUT_GETPERMISSIONSDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.gps_switch_dialog_layout, LAYOUT_GPSSWITCHDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    LAYOUT_ID_MAP.put(R.layout.permissions_dialog_layout, LAYOUT_PERMISSIONSDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.permissions_tips_dialog, LAYOUT_PERMISSIONSTIPSDIALOG);
    LAYOUT_ID_MAP.put(R.layout.qa_item_layout, LAYOUT_QAITEMLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.qa_list_layout, LAYOUT_QALISTLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.select_tip_dialog_layout, LAYOUT_SELECTTIPDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.set_permissions_dialog_layout, LAYOUT_SETPERMISSIONSDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.sms_permissions_dialog_layout, LAYOUT_SMSPERMISSIONSDIALOGLAYOUT);
    LAYOUT_ID_MAP.put(R.layout.tip_dialog_layout, LAYOUT_TIPDIALOGLAYOUT);
  }

  /**
   * Returns a fresh one-element list on each call, so callers can change the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper covers the library's own layouts. Each is a new instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what ties the inflated view to one known layout variant. It is read
      // only once the layout is known to belong here, so foreign layouts never trigger the tag
      // check.
      final Object tag = view.getTag();
      // A missing tag on a known layout fails here with a plain RuntimeException before any case
      // is chosen. This is different from the IllegalArgumentException thrown below for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAMERA: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false instead of failing. Only the "_0" form is accepted; any other tag, such as
          // "layout/activity_camera_1", falls through to the exception with the tag in its
          // message.
          if ("layout/activity_camera_0".equals(tag)) {
            return new CameraActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA2: {
          if ("layout/activity_camera2_0".equals(tag)) {
            return new Camera2ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSDIALOGLAYOUT: {
          if ("layout/address_dialog_layout_0".equals(tag)) {
            return new AddressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSITEMLAYOUT: {
          if ("layout/address_item_layout_0".equals(tag)) {
            return new AddressItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANKCARDDATEPICKERVIEW: {
          if ("layout/bankcard_date_picker_view_0".equals(tag)) {
            return new BankcardDatePickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bankcard_date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYDATEPICKERVIEW: {
          if ("layout/birthday_date_picker_view_0".equals(tag)) {
            return new BirthdayDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_date_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGLAYOUT: {
          if ("layout/bottom_dialog_layout_0".equals(tag)) {
            return new BottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLAYOUT: {
          if ("layout/common_item_layout_0".equals(tag)) {
            return new CommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBDIALOGLAYOUT: {
          if ("layout/common_web_dialog_layout_0".equals(tag)) {
            return new CommonWebDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_dialog_layout is invalid. Received: " + tag);
        }
        // From here on, some binding class names do not follow the layout name:
        // confirm_dialog_layout builds ConfirmDialogBinding, and later cases pair
        // download_app_dialog with ProgressDialogBinding. The pairing is fixed by this switch
        // alone, so the layout name cannot be used to find the class.
        case  LAYOUT_CONFIRMDIALOGLAYOUT: {
          if ("layout/confirm_dialog_layout_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEDATE: {
          if ("layout/dialog_choose_date_0".equals(tag)) {
            return new DialogChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSENUMBER: {
          if ("layout/dialog_choose_number_0".equals(tag)) {
            return new NumberChoseDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_number is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNLOADAPPDIALOG: {
          if ("layout/download_app_dialog_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for download_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRMWAREUPDATETIPDIALOGLAYOUT: {
          if ("layout/firmware_update_tip_dialog_layout_0".equals(tag)) {
            return new FirmwareUpdateTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for firmware_update_tip_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new GalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        // get_permissions_dialog_layout and set_permissions_dialog_layout build TipDialogBinding2
        // and TipDialogBindingImpl2 respectively, and permissions_dialog_layout builds
        // AgreementDialogBinding. Changing one of these layouts means editing the class named
        // here, not one named after the layout.
        case  LAYOUT_GETPERMISSIONSDIALOGLAYOUT: {
          if ("layout/get_permissions_dialog_layout_0".equals(tag)) {
            return new TipDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for get_permissions_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GPSSWITCHDIALOGLAYOUT: {
          if ("layout/gps_switch_dialog_layout_0".equals(tag)) {
            return new GpsSwitchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gps_switch_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if ("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSDIALOGLAYOUT: {
          if ("layout/permissions_dialog_layout_0".equals(tag)) {
            return new AgreementDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for permissions_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSTIPSDIALOG: {
          if ("layout/permissions_tips_dialog_0".equals(tag)) {
            return new PermissionsTipsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permissions_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QAITEMLAYOUT: {
          if ("layout/qa_item_layout_0".equals(tag)) {
            return new QaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_item_layout is invalid. Received: " + tag);
        }
        // qa_list_layout builds ItemListBinding, while qa_item_layout just above builds
        // QaItemBindingImpl, so the two QA layouts use differently named binding types.
        case  LAYOUT_QALISTLAYOUT: {
          if ("layout/qa_list_layout_0".equals(tag)) {
            return new ItemListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for qa_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTTIPDIALOGLAYOUT: {
          if ("layout/select_tip_dialog_layout_0".equals(tag)) {
            return new SelectTipDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_tip_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETPERMISSIONSDIALOGLAYOUT: {
          if ("layout/set_permissions_dialog_layout_0".equals(tag)) {
            return new TipDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for set_permissions_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMSPERMISSIONSDIALOGLAYOUT: {
          if ("layout/sms_permissions_dialog_layout_0".equals(tag)) {
            return new SmsPermissionsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sms_permissions_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPDIALOGLAYOUT: {
          if ("layout/tip_dialog_layout_0".equals(tag)) {
            return new TipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, meaning the layout is unknown to this mapper. Every known
    // index either returns a binding or throws inside its case.
    return null;
  }

  // No merged layouts exist; this only verifies that the first view carries a tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Later elements of the array are never examined,
      // even if their tags are missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null even for a known layout with a valid tag, so asking this overload for any of
    // the 27 layouts gives no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this early return is what makes null give 0 instead of going
    // through the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.LAYOUT_TAG_TO_ID.get(tag);
    // get returns a null Integer for unknown tags. Testing it before unboxing avoids a
    // NullPointerException, and 0 is returned instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingKeys.BR_KEYS.get(localId);
    return tmpVal;
  }

  /**
   * Being a nested static class, this table is filled only when it is first accessed, not when the
   * enclosing mapper class loads.
   */
  public static class BindingKeys {
    public static final SparseArray<String> BR_KEYS = new SparseArray<String>(1);
    static {
      // Index 0 is the only entry and is named "_all". No other property names are registered, so
      // no other index can be turned back into a name.
      BR_KEYS.put(0, "_all");
    }
  }

  /**
   * Loaded on first use like BindingKeys. Its keys must match the literal strings in
   * getDataBinder's cases exactly, otherwise getLayoutId and getDataBinder would disagree about
   * the same tag.
   */
  public static class LayoutTagMap {
    public static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<String, Integer>(27);
    static {
      // Each tag keeps the "layout/" prefix and the "_0" suffix, and maps to the same R.layout id
      // used as the key in LAYOUT_ID_MAP. So a tag resolved here can be passed straight to
      // getDataBinder.
      LAYOUT_TAG_TO_ID.put("layout/activity_camera_0", R.layout.activity_camera);
      LAYOUT_TAG_TO_ID.put("layout/activity_camera2_0", R.layout.activity_camera2);
      LAYOUT_TAG_TO_ID.put("layout/address_dialog_layout_0", R.layout.address_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/address_item_layout_0", R.layout.address_item_layout);
      LAYOUT_TAG_TO_ID.put("layout/bankcard_date_picker_view_0", R.layout.bankcard_date_picker_view);
      LAYOUT_TAG_TO_ID.put("layout/birthday_date_picker_view_0", R.layout.birthday_date_picker_view);
      LAYOUT_TAG_TO_ID.put("layout/bottom_dialog_layout_0", R.layout.bottom_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/common_item_layout_0", R.layout.common_item_layout);
      LAYOUT_TAG_TO_ID.put("layout/common_web_dialog_layout_0", R.layout.common_web_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/confirm_dialog_layout_0", R.layout.confirm_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/dialog_choose_date_0", R.layout.dialog_choose_date);
      LAYOUT_TAG_TO_ID.put("layout/dialog_choose_number_0", R.layout.dialog_choose_number);
      LAYOUT_TAG_TO_ID.put("layout/download_app_dialog_0", R.layout.download_app_dialog);
      LAYOUT_TAG_TO_ID.put("layout/firmware_update_tip_dialog_layout_0", R.layout.firmware_update_tip_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/fragment_camera_0", R.layout.fragment_camera);
      LAYOUT_TAG_TO_ID.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      LAYOUT_TAG_TO_ID.put("layout/get_permissions_dialog_layout_0", R.layout.get_permissions_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/gps_switch_dialog_layout_0", R.layout.gps_switch_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/message_list_item_0", R.layout.message_list_item);
      LAYOUT_TAG_TO_ID.put("layout/permissions_dialog_layout_0", R.layout.permissions_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/permissions_tips_dialog_0", R.layout.permissions_tips_dialog);
      LAYOUT_TAG_TO_ID.put("layout/qa_item_layout_0", R.layout.qa_item_layout);
      LAYOUT_TAG_TO_ID.put("layout/qa_list_layout_0", R.layout.qa_list_layout);
      LAYOUT_TAG_TO_ID.put("layout/select_tip_dialog_layout_0", R.layout.select_tip_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/set_permissions_dialog_layout_0", R.layout.set_permissions_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/sms_permissions_dialog_layout_0", R.layout.sms_permissions_dialog_layout);
      LAYOUT_TAG_TO_ID.put("layout/tip_dialog_layout_0", R.layout.tip_dialog_layout);
    }
  }
}
