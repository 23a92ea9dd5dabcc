/*
 * Connects data-binding layout identifiers to the generated binding classes for this app's
 * screens, list rows, dialogs and fragments. getLayoutId turns a root tag of the form
 * "layout/<name>_0" into an R.layout id. getDataBinder turns a layout id and its inflated root
 * View into the matching generated binding by calling that class's static bind with the supplied
 * DataBindingComponent. convertBrIdToString turns a numeric bindable-property id into its name
 * through the static array in InnerBrLookup, which is the only shared data. None of the lookups
 * throws on input it does not recognise: getLayoutId gives 0, and getDataBinder and
 * convertBrIdToString give null.
 */
package android.databinding;

import android.view.View;

import com.cn.prinelia.R;
import com.cn.prinelia.databinding.ActivityAddAdressBinding;
import com.cn.prinelia.databinding.ActivityAddBankBinding;
import com.cn.prinelia.databinding.ActivityAddMposBinding;
import com.cn.prinelia.databinding.ActivityAddPosBinding;
import com.cn.prinelia.databinding.ActivityAddPosnextBinding;
import com.cn.prinelia.databinding.ActivityAddPosnextCardBinding;
import com.cn.prinelia.databinding.ActivityAddressListBinding;
import com.cn.prinelia.databinding.ActivityAuthenticationBinding;
import com.cn.prinelia.databinding.ActivityBankListBinding;
import com.cn.prinelia.databinding.ActivityChangePhoneBinding;
import com.cn.prinelia.databinding.ActivityCheckTencatBinding;
import com.cn.prinelia.databinding.ActivityChoseBankBinding;
import com.cn.prinelia.databinding.ActivityCustomBinding;
import com.cn.prinelia.databinding.ActivityDepositBinding;
import com.cn.prinelia.databinding.ActivityDepositSureBinding;
import com.cn.prinelia.databinding.ActivityDiatelyPayBinding;
import com.cn.prinelia.databinding.ActivityEditPayPwdBinding;
import com.cn.prinelia.databinding.ActivityFacePosBinding;
import com.cn.prinelia.databinding.ActivityFotPwdBinding;
import com.cn.prinelia.databinding.ActivityHisEarnIngBinding;
import com.cn.prinelia.databinding.ActivityLectureHallBinding;
import com.cn.prinelia.databinding.ActivityLoginBinding;
import com.cn.prinelia.databinding.ActivityLogisticsBinding;
import com.cn.prinelia.databinding.ActivityMainBinding;
import com.cn.prinelia.databinding.ActivityMerRegisterDetailsBinding;
import com.cn.prinelia.databinding.ActivityMerchantsDetailsBinding;
import com.cn.prinelia.databinding.ActivityMonthNewAllBinding;
import com.cn.prinelia.databinding.ActivityMoreSettingBinding;
import com.cn.prinelia.databinding.ActivityNewsAllBinding;
import com.cn.prinelia.databinding.ActivityNewsDetailsBinding;
import com.cn.prinelia.databinding.ActivityOfflinePayBinding;
import com.cn.prinelia.databinding.ActivityOpinionBinding;
import com.cn.prinelia.databinding.ActivityOrderDetailsBinding;
import com.cn.prinelia.databinding.ActivityOrdersDetailsBinding;
import com.cn.prinelia.databinding.ActivityPayPwdBinding;
import com.cn.prinelia.databinding.ActivityPayResultBinding;
import com.cn.prinelia.databinding.ActivityPerformanceBinding;
import com.cn.prinelia.databinding.ActivityPerformanceDetailsBinding;
import com.cn.prinelia.databinding.ActivityPreMerInfoBinding;
import com.cn.prinelia.databinding.ActivityQrcodeBinding;
import com.cn.prinelia.databinding.ActivityRegisterBinding;
import com.cn.prinelia.databinding.ActivityRegistrationMerchantsBinding;
import com.cn.prinelia.databinding.ActivityRemovePosBinding;
import com.cn.prinelia.databinding.ActivityShareQrcodeBinding;
import com.cn.prinelia.databinding.ActivitySplashBinding;
import com.cn.prinelia.databinding.ActivitySubmitOrderBinding;
import com.cn.prinelia.databinding.ActivityTransactionBinding;
import com.cn.prinelia.databinding.ActivityTransactionDetailsBinding;
import com.cn.prinelia.databinding.ActivityTurnOnBinding;
import com.cn.prinelia.databinding.ActivityUpdatePwdBinding;
import com.cn.prinelia.databinding.ActivityUserInfoBinding;
import com.cn.prinelia.databinding.ActivityWebViewBinding;
import com.cn.prinelia.databinding.AddRegMerchantsBinding;
import com.cn.prinelia.databinding.AddressItemBinding;
import com.cn.prinelia.databinding.AllyDataItemBinding;
import com.cn.prinelia.databinding.AllyListItemBinding;
import com.cn.prinelia.databinding.AllyTypeItemBinding;
import com.cn.prinelia.databinding.AllyTypeListItemBinding;
import com.cn.prinelia.databinding.AuthChoseItemBinding;
import com.cn.prinelia.databinding.BigPosStateBinding;
import com.cn.prinelia.databinding.ChoseBankDialogItemBinding;
import com.cn.prinelia.databinding.CustomQuItemBinding;
import com.cn.prinelia.databinding.CustomTipItemBinding;
import com.cn.prinelia.databinding.DataNullItemBinding;
import com.cn.prinelia.databinding.DialogAuthBinding;
import com.cn.prinelia.databinding.DialogRegTipBinding;
import com.cn.prinelia.databinding.DialogTipBinding;
import com.cn.prinelia.databinding.EarItemBinding;
import com.cn.prinelia.databinding.FeedOpinItemBinding;
import com.cn.prinelia.databinding.FragmentAllyBinding;
import com.cn.prinelia.databinding.FragmentEarningsBinding;
import com.cn.prinelia.databinding.FragmentHomeBinding;
import com.cn.prinelia.databinding.FragmentMineBinding;
import com.cn.prinelia.databinding.FragmentPagerHomeBinding;
import com.cn.prinelia.databinding.HelloDataItemBinding;
import com.cn.prinelia.databinding.HisEarningsItemBinding;
import com.cn.prinelia.databinding.HotItemBinding;
import com.cn.prinelia.databinding.IndexGtypeItemBinding;
import com.cn.prinelia.databinding.IndexTypeItemBinding;
import com.cn.prinelia.databinding.LogisticsItemBinding;
import com.cn.prinelia.databinding.MerchantsCountItemBinding;
import com.cn.prinelia.databinding.MposChoseItemBinding;
import com.cn.prinelia.databinding.NewItemBinding;
import com.cn.prinelia.databinding.OffItemBinding;
import com.cn.prinelia.databinding.OrderItemBinding;
import com.cn.prinelia.databinding.PayDetailsItemBinding;
import com.cn.prinelia.databinding.PayTxItemBinding;
import com.cn.prinelia.databinding.PosGoodItemBinding;
import com.cn.prinelia.databinding.PreItemBinding;
import com.cn.prinelia.databinding.RegMerchantsItemBinding;
import com.cn.prinelia.databinding.TextDialogItemBinding;
import com.cn.prinelia.databinding.TextHellTypeItmBinding;
import com.cn.prinelia.databinding.TitleBarBinding;
import com.cn.prinelia.databinding.TranDetailsItemBinding;
import com.cn.prinelia.databinding.TranItemBinding;
import com.cn.prinelia.databinding.TuoDataItemBinding;
import com.cn.prinelia.databinding.TypeDataLayoutBinding;

