/*
 * Maps layout resource ids to the binding classes that wrap those layouts, and maps root-view tags
 * back to layout ids. The static layoutCodes table gives each supported R.layout id a dense code
 * from 1 to 109, and it is the only state the class shares. getDataBinder looks up that code,
 * reads the root view's tag, and picks one of three helpers by groups of 50. The helper checks
 * that the tag equals "layout/<name>_0" and constructs the matching binding class. getLayoutId
 * goes the other way, turning such a tag into an R.layout id by reflection and keeping it only if
 * the same table lists it. collectDependencies adds the androidx base adapters mapper to the
 * chain.
 */
package com.quabemex.explainTranslation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.databinding.AcActivationBindingImpl;
import com.quabemex.explainTranslation.databinding.AcAudioBindingImpl;
import com.quabemex.explainTranslation.databinding.AcBusinessTalkBindingImpl;
import com.quabemex.explainTranslation.databinding.AcBusinessTalkInviteJoinBindingImpl;
import com.quabemex.explainTranslation.databinding.AcBusinessTalkScanBindingImpl;
import com.quabemex.explainTranslation.databinding.AcBuySaveBindingImpl;
import com.quabemex.explainTranslation.databinding.AcCacelMobileBindingImpl;
import com.quabemex.explainTranslation.databinding.AcChangePhoneBindingImpl;
import com.quabemex.explainTranslation.databinding.AcChangeUserInfoBindingImpl;
import com.quabemex.explainTranslation.databinding.AcContactUsBindingImpl;
import com.quabemex.explainTranslation.databinding.AcDeviceBindingBindingImpl;
import com.quabemex.explainTranslation.databinding.AcDeviceBindingScanBindingImpl;
import com.quabemex.explainTranslation.databinding.AcHomeBindingImpl;
import com.quabemex.explainTranslation.databinding.AcInviteJoinBindingImpl;
import com.quabemex.explainTranslation.databinding.AcLanguageSettingsBindingImpl;
import com.quabemex.explainTranslation.databinding.AcListenBindingImpl;
import com.quabemex.explainTranslation.databinding.AcLoginBindingImpl;
import com.quabemex.explainTranslation.databinding.AcLoginNewBindingImpl;
import com.quabemex.explainTranslation.databinding.AcMainBindingImpl;
import com.quabemex.explainTranslation.databinding.AcMainHomeBindingImpl;
import com.quabemex.explainTranslation.databinding.AcMode1BindingImpl;
import com.quabemex.explainTranslation.databinding.AcMode2BindingImpl;
import com.quabemex.explainTranslation.databinding.AcMode3BindingImpl;
import com.quabemex.explainTranslation.databinding.AcMode4BindingImpl;
import com.quabemex.explainTranslation.databinding.AcMode5BindingImpl;
import com.quabemex.explainTranslation.databinding.AcPostListeningBindingImpl;
import com.quabemex.explainTranslation.databinding.AcPostListeningItemBindingImpl;
import com.quabemex.explainTranslation.databinding.AcReceiveBindingImpl;
import com.quabemex.explainTranslation.databinding.AcRechargeDurationBindingImpl;
import com.quabemex.explainTranslation.databinding.AcRechargeDurationDetailsBindingImpl;
import com.quabemex.explainTranslation.databinding.AcRegisterBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSelectDownloadBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSelectLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSelectModeBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSpeakBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSpeakSettingBindingImpl;
import com.quabemex.explainTranslation.databinding.AcSplashBindingImpl;
import com.quabemex.explainTranslation.databinding.AcStartBindingImpl;
import com.quabemex.explainTranslation.databinding.AcTestBindingImpl;
import com.quabemex.explainTranslation.databinding.AcWebviewBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogAudioPermissionsBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBalanceBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientNewBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBalanceInsufficientScanBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBluetoothPermissionsBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBusinessConnectErrorBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBusinessErrorBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogBusinessHintBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogChangeHeadBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogChangeNameBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogDisconnectBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogDownloadSureBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogEndBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogEndBusinessBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogEndHintBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogExitBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogFaceToFaceAsrBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogFaceToFaceBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogMineNoLoginBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogMode2BindingImpl;
import com.quabemex.explainTranslation.databinding.DialogNetworkRequestBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogPermissionsBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogPopupLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogRecordBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogSecondBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogSelectCountryBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogSelectLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogServiceAgreementBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogShareBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogTextTranslationBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogVoiceBindingImpl;
import com.quabemex.explainTranslation.databinding.DialogWebviewBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentBusinessTalksBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentBusinessTalksNewBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceNew1BindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentFaceToFaceNewBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentMineBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentPostListeningInterpretationBindingImpl;
import com.quabemex.explainTranslation.databinding.FragmentPostlisteningBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkHeadBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkItemBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkWorkBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalksNewBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemDialogSelectLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemFaceToFaceBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemFaceToFaceNewBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemLanguageSettingsBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemListenBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemMode2BindingImpl;
import com.quabemex.explainTranslation.databinding.ItemModeBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemPostListeningBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemPostListeningItemBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemPostListeningMessageBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemRechargeDetailsBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemRechargeDetailsItemBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemRechargeDurationBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSelectCountryBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSelectDownloadBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSelectLanguageBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSpeakBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSpeakNewBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSpeakSettingBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemSpeechBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemVoiceBindingImpl;
import com.quabemex.explainTranslation.databinding.ItemWindowBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every answer depends only on the arguments and the static
 * layoutCodes table, which the static initializer fills once before any method can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are this class's own codes 1 to 109. SparseIntArray.get
   * returns 0 for a missing key, so every lookup below treats a code of 0 as "layout not handled
   * here". The initial capacity of 109 equals the number of entries put below, so filling the
   * table never has to grow its arrays.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(109);

  static {
    // Codes run from 1 to 109 with no gaps, in the same order as the case labels in the three
    // helpers. Adding a layout takes three matching edits: a put here, a case in the helper whose
    // range covers the new code, and a tag literal with its message inside that case.
    layoutCodes.put(R.layout.ac_activation, 1);
    layoutCodes.put(R.layout.ac_audio, 2);
    layoutCodes.put(R.layout.ac_business_talk, 3);
    layoutCodes.put(R.layout.ac_business_talk_invite_join, 4);
    layoutCodes.put(R.layout.ac_business_talk_scan, 5);
    layoutCodes.put(R.layout.ac_buy_save, 6);
    layoutCodes.put(R.layout.ac_cacel_mobile, 7);
    layoutCodes.put(R.layout.ac_change_phone, 8);
    layoutCodes.put(R.layout.ac_change_user_info, 9);
    layoutCodes.put(R.layout.ac_contact_us, 10);
    layoutCodes.put(R.layout.ac_device_binding, 11);
    layoutCodes.put(R.layout.ac_device_binding_scan, 12);
    layoutCodes.put(R.layout.ac_home, 13);
    layoutCodes.put(R.layout.ac_invite_join, 14);
    layoutCodes.put(R.layout.ac_language_settings, 15);
    layoutCodes.put(R.layout.ac_listen, 16);
    layoutCodes.put(R.layout.ac_login, 17);
    layoutCodes.put(R.layout.ac_login_new, 18);
    layoutCodes.put(R.layout.ac_main, 19);
    layoutCodes.put(R.layout.ac_main_home, 20);
    layoutCodes.put(R.layout.ac_mode1, 21);
    layoutCodes.put(R.layout.ac_mode2, 22);
    layoutCodes.put(R.layout.ac_mode3, 23);
    layoutCodes.put(R.layout.ac_mode4, 24);
    layoutCodes.put(R.layout.ac_mode5, 25);
    // ac_post_listening and ac_post_listening_item are separate keys with separate codes (26 and
    // 27), so each gets its own case and tag check.
    layoutCodes.put(R.layout.ac_post_listening, 26);
    layoutCodes.put(R.layout.ac_post_listening_item, 27);
    layoutCodes.put(R.layout.ac_receive, 28);
    layoutCodes.put(R.layout.ac_recharge_duration, 29);
    layoutCodes.put(R.layout.ac_recharge_duration_details, 30);
    layoutCodes.put(R.layout.ac_register, 31);
    layoutCodes.put(R.layout.ac_select_download, 32);
    layoutCodes.put(R.layout.ac_select_language, 33);
    layoutCodes.put(R.layout.ac_select_mode, 34);
    layoutCodes.put(R.layout.ac_speak, 35);
    layoutCodes.put(R.layout.ac_speak_setting, 36);
    layoutCodes.put(R.layout.ac_splash, 37);
    layoutCodes.put(R.layout.ac_start, 38);
    layoutCodes.put(R.layout.ac_test, 39);
    layoutCodes.put(R.layout.ac_webview, 40);
    // Dialog layouts take codes 41 to 74, so dialog_change_head (50) is handled by the first
    // helper and dialog_change_name (51) by the second. The group boundary follows the numbers,
    // not the layout families.
    layoutCodes.put(R.layout.dialog_audio_permissions, 41);
    layoutCodes.put(R.layout.dialog_balance, 42);
    layoutCodes.put(R.layout.dialog_balance_insufficient, 43);
    layoutCodes.put(R.layout.dialog_balance_insufficient_new, 44);
    layoutCodes.put(R.layout.dialog_balance_insufficient_scan, 45);
    layoutCodes.put(R.layout.dialog_bluetooth_permissions, 46);
    layoutCodes.put(R.layout.dialog_business_connect_error, 47);
    layoutCodes.put(R.layout.dialog_business_error, 48);
    layoutCodes.put(R.layout.dialog_business_hint, 49);
    layoutCodes.put(R.layout.dialog_change_head, 50);
    layoutCodes.put(R.layout.dialog_change_name, 51);
    layoutCodes.put(R.layout.dialog_disconnect, 52);
    layoutCodes.put(R.layout.dialog_download_sure, 53);
    layoutCodes.put(R.layout.dialog_end, 54);
    layoutCodes.put(R.layout.dialog_end_business, 55);
    layoutCodes.put(R.layout.dialog_end_hint, 56);
    layoutCodes.put(R.layout.dialog_exit, 57);
    // dialog_face_to_face is code 58 and dialog_face_to_face_asr is code 59. The tag check is an
    // exact string match, so the shared prefix never lets one layout reach the other's case.
    layoutCodes.put(R.layout.dialog_face_to_face, 58);
    layoutCodes.put(R.layout.dialog_face_to_face_asr, 59);
    layoutCodes.put(R.layout.dialog_language, 60);
    layoutCodes.put(R.layout.dialog_mine_no_login, 61);
    layoutCodes.put(R.layout.dialog_mode2, 62);
    layoutCodes.put(R.layout.dialog_network_request, 63);
    layoutCodes.put(R.layout.dialog_permissions, 64);
    layoutCodes.put(R.layout.dialog_popup_language, 65);
    layoutCodes.put(R.layout.dialog_record, 66);
    layoutCodes.put(R.layout.dialog_second, 67);
    layoutCodes.put(R.layout.dialog_select_country, 68);
    layoutCodes.put(R.layout.dialog_select_language, 69);
    layoutCodes.put(R.layout.dialog_service_agreement, 70);
    layoutCodes.put(R.layout.dialog_share, 71);
    layoutCodes.put(R.layout.dialog_text_translation, 72);
    layoutCodes.put(R.layout.dialog_voice, 73);
    layoutCodes.put(R.layout.dialog_webview, 74);
    // Fragment layouts occupy codes 75 to 82 and item layouts 83 to 109, so all of them fall to
    // the second and third helpers.
    layoutCodes.put(R.layout.fragment_business_talks, 75);
    layoutCodes.put(R.layout.fragment_business_talks_new, 76);
    layoutCodes.put(R.layout.fragment_face_to_face, 77);
    layoutCodes.put(R.layout.fragment_face_to_face_new, 78);
    // fragment_face_to_face_new_1 is a different key from fragment_face_to_face_new, one line
    // above. Its tag ends in "_1_0", and only the final "_0" counts as the suffix.
    layoutCodes.put(R.layout.fragment_face_to_face_new_1, 79);
    layoutCodes.put(R.layout.fragment_mine, 80);
    layoutCodes.put(R.layout.fragment_post_listening_interpretation, 81);
    layoutCodes.put(R.layout.fragment_postlistening, 82);
    layoutCodes.put(R.layout.item_business_talk, 83);
    layoutCodes.put(R.layout.item_business_talk_head, 84);
    layoutCodes.put(R.layout.item_business_talk_item, 85);
    layoutCodes.put(R.layout.item_business_talk_work, 86);
    layoutCodes.put(R.layout.item_business_talks_new, 87);
    layoutCodes.put(R.layout.item_dialog_select_language, 88);
    layoutCodes.put(R.layout.item_face_to_face, 89);
    layoutCodes.put(R.layout.item_face_to_face_new, 90);
    layoutCodes.put(R.layout.item_language_settings, 91);
    layoutCodes.put(R.layout.item_listen, 92);
    // item_mode (93) and item_mode2 (94) both fall in the second helper's range and keep separate
    // cases there.
    layoutCodes.put(R.layout.item_mode, 93);
    layoutCodes.put(R.layout.item_mode2, 94);
    layoutCodes.put(R.layout.item_post_listening, 95);
    layoutCodes.put(R.layout.item_post_listening_item, 96);
    layoutCodes.put(R.layout.item_post_listening_message, 97);
    layoutCodes.put(R.layout.item_recharge_details, 98);
    layoutCodes.put(R.layout.item_recharge_details_item, 99);
    // Code 100 is the last code the second helper handles; 101 starts the third group.
    layoutCodes.put(R.layout.item_recharge_duration, 100);
    layoutCodes.put(R.layout.item_select_country, 101);
    layoutCodes.put(R.layout.item_select_download, 102);
    layoutCodes.put(R.layout.item_select_language, 103);
    layoutCodes.put(R.layout.item_speak, 104);
    layoutCodes.put(R.layout.item_speak_new, 105);
    layoutCodes.put(R.layout.item_speak_setting, 106);
    layoutCodes.put(R.layout.item_speech, 107);
    layoutCodes.put(R.layout.item_voice, 108);
    // Code 109 is the highest code: (109 - 1) / 50 = 2 selects the third helper, whose last case
    // is also 109.
    layoutCodes.put(R.layout.item_window, 109);
  }

  /**
   * Builds a fresh list on every call holding a new instance of the androidx base adapters mapper,
   * so that mapper is consulted as well as this one when bindings are resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl, in its
    // own package.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * Turns a root tag "layout/" + layout name + "_0" back into the layout id, for the layouts listed
   * in layoutCodes. Any other tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 instead of throwing. Passing both tests also guarantees at least nine
    // characters: "layout/" and "_0" cannot overlap, because the seventh character would have to
    // be both '/' and '_'. So the substring below never gets an inverted range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the seven-character "layout/" prefix and the two-character "_0" suffix, then reads
      // the static int field of that name from R.layout; getInt(null) works because the field is
      // static. Example: "layout/ac_main_0" has length 16, so substring(7, 14) is "ac_main" and
      // R.layout.ac_main is read.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // R.layout can hold a field that has no entry in layoutCodes. For such a field get returns
      // 0, and so does this method, so only layouts listed in the table are reported.
      return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Covers NoSuchFieldException for an unknown name and IllegalAccessException. Example:
      // "layout/_0" passes the prefix and suffix tests but yields the empty name, which fails here
      // and gives 0.
      return 0;
    }
  }

  // No BR names are kept: the bindings pass their variable ids as plain numbers.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, so any caller that wants a variable name from this mapper
    // must handle null.
    return null;
  }

  /**
   * An unknown layoutId returns null rather than throwing. For a listed layout, the call either
   * returns a new binding or throws, either here for a missing tag or inside a helper for a
   * mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A key that is not in layoutCodes gives 0 here, which fails the > 0 test and leads straight
    // to the null return at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once and passed down, so each helper compares the same tag object without calling
      // getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root has no tag stops here with a RuntimeException. Without this
        // check the helper's equals test would fail and throw IllegalArgumentException with
        // "Received: null" instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are split into groups of 50, one helper per group
      switch((localizedLayoutId - 1) / 50) {
        // (code - 1) / 50 sends 1 to 50 to group 0, 51 to 100 to group 1, and 101 to 150 to group
        // 2. Code 50 gives 49 / 50 = 0 and code 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50
        // and 100 at the top of their groups instead of starting the next group.
        case  0: {
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1: {
          return createBindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case  2: {
          // Group 2 spans codes 101 to 150 in this arithmetic, but only 101 to 109 exist in
          // layoutCodes.
          return createBindingForLayouts101To109(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from layoutCodes. It would also be reached for a code whose
    // group has no case, which cannot happen while codes stay within 1 to 109.
    return null;
  }

  /**
   * Checks its input like the single-view overload but constructs no binding. Every path ends in
   * null, or in a RuntimeException when the layout is listed and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that index cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets past the checks above, whether or not the layout is
    // listed.
    return null;
  }

  /**
   * Public and final, so it can also be called directly. It does no range check of its own: a code
   * outside 1 to 50 falls through the switch to null. Each case accepts exactly one tag string and
   * throws IllegalArgumentException for anything else, including null or a non-String tag, since
   * String.equals returns false for both.
   */
  public final ViewDataBinding createBindingForLayouts1To50(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The case is chosen by the code alone; the tag only has to confirm that the view belongs to
    // the layout that code names.
    switch(localizedLayoutId) {
      case  1: {
        // Putting the literal on the left means a null tag simply fails the match instead of
        // causing a NullPointerException. Example: R.layout.ac_activation maps to code 1, and its
        // root tag must be exactly "layout/ac_activation_0".
        if ("layout/ac_activation_0".equals(tag)) {
          return new AcActivationBindingImpl(bindingComponent, view);
        }
        // String concatenation calls the tag's toString, and prints "null" when a direct caller
        // passes a null tag.
        throw new IllegalArgumentException("The tag for ac_activation is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/ac_audio_0".equals(tag)) {
          return new AcAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_audio is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/ac_business_talk_0".equals(tag)) {
          return new AcBusinessTalkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_talk is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/ac_business_talk_invite_join_0".equals(tag)) {
          return new AcBusinessTalkInviteJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_talk_invite_join is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/ac_business_talk_scan_0".equals(tag)) {
          return new AcBusinessTalkScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_business_talk_scan is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/ac_buy_save_0".equals(tag)) {
          return new AcBuySaveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_buy_save is invalid. Received: " + tag);
      }
      case  7: {
        // The tag, the class and the message all follow the layout name as spelled, so renaming
        // ac_cacel_mobile means changing the put, this literal and the message together.
        if ("layout/ac_cacel_mobile_0".equals(tag)) {
          return new AcCacelMobileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_cacel_mobile is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/ac_change_phone_0".equals(tag)) {
          return new AcChangePhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_change_phone is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/ac_change_user_info_0".equals(tag)) {
          return new AcChangeUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_change_user_info is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/ac_contact_us_0".equals(tag)) {
          return new AcContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_contact_us is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/ac_device_binding_0".equals(tag)) {
          // Each class name is the layout name in camel case followed by "BindingImpl". So
          // ac_device_binding becomes AcDeviceBindingBindingImpl, with "Binding" appearing twice.
          return new AcDeviceBindingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_device_binding is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/ac_device_binding_scan_0".equals(tag)) {
          return new AcDeviceBindingScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_device_binding_scan is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/ac_home_0".equals(tag)) {
          return new AcHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_home is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/ac_invite_join_0".equals(tag)) {
          return new AcInviteJoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_invite_join is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/ac_language_settings_0".equals(tag)) {
          return new AcLanguageSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_language_settings is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/ac_listen_0".equals(tag)) {
          return new AcListenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_listen is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/ac_login_0".equals(tag)) {
          return new AcLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/ac_login_new_0".equals(tag)) {
          return new AcLoginNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_login_new is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/ac_main_0".equals(tag)) {
          // The match is exact, so "layout/ac_main_home_0" never satisfies this case for ac_main,
          // even though one name begins with the other.
          return new AcMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/ac_main_home_0".equals(tag)) {
          return new AcMainHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_main_home is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/ac_mode1_0".equals(tag)) {
          return new AcMode1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_mode1 is invalid. Received: " + tag);
      }
      case  22: {
        // ac_mode2, dialog_mode2 and item_mode2 have three different codes and tags; only
        // "layout/ac_mode2_0" is accepted here.
        if ("layout/ac_mode2_0".equals(tag)) {
          return new AcMode2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_mode2 is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/ac_mode3_0".equals(tag)) {
          return new AcMode3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_mode3 is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/ac_mode4_0".equals(tag)) {
          return new AcMode4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_mode4 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/ac_mode5_0".equals(tag)) {
          return new AcMode5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_mode5 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/ac_post_listening_0".equals(tag)) {
          return new AcPostListeningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_post_listening is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/ac_post_listening_item_0".equals(tag)) {
          return new AcPostListeningItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_post_listening_item is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/ac_receive_0".equals(tag)) {
          return new AcReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_receive is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/ac_recharge_duration_0".equals(tag)) {
          return new AcRechargeDurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_recharge_duration is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/ac_recharge_duration_details_0".equals(tag)) {
          return new AcRechargeDurationDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_recharge_duration_details is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/ac_register_0".equals(tag)) {
          return new AcRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_register is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/ac_select_download_0".equals(tag)) {
          return new AcSelectDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_download is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/ac_select_language_0".equals(tag)) {
          return new AcSelectLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_language is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/ac_select_mode_0".equals(tag)) {
          return new AcSelectModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_select_mode is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/ac_speak_0".equals(tag)) {
          return new AcSpeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_speak is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/ac_speak_setting_0".equals(tag)) {
          return new AcSpeakSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_speak_setting is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/ac_splash_0".equals(tag)) {
          return new AcSplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/ac_start_0".equals(tag)) {
          return new AcStartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_start is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/ac_test_0".equals(tag)) {
          return new AcTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_test is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/ac_webview_0".equals(tag)) {
          // ac_webview and dialog_webview are different layouts with their own codes (40 and 74),
          // each checked against its own tag.
          return new AcWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ac_webview is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/dialog_audio_permissions_0".equals(tag)) {
          // First dialog layout. The same pattern of tag check, then construct or throw, continues
          // unchanged through every case to the end of the file.
          return new DialogAudioPermissionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_permissions is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/dialog_balance_0".equals(tag)) {
          return new DialogBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/dialog_balance_insufficient_0".equals(tag)) {
          return new DialogBalanceInsufficientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_insufficient is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/dialog_balance_insufficient_new_0".equals(tag)) {
          return new DialogBalanceInsufficientNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_insufficient_new is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/dialog_balance_insufficient_scan_0".equals(tag)) {
          return new DialogBalanceInsufficientScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_balance_insufficient_scan is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/dialog_bluetooth_permissions_0".equals(tag)) {
          return new DialogBluetoothPermissionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_permissions is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/dialog_business_connect_error_0".equals(tag)) {
          return new DialogBusinessConnectErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_connect_error is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/dialog_business_error_0".equals(tag)) {
          return new DialogBusinessErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_error is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/dialog_business_hint_0".equals(tag)) {
          return new DialogBusinessHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_business_hint is invalid. Received: " + tag);
      }
      case  50: {
        // Code 50 is the last code this helper handles: (50 - 1) / 50 = 0 routes it here, while 51
        // goes to the next helper.
        if ("layout/dialog_change_head_0".equals(tag)) {
          return new DialogChangeHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_head is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 1 to 50, which getDataBinder never passes here. A direct
    // caller with any other code gets null, not an exception.
    return null;
  }

  /**
   * Same contract as the first helper, for codes 51 to 100: (51 - 1) / 50 and (100 - 1) / 50 both
   * give 1. Codes outside that range fall through to null.
   */
  public final ViewDataBinding createBindingForLayouts51To100(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        // Code 51 is the first of this group. A tag for the neighbouring code 50,
        // "layout/dialog_change_head_0", is rejected here, because only the exact string for
        // dialog_change_name passes.
        if ("layout/dialog_change_name_0".equals(tag)) {
          return new DialogChangeNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_download_sure_0".equals(tag)) {
          return new DialogDownloadSureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_sure is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_end_0".equals(tag)) {
          return new DialogEndBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dialog_end_business_0".equals(tag)) {
          return new DialogEndBusinessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_business is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_end_hint_0".equals(tag)) {
          return new DialogEndHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_end_hint is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  58: {
        // dialog_face_to_face and dialog_face_to_face_asr (the next case) each accept only their
        // own tag, so each view gets the binding class for its own layout.
        if ("layout/dialog_face_to_face_0".equals(tag)) {
          return new DialogFaceToFaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_to_face is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_face_to_face_asr_0".equals(tag)) {
          return new DialogFaceToFaceAsrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_face_to_face_asr is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_mine_no_login_0".equals(tag)) {
          return new DialogMineNoLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mine_no_login is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_mode2_0".equals(tag)) {
          return new DialogMode2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mode2 is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_network_request_0".equals(tag)) {
          return new DialogNetworkRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_network_request is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_permissions_0".equals(tag)) {
          return new DialogPermissionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permissions is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_popup_language_0".equals(tag)) {
          return new DialogPopupLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_language is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_record_0".equals(tag)) {
          return new DialogRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_second_0".equals(tag)) {
          return new DialogSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_select_country_0".equals(tag)) {
          return new DialogSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_select_language_0".equals(tag)) {
          return new DialogSelectLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_service_agreement_0".equals(tag)) {
          return new DialogServiceAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_agreement is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_text_translation_0".equals(tag)) {
          return new DialogTextTranslationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_translation is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/dialog_voice_0".equals(tag)) {
          return new DialogVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dialog_webview_0".equals(tag)) {
          return new DialogWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview is invalid. Received: " + tag);
      }
      case  75: {
        // Code 75 is the first fragment layout; like every case here it needs the "layout/" prefix
        // and the "_0" suffix around the layout name.
        if ("layout/fragment_business_talks_0".equals(tag)) {
          return new FragmentBusinessTalksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_talks is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_business_talks_new_0".equals(tag)) {
          return new FragmentBusinessTalksNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_talks_new is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/fragment_face_to_face_0".equals(tag)) {
          return new FragmentFaceToFaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_to_face is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_face_to_face_new_0".equals(tag)) {
          return new FragmentFaceToFaceNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_to_face_new is invalid. Received: " + tag);
      }
      case  79: {
        // The tag keeps the layout's own "_1" before the "_0" suffix, giving
        // "layout/fragment_face_to_face_new_1_0". getLayoutId strips only the last two characters,
        // so it recovers "fragment_face_to_face_new_1".
        if ("layout/fragment_face_to_face_new_1_0".equals(tag)) {
          return new FragmentFaceToFaceNew1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_to_face_new_1 is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_post_listening_interpretation_0".equals(tag)) {
          return new FragmentPostListeningInterpretationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_listening_interpretation is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_postlistening_0".equals(tag)) {
          // fragment_postlistening (82) and fragment_post_listening_interpretation (81) differ in
          // spelling as well as suffix; each tag literal must match its layout name exactly.
          return new FragmentPostlisteningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_postlistening is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_business_talk_0".equals(tag)) {
          return new ItemBusinessTalkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_talk is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_business_talk_head_0".equals(tag)) {
          return new ItemBusinessTalkHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_talk_head is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_business_talk_item_0".equals(tag)) {
          return new ItemBusinessTalkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_talk_item is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_business_talk_work_0".equals(tag)) {
          return new ItemBusinessTalkWorkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_talk_work is invalid. Received: " + tag);
      }
      case  87: {
        // item_business_talks_new uses the plural "talks", unlike item_business_talk above it, and
        // the tag must use the same spelling as the layout.
        if ("layout/item_business_talks_new_0".equals(tag)) {
          return new ItemBusinessTalksNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_business_talks_new is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_dialog_select_language_0".equals(tag)) {
          return new ItemDialogSelectLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_language is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_face_to_face_0".equals(tag)) {
          return new ItemFaceToFaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face_to_face is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_face_to_face_new_0".equals(tag)) {
          return new ItemFaceToFaceNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_face_to_face_new is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_language_settings_0".equals(tag)) {
          return new ItemLanguageSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_language_settings is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_listen_0".equals(tag)) {
          return new ItemListenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_listen is invalid. Received: " + tag);
      }
      case  93: {
        // item_mode (93) and item_mode2 (94, next case) each accept only their own tag, so
        // "layout/item_mode2_0" is rejected here.
        if ("layout/item_mode_0".equals(tag)) {
          return new ItemModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mode is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_mode2_0".equals(tag)) {
          return new ItemMode2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_mode2 is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_post_listening_0".equals(tag)) {
          return new ItemPostListeningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_listening is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_post_listening_item_0".equals(tag)) {
          return new ItemPostListeningItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_listening_item is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_post_listening_message_0".equals(tag)) {
          return new ItemPostListeningMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_post_listening_message is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_recharge_details_0".equals(tag)) {
          return new ItemRechargeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_details is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_recharge_details_item_0".equals(tag)) {
          return new ItemRechargeDetailsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_details_item is invalid. Received: " + tag);
      }
      case  100: {
        // Code 100 is the highest code in this helper: (100 - 1) / 50 = 1, while 101 gives 2 and
        // goes to the third helper.
        if ("layout/item_recharge_duration_0".equals(tag)) {
          return new ItemRechargeDurationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_duration is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 51 to 100, which getDataBinder never sends here; a direct
    // caller gets null.
    return null;
  }

  /**
   * Handles codes 101 to 109. getDataBinder's arithmetic would also send codes 110 to 150 here,
   * and those have no case and return null. So a new layout numbered 110 or higher needs both a
   * put and a case added in this switch.
   */
  public final ViewDataBinding createBindingForLayouts101To109(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        // Example: code 101 gives (101 - 1) / 50 = 2, so getDataBinder routes
        // R.layout.item_select_country here, and the root tag must equal
        // "layout/item_select_country_0".
        if ("layout/item_select_country_0".equals(tag)) {
          return new ItemSelectCountryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_country is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_select_download_0".equals(tag)) {
          return new ItemSelectDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_download is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new ItemSelectLanguageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_speak_0".equals(tag)) {
          return new ItemSpeakBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speak is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/item_speak_new_0".equals(tag)) {
          return new ItemSpeakNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speak_new is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_speak_setting_0".equals(tag)) {
          return new ItemSpeakSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speak_setting is invalid. Received: " + tag);
      }
      case  107: {
        // item_speech (107) is a different layout from item_speak (104) and item_speak_new (105),
        // and each has its own tag literal.
        if ("layout/item_speech_0".equals(tag)) {
          return new ItemSpeechBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_speech is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_voice_0".equals(tag)) {
          return new ItemVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_window_0".equals(tag)) {
          // Code 109 is the last code in the table and in this switch. The next new layout would
          // get 110, which (110 - 1) / 50 = 2 also routes here.
          return new ItemWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_window is invalid. Received: " + tag);
      }
    }
    // Reached for a code 110 to 150 routed here without a case, or for any other code passed by a
    // direct caller. In both cases the result is null, not an exception.
    return null;
  }
}