/**
 * Has no instance fields, so one instance can serve any number of lookups in any order. Each
 * method's result depends only on its arguments and on static data.
 */
class DataBinderMapper {
  static final int TARGET_MIN_SDK = 16;

  /**
   * Creates a mapper with no state, so nothing has to be set up before the lookup methods are
   * called.
   */
  public DataBinderMapper() {
  }

  /**
   * Builds the binding for one inflated layout. view is passed to the bind method of the generated
   * class chosen by layoutId, so it must be the root produced from that same layout.
   * bindingComponent is handed on unchanged. The result is declared as ViewDataBinding, so a
   * caller casts it to the concrete class it expects, such as ActivityLoginBinding for
   * R.layout.activity_login.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A switch works here only because every R.layout value used as a label is a compile-time
    // constant. Each case returns at once, so control never falls through from one layout to the
    // next. For example, layoutId equal to R.layout.hot_item reaches that case and returns
    // HotItemBinding.bind(view, bindingComponent).
    switch(layoutId) {
      // The spelling "adress" is used in the resource name, the binding class name and the tag
      // string checked in getLayoutId. Keep all three the same when any of them is renamed.
      case R.layout.activity_add_adress:
        return ActivityAddAdressBinding.bind(view, bindingComponent);
      case R.layout.activity_add_bank:
        return ActivityAddBankBinding.bind(view, bindingComponent);
      case R.layout.activity_add_mpos:
        return ActivityAddMposBinding.bind(view, bindingComponent);
      case R.layout.activity_add_pos:
        return ActivityAddPosBinding.bind(view, bindingComponent);
      // activity_add_posnext and activity_add_posnext_card at the next case are separate layouts
      // with separate binding classes. Matching is on the exact id, so the shared prefix has no
      // effect.
      case R.layout.activity_add_posnext:
        return ActivityAddPosnextBinding.bind(view, bindingComponent);
      case R.layout.activity_add_posnext_card:
        return ActivityAddPosnextCardBinding.bind(view, bindingComponent);
      case R.layout.activity_address_list:
        return ActivityAddressListBinding.bind(view, bindingComponent);
      case R.layout.activity_authentication:
        return ActivityAuthenticationBinding.bind(view, bindingComponent);
      case R.layout.activity_bank_list:
        return ActivityBankListBinding.bind(view, bindingComponent);
      case R.layout.activity_change_phone:
        return ActivityChangePhoneBinding.bind(view, bindingComponent);
      case R.layout.activity_check_tencat:
        return ActivityCheckTencatBinding.bind(view, bindingComponent);
      case R.layout.activity_chose_bank:
        return ActivityChoseBankBinding.bind(view, bindingComponent);
      case R.layout.activity_custom:
        return ActivityCustomBinding.bind(view, bindingComponent);
      case R.layout.activity_deposit:
        return ActivityDepositBinding.bind(view, bindingComponent);
      case R.layout.activity_deposit_sure:
        return ActivityDepositSureBinding.bind(view, bindingComponent);
      case R.layout.activity_diately_pay:
        return ActivityDiatelyPayBinding.bind(view, bindingComponent);
      case R.layout.activity_edit_pay_pwd:
        return ActivityEditPayPwdBinding.bind(view, bindingComponent);
      case R.layout.activity_face_pos:
        return ActivityFacePosBinding.bind(view, bindingComponent);
      case R.layout.activity_fot_pwd:
        return ActivityFotPwdBinding.bind(view, bindingComponent);
      case R.layout.activity_his_earn_ing:
        return ActivityHisEarnIngBinding.bind(view, bindingComponent);
      case R.layout.activity_lecture_hall:
        return ActivityLectureHallBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_logistics:
        return ActivityLogisticsBinding.bind(view, bindingComponent);
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_mer_register_details:
        return ActivityMerRegisterDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_merchants_details:
        return ActivityMerchantsDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_month_new_all:
        return ActivityMonthNewAllBinding.bind(view, bindingComponent);
      case R.layout.activity_more_setting:
        return ActivityMoreSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_news_all:
        return ActivityNewsAllBinding.bind(view, bindingComponent);
      case R.layout.activity_news_details:
        return ActivityNewsDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_offline_pay:
        return ActivityOfflinePayBinding.bind(view, bindingComponent);
      case R.layout.activity_opinion:
        return ActivityOpinionBinding.bind(view, bindingComponent);
      // activity_order_details and activity_orders_details at the next case differ by one letter
      // but are distinct layouts bound by different classes. Editing the wrong one changes the
      // other screen's binding.
      case R.layout.activity_order_details:
        return ActivityOrderDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_orders_details:
        return ActivityOrdersDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_pay_pwd:
        return ActivityPayPwdBinding.bind(view, bindingComponent);
      case R.layout.activity_pay_result:
        return ActivityPayResultBinding.bind(view, bindingComponent);
      case R.layout.activity_performance:
        return ActivityPerformanceBinding.bind(view, bindingComponent);
      case R.layout.activity_performance_details:
        return ActivityPerformanceDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_pre_mer_info:
        return ActivityPreMerInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_qrcode:
        return ActivityQrcodeBinding.bind(view, bindingComponent);
      case R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_registration_merchants:
        return ActivityRegistrationMerchantsBinding.bind(view, bindingComponent);
      case R.layout.activity_remove_pos:
        return ActivityRemovePosBinding.bind(view, bindingComponent);
      case R.layout.activity_share_qrcode:
        return ActivityShareQrcodeBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case R.layout.activity_submit_order:
        return ActivitySubmitOrderBinding.bind(view, bindingComponent);
      case R.layout.activity_transaction:
        return ActivityTransactionBinding.bind(view, bindingComponent);
      case R.layout.activity_transaction_details:
        return ActivityTransactionDetailsBinding.bind(view, bindingComponent);
      case R.layout.activity_turn_on:
        return ActivityTurnOnBinding.bind(view, bindingComponent);
      case R.layout.activity_update_pwd:
        return ActivityUpdatePwdBinding.bind(view, bindingComponent);
      case R.layout.activity_user_info:
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      // The layouts without the activity_ prefix begin here and, like the cases above, run in
      // alphabetical order. The order only helps readers, because each case returns immediately.
      case R.layout.add_reg_merchants:
        return AddRegMerchantsBinding.bind(view, bindingComponent);
      case R.layout.address_item:
        return AddressItemBinding.bind(view, bindingComponent);
      case R.layout.ally_data_item:
        return AllyDataItemBinding.bind(view, bindingComponent);
      case R.layout.ally_list_item:
        return AllyListItemBinding.bind(view, bindingComponent);
      case R.layout.ally_type_item:
        return AllyTypeItemBinding.bind(view, bindingComponent);
      case R.layout.ally_type_list_item:
        return AllyTypeListItemBinding.bind(view, bindingComponent);
      case R.layout.auth_chose_item:
        return AuthChoseItemBinding.bind(view, bindingComponent);
      case R.layout.big_pos_state:
        return BigPosStateBinding.bind(view, bindingComponent);
      case R.layout.chose_bank_dialog_item:
        return ChoseBankDialogItemBinding.bind(view, bindingComponent);
      case R.layout.custom_qu_item:
        return CustomQuItemBinding.bind(view, bindingComponent);
      case R.layout.custom_tip_item:
        return CustomTipItemBinding.bind(view, bindingComponent);
      case R.layout.data_null_item:
        return DataNullItemBinding.bind(view, bindingComponent);
      case R.layout.dialog_auth:
        return DialogAuthBinding.bind(view, bindingComponent);
      case R.layout.dialog_reg_tip:
        return DialogRegTipBinding.bind(view, bindingComponent);
      case R.layout.dialog_tip:
        return DialogTipBinding.bind(view, bindingComponent);
      case R.layout.ear_item:
        return EarItemBinding.bind(view, bindingComponent);
      case R.layout.feed_opin_item:
        return FeedOpinItemBinding.bind(view, bindingComponent);
      case R.layout.fragment_ally:
        return FragmentAllyBinding.bind(view, bindingComponent);
      case R.layout.fragment_earnings:
        return FragmentEarningsBinding.bind(view, bindingComponent);
      case R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_pager_home:
        return FragmentPagerHomeBinding.bind(view, bindingComponent);
      case R.layout.hello_data_item:
        return HelloDataItemBinding.bind(view, bindingComponent);
      case R.layout.his_earnings_item:
        return HisEarningsItemBinding.bind(view, bindingComponent);
      case R.layout.hot_item:
        return HotItemBinding.bind(view, bindingComponent);
      case R.layout.index_gtype_item:
        return IndexGtypeItemBinding.bind(view, bindingComponent);
      case R.layout.index_type_item:
        return IndexTypeItemBinding.bind(view, bindingComponent);
      case R.layout.logistics_item:
        return LogisticsItemBinding.bind(view, bindingComponent);
      case R.layout.merchants_count_item:
        return MerchantsCountItemBinding.bind(view, bindingComponent);
      case R.layout.mpos_chose_item:
        return MposChoseItemBinding.bind(view, bindingComponent);
      case R.layout.new_item:
        return NewItemBinding.bind(view, bindingComponent);
      case R.layout.off_item:
        return OffItemBinding.bind(view, bindingComponent);
      case R.layout.order_item:
        return OrderItemBinding.bind(view, bindingComponent);
      case R.layout.pay_details_item:
        return PayDetailsItemBinding.bind(view, bindingComponent);
      case R.layout.pay_tx_item:
        return PayTxItemBinding.bind(view, bindingComponent);
      case R.layout.pos_good_item:
        return PosGoodItemBinding.bind(view, bindingComponent);
      case R.layout.pre_item:
        return PreItemBinding.bind(view, bindingComponent);
      // reg_merchants_item is a separate layout from add_reg_merchants. Each resolves only through
      // its own case.
      case R.layout.reg_merchants_item:
        return RegMerchantsItemBinding.bind(view, bindingComponent);
      case R.layout.text_dialog_item:
        return TextDialogItemBinding.bind(view, bindingComponent);
      // The resource ends in "itm", not "item". The class name and the tag string in getLayoutId
      // use the same spelling, so fixing it in one place alone breaks the lookup from tag to id to
      // binding.
      case R.layout.text_hell_type_itm:
        return TextHellTypeItmBinding.bind(view, bindingComponent);
      case R.layout.title_bar:
        return TitleBarBinding.bind(view, bindingComponent);
      case R.layout.tran_details_item:
        return TranDetailsItemBinding.bind(view, bindingComponent);
      case R.layout.tran_item:
        return TranItemBinding.bind(view, bindingComponent);
      case R.layout.tuo_data_item:
        return TuoDataItemBinding.bind(view, bindingComponent);
      // To add a layout, put a case in this switch and a matching tag case in getLayoutId. If the
      // tag case is missing, the layout's tag resolves to 0. If this case is missing, the resolved
      // id binds to null.
      case R.layout.type_data_layout:
        return TypeDataLayoutBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including the 0 that getLayoutId returns for an unknown
    // tag. An unrecognised layout therefore gives null rather than an exception, and callers must
    // check the result before using it.
    return null;
  }

  /**
   * Binds a layout given as several root views rather than one. It has no cases, so it returns
   * null for every layoutId, including those the single-View overload above handles. Only that
   * overload produces bindings.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  // Maps a layout root tag to its layout id; 0 when the tag is unknown.
  int getLayoutId(String tag) {
    // A null tag is handled like an unknown one and gives 0. It is checked before tag.hashCode()
    // is called, because calling hashCode on null throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The lookup has two stages. The String hash picks at most one case, and equals inside that
    // case confirms the exact text. A tag is found only when both agree. "layout/hot_item_0"
    // passes both and returns R.layout.hot_item. "layout/hot_item_1" fails equals in whatever case
    // its hash may reach and ends at return 0.
    final int code = tag.hashCode();
    // The labels run in ascending numeric order, which has no effect on the result. Java rejects
    // duplicate case labels, so two tags with the same hash would have to share one case block
    // with two equals checks instead of two blocks.
    switch(code) {
      // Every case follows the same pattern. If the full tag matches, the id is returned.
      // Otherwise break leaves the switch and reaches the shared return 0. Only the "_0" form of
      // each name is listed.
      case -2112302968: {
        // equals is required because different strings can have the same hashCode. Without this
        // check, any such string would be taken for activity_opinion.
        if (tag.equals("layout/activity_opinion_0")) {
          return R.layout.activity_opinion;
        }
        break;
      }
      case -2025434034: {
        if (tag.equals("layout/text_dialog_item_0")) {
          return R.layout.text_dialog_item;
        }
        break;
      }
      case -2006802172: {
        if (tag.equals("layout/fragment_earnings_0")) {
          return R.layout.fragment_earnings;
        }
        break;
      }
      case -1923119462: {
        if (tag.equals("layout/dialog_tip_0")) {
          return R.layout.dialog_tip;
        }
        break;
      }
      case -1905218513: {
        if (tag.equals("layout/dialog_reg_tip_0")) {
          return R.layout.dialog_reg_tip;
        }
        break;
      }
      case -1903592742: {
        if (tag.equals("layout/order_item_0")) {
          return R.layout.order_item;
        }
        break;
      }
      case -1901681815: {
        if (tag.equals("layout/activity_diately_pay_0")) {
          return R.layout.activity_diately_pay;
        }
        break;
      }
      case -1786546791: {
        if (tag.equals("layout/activity_logistics_0")) {
          return R.layout.activity_logistics;
        }
        break;
      }
      case -1772945223: {
        if (tag.equals("layout/auth_chose_item_0")) {
          return R.layout.auth_chose_item;
        }
        break;
      }
      case -1754592126: {
        if (tag.equals("layout/ally_type_list_item_0")) {
          return R.layout.ally_type_list_item;
        }
        break;
      }
      case -1750714060: {
        if (tag.equals("layout/index_gtype_item_0")) {
          return R.layout.index_gtype_item;
        }
        break;
      }
      case -1645923469: {
        if (tag.equals("layout/big_pos_state_0")) {
          return R.layout.big_pos_state;
        }
        break;
      }
      case -1605718292: {
        if (tag.equals("layout/data_null_item_0")) {
          return R.layout.data_null_item;
        }
        break;
      }
      case -1574737129: {
        if (tag.equals("layout/index_type_item_0")) {
          return R.layout.index_type_item;
        }
        break;
      }
      case -1505229283: {
        if (tag.equals("layout/pay_details_item_0")) {
          return R.layout.pay_details_item;
        }
        break;
      }
      case -1327133125: {
        if (tag.equals("layout/hot_item_0")) {
          return R.layout.hot_item;
        }
        break;
      }
      case -1319179117: {
        if (tag.equals("layout/fragment_ally_0")) {
          return R.layout.fragment_ally;
        }
        break;
      }
      case -1273278781: {
        if (tag.equals("layout/activity_update_pwd_0")) {
          return R.layout.activity_update_pwd;
        }
        break;
      }
      case -1256639854: {
        if (tag.equals("layout/activity_deposit_sure_0")) {
          return R.layout.activity_deposit_sure;
        }
        break;
      }
      case -1186681963: {
        if (tag.equals("layout/activity_remove_pos_0")) {
          return R.layout.activity_remove_pos;
        }
        break;
      }
      case -1129733285: {
        if (tag.equals("layout/activity_change_phone_0")) {
          return R.layout.activity_change_phone;
        }
        break;
      }
      case -1115993926: {
        if (tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1014751633: {
        // This tag and "layout/activity_add_posnext_card_0" share a prefix, but equals compares
        // the whole string, so neither can match the other's case.
        if (tag.equals("layout/activity_add_posnext_0")) {
          return R.layout.activity_add_posnext;
        }
        break;
      }
      case -978359506: {
        if (tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -901978237: {
        // The "itm" spelling matches the resource name used in getDataBinder's case. A tag spelled
        // "item" would reach return 0.
        if (tag.equals("layout/text_hell_type_itm_0")) {
          return R.layout.text_hell_type_itm;
        }
        break;
      }
      case -819804255: {
        if (tag.equals("layout/activity_registration_merchants_0")) {
          return R.layout.activity_registration_merchants;
        }
        break;
      }
      case -770734812: {
        // This tag differs from "layout/activity_order_details_0" only by the extra "s". Each sits
        // under its own hash label and returns its own id.
        if (tag.equals("layout/activity_orders_details_0")) {
          return R.layout.activity_orders_details;
        }
        break;
      }
      case -748837213: {
        if (tag.equals("layout/tuo_data_item_0")) {
          return R.layout.tuo_data_item;
        }
        break;
      }
      case -720719293: {
        if (tag.equals("layout/ally_list_item_0")) {
          return R.layout.ally_list_item;
        }
        break;
      }
      case -684030475: {
        if (tag.equals("layout/logistics_item_0")) {
          return R.layout.logistics_item;
        }
        break;
      }
      case -678075000: {
        if (tag.equals("layout/new_item_0")) {
          return R.layout.new_item;
        }
        break;
      }
      case -650932917: {
        if (tag.equals("layout/activity_pre_mer_info_0")) {
          return R.layout.activity_pre_mer_info;
        }
        break;
      }
      case -629624659: {
        if (tag.equals("layout/activity_edit_pay_pwd_0")) {
          return R.layout.activity_edit_pay_pwd;
        }
        break;
      }
      case -586815116: {
        if (tag.equals("layout/activity_merchants_details_0")) {
          return R.layout.activity_merchants_details;
        }
        break;
      }
      case -568641117: {
        if (tag.equals("layout/activity_submit_order_0")) {
          return R.layout.activity_submit_order;
        }
        break;
      }
      case -558421999: {
        if (tag.equals("layout/custom_tip_item_0")) {
          return R.layout.custom_tip_item;
        }
        break;
      }
      case -545677458: {
        if (tag.equals("layout/add_reg_merchants_0")) {
          return R.layout.add_reg_merchants;
        }
        break;
      }
      case -453220151: {
        if (tag.equals("layout/activity_month_new_all_0")) {
          return R.layout.activity_month_new_all;
        }
        break;
      }
      case -449829929: {
        // This is the singular form of the name. The plural form is handled separately and returns
        // R.layout.activity_orders_details.
        if (tag.equals("layout/activity_order_details_0")) {
          return R.layout.activity_order_details;
        }
        break;
      }
      case -408500426: {
        if (tag.equals("layout/activity_performance_0")) {
          return R.layout.activity_performance;
        }
        break;
      }
      case -399647228: {
        if (tag.equals("layout/activity_his_earn_ing_0")) {
          return R.layout.activity_his_earn_ing;
        }
        break;
      }
      case -393687278: {
        if (tag.equals("layout/ear_item_0")) {
          return R.layout.ear_item;
        }
        break;
      }
      case -381867190: {
        if (tag.equals("layout/activity_qrcode_0")) {
          return R.layout.activity_qrcode;
        }
        break;
      }
      case -374429190: {
        if (tag.equals("layout/mpos_chose_item_0")) {
          return R.layout.mpos_chose_item;
        }
        break;
      }
      case -325383064: {
        if (tag.equals("layout/activity_user_info_0")) {
          return R.layout.activity_user_info;
        }
        break;
      }
      case -305632217: {
        if (tag.equals("layout/ally_type_item_0")) {
          return R.layout.ally_type_item;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -180844947: {
        if (tag.equals("layout/activity_custom_0")) {
          return R.layout.activity_custom;
        }
        break;
      }
      case -151320576: {
        if (tag.equals("layout/chose_bank_dialog_item_0")) {
          return R.layout.chose_bank_dialog_item;
        }
        break;
      }
      case -104021211: {
        if (tag.equals("layout/pre_item_0")) {
          return R.layout.pre_item;
        }
        break;
      }
      case -73590024: {
        if (tag.equals("layout/title_bar_0")) {
          return R.layout.title_bar;
        }
        break;
      }
      case -63544238: {
        if (tag.equals("layout/activity_offline_pay_0")) {
          return R.layout.activity_offline_pay;
        }
        break;
      }
      case -19903477: {
        if (tag.equals("layout/dialog_auth_0")) {
          return R.layout.dialog_auth;
        }
        break;
      }
      case 41195431: {
        if (tag.equals("layout/activity_transaction_details_0")) {
          return R.layout.activity_transaction_details;
        }
        break;
      }
      case 140134480: {
        if (tag.equals("layout/activity_pay_result_0")) {
          return R.layout.activity_pay_result;
        }
        break;
      }
      case 165640566: {
        if (tag.equals("layout/custom_qu_item_0")) {
          return R.layout.custom_qu_item;
        }
        break;
      }
      case 276936975: {
        if (tag.equals("layout/activity_fot_pwd_0")) {
          return R.layout.activity_fot_pwd;
        }
        break;
      }
      case 314586481: {
        if (tag.equals("layout/activity_news_all_0")) {
          return R.layout.activity_news_all;
        }
        break;
      }
      case 329087949: {
        if (tag.equals("layout/merchants_count_item_0")) {
          return R.layout.merchants_count_item;
        }
        break;
      }
      case 373956780: {
        if (tag.equals("layout/activity_check_tencat_0")) {
          return R.layout.activity_check_tencat;
        }
        break;
      }
      case 378900679: {
        if (tag.equals("layout/activity_bank_list_0")) {
          return R.layout.activity_bank_list;
        }
        break;
      }
      case 401593977: {
        if (tag.equals("layout/activity_performance_details_0")) {
          return R.layout.activity_performance_details;
        }
        break;
      }
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      // Only this exact string returns activity_add_posnext_card. The shorter
      // "layout/activity_add_posnext_0" is matched in its own case, under a different hash label.
      case 442233826: {
        if (tag.equals("layout/activity_add_posnext_card_0")) {
          return R.layout.activity_add_posnext_card;
        }
        break;
      }
      case 476027920: {
        if (tag.equals("layout/type_data_layout_0")) {
          return R.layout.type_data_layout;
        }
        break;
      }
      case 503908718: {
        if (tag.equals("layout/activity_face_pos_0")) {
          return R.layout.activity_face_pos;
        }
        break;
      }
      case 522185243: {
        if (tag.equals("layout/activity_chose_bank_0")) {
          return R.layout.activity_chose_bank;
        }
        break;
      }
      case 554032292: {
        if (tag.equals("layout/activity_deposit_0")) {
          return R.layout.activity_deposit;
        }
        break;
      }
      case 624996136: {
        if (tag.equals("layout/reg_merchants_item_0")) {
          return R.layout.reg_merchants_item;
        }
        break;
      }
      case 675384630: {
        if (tag.equals("layout/fragment_pager_home_0")) {
          return R.layout.fragment_pager_home;
        }
        break;
      }
      case 690512436: {
        if (tag.equals("layout/address_item_0")) {
          return R.layout.address_item;
        }
        break;
      }
      case 697109804: {
        if (tag.equals("layout/activity_web_view_0")) {
          return R.layout.activity_web_view;
        }
        break;
      }
      case 699757991: {
        if (tag.equals("layout/activity_mer_register_details_0")) {
          return R.layout.activity_mer_register_details;
        }
        break;
      }
      case 740460770: {
        if (tag.equals("layout/activity_more_setting_0")) {
          return R.layout.activity_more_setting;
        }
        break;
      }
      case 741084304: {
        // The tag keeps the "adress" spelling of the resource, so a correctly spelled "address"
        // tag would not be found here and would give 0.
        if (tag.equals("layout/activity_add_adress_0")) {
          return R.layout.activity_add_adress;
        }
        break;
      }
      case 895271724: {
        if (tag.equals("layout/activity_pay_pwd_0")) {
          return R.layout.activity_pay_pwd;
        }
        break;
      }
      case 898279987: {
        if (tag.equals("layout/tran_item_0")) {
          return R.layout.tran_item;
        }
        break;
      }
      case 929874514: {
        if (tag.equals("layout/activity_news_details_0")) {
          return R.layout.activity_news_details;
        }
        break;
      }
      case 1020321985: {
        if (tag.equals("layout/feed_opin_item_0")) {
          return R.layout.feed_opin_item;
        }
        break;
      }
      case 1029765846: {
        if (tag.equals("layout/activity_lecture_hall_0")) {
          return R.layout.activity_lecture_hall;
        }
        break;
      }
      case 1058969188: {
        if (tag.equals("layout/activity_transaction_0")) {
          return R.layout.activity_transaction;
        }
        break;
      }
      case 1063170376: {
        if (tag.equals("layout/his_earnings_item_0")) {
          return R.layout.his_earnings_item;
        }
        break;
      }
      case 1143832854: {
        if (tag.equals("layout/activity_add_bank_0")) {
          return R.layout.activity_add_bank;
        }
        break;
      }
      case 1204355446: {
        if (tag.equals("layout/pos_good_item_0")) {
          return R.layout.pos_good_item;
        }
        break;
      }
      case 1247807015: {
        if (tag.equals("layout/activity_turn_on_0")) {
          return R.layout.activity_turn_on;
        }
        break;
      }
      case 1442416419: {
        if (tag.equals("layout/pay_tx_item_0")) {
          return R.layout.pay_tx_item;
        }
        break;
      }
      case 1472643809: {
        if (tag.equals("layout/activity_add_mpos_0")) {
          return R.layout.activity_add_mpos;
        }
        break;
      }
      case 1573928931: {
        if (tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1712816572: {
        if (tag.equals("layout/activity_add_pos_0")) {
          return R.layout.activity_add_pos;
        }
        break;
      }
      case 1780985271: {
        if (tag.equals("layout/ally_data_item_0")) {
          return R.layout.ally_data_item;
        }
        break;
      }
      case 1825531856: {
        if (tag.equals("layout/tran_details_item_0")) {
          return R.layout.tran_details_item;
        }
        break;
      }
      case 2013163103: {
        if (tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 2030607527: {
        if (tag.equals("layout/hello_data_item_0")) {
          return R.layout.hello_data_item;
        }
        break;
      }
      case 2038529204: {
        if (tag.equals("layout/activity_authentication_0")) {
          return R.layout.activity_authentication;
        }
        break;
      }
      case 2049919705: {
        if (tag.equals("layout/off_item_0")) {
          return R.layout.off_item;
        }
        break;
      }
      case 2063623018: {
        if (tag.equals("layout/activity_share_qrcode_0")) {
          return R.layout.activity_share_qrcode;
        }
        break;
      }
      // This is the last case block. Its break also ends at return 0, like every other case whose
      // equals check fails.
      case 2105788101: {
        if (tag.equals("layout/activity_address_list_0")) {
          return R.layout.activity_address_list;
        }
        break;
      }
    }
    // Reached when no label matched the hash, or when the matching case's equals check failed.
    // Android resource ids are never 0, so 0 can serve as the not-found value without clashing
    // with a real layout, and callers should treat it as a miss.
    return 0;
  }

  /**
   * Reverse lookup for property ids: the id is used directly as an index into InnerBrLookup.sKeys.
   * With the current keys, id 0 gives "_all", 2 gives "handler" and 6 gives "tran".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked before indexing, so an out-of-range id returns null instead of
    // throwing ArrayIndexOutOfBoundsException. There are seven keys, so ids 0 through 6 are valid,
    // and -1 or 7 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The array lives in a static nested holder, so it is created when the class is initialised. The
   * JVM does that on the first access to sKeys, which happens in the bounds check of
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A name's position in this array is its id. The names are in ASCII order, with "_all" first
     * because '_' sorts before lowercase letters. Inserting a name shifts the id of every name
     * after it, so any numeric ids that index this table must change with it.
     */
    static String[] sKeys = new String[]{
      "_all",
      "data",
      "handler",
      "info",
      "isChose",
      "isShow",
      "tran"};
  }
}
