/*
 * Connects each layout of this app to the binding class built for it, for the androidx data
 * binding library. A layout resource id first passes through a static table that turns it into a
 * dense internal id from 1 to 85. getDataBinder then requires a tag on the root view and picks one
 * of two switch helpers by blocks of 50. That helper checks the tag against one exact string
 * before it constructs the binding. getLayoutId works the other way, from a tag string to a layout
 * id, convertBrIdToString names variable ids, and collectDependencies returns the other mappers.
 * All tables are filled once during class initialization and only read afterwards.
 */
package com.norvonix.sampleox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvonix.sampleox.databinding.CommonEmptyListBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemBarChartFooterBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemBarChartHeaderBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemBarChartRowBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemBrandHeaderBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemCommentBoxBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemDoneButtonBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemLoadingBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemLoginWithLogoAndMessageBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemPaddingBindingImpl;
import com.norvonix.sampleox.databinding.CommonItemPaddingSmallBindingImpl;
import com.norvonix.sampleox.databinding.CommonLayoutLinearRecyclerViewBindingImpl;
import com.norvonix.sampleox.databinding.CommonLayoutLinearRecyclerViewWithSwipeToRefreshBindingImpl;
import com.norvonix.sampleox.databinding.CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBindingImpl;
import com.norvonix.sampleox.databinding.CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBindingImpl;
import com.norvonix.sampleox.databinding.DialogActionBindingImpl;
import com.norvonix.sampleox.databinding.EventPanelResultsButtonBindingImpl;
import com.norvonix.sampleox.databinding.FragmentCheckEmailBindingImpl;
import com.norvonix.sampleox.databinding.FragmentColorPickerBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeFlavorItemBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingAddAromaBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingAromaCategoriesListBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicReminderBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingHedonicScaleBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemAromaFlavorSelectorBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemCategoryHeaderBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorColorScaleBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemFlavorStringScaleBindingImpl;
import com.norvonix.sampleox.databinding.FragmentDescribeRatingItemShowMoreBindingImpl;
import com.norvonix.sampleox.databinding.FragmentEventSearchBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorCategoryBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorIndividualBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorPrimaryBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavorPickerItemFlavorSecondaryBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavorPickerSearchItemNoResultsBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavormapOnboardingBindingImpl;
import com.norvonix.sampleox.databinding.FragmentFlavormapOnboardingPageBindingImpl;
import com.norvonix.sampleox.databinding.FragmentForgotPasswordBindingImpl;
import com.norvonix.sampleox.databinding.FragmentForgotPasswordCheckEmailBindingImpl;
import com.norvonix.sampleox.databinding.FragmentHedonicRatingItemScaleValueBindingImpl;
import com.norvonix.sampleox.databinding.FragmentJoinCodeBindingImpl;
import com.norvonix.sampleox.databinding.FragmentKioskEventCompletedBindingImpl;
import com.norvonix.sampleox.databinding.FragmentKioskEventHomeBindingImpl;
import com.norvonix.sampleox.databinding.FragmentKioskEventSplashBindingImpl;
import com.norvonix.sampleox.databinding.FragmentLoginBindingImpl;
import com.norvonix.sampleox.databinding.FragmentLoginLandingBindingImpl;
import com.norvonix.sampleox.databinding.FragmentNewBadgeBindingImpl;
import com.norvonix.sampleox.databinding.FragmentNewBadgePageBindingImpl;
import com.norvonix.sampleox.databinding.FragmentNewFlavorPickerBindingImpl;
import com.norvonix.sampleox.databinding.FragmentNewFlavorPickerMotionBindingImpl;
import com.norvonix.sampleox.databinding.FragmentPalateStyleRecognitionStatsBindingImpl;
import com.norvonix.sampleox.databinding.FragmentPalateStyleResultsCollapsedBindingImpl;
import com.norvonix.sampleox.databinding.FragmentPalateStyleResultsExpandedBindingImpl;
import com.norvonix.sampleox.databinding.FragmentProfileBindingImpl;
import com.norvonix.sampleox.databinding.FragmentProfileEditBindingImpl;
import com.norvonix.sampleox.databinding.FragmentProfileEditPasswordBindingImpl;
import com.norvonix.sampleox.databinding.FragmentResetPasswordBindingImpl;
import com.norvonix.sampleox.databinding.FragmentScoreHelpBindingImpl;
import com.norvonix.sampleox.databinding.FragmentUserRegistrationBindingImpl;
import com.norvonix.sampleox.databinding.FragmentUserRegistrationSubmitBindingImpl;
import com.norvonix.sampleox.databinding.PalateHomeHeaderBindingImpl;
import com.norvonix.sampleox.databinding.PalateHomeListItemBindingImpl;
import com.norvonix.sampleox.databinding.PalateStyleRecognitionChartRowBindingImpl;
import com.norvonix.sampleox.databinding.PalateStyleRecognitionHeaderBindingImpl;
import com.norvonix.sampleox.databinding.PalateStyleTastingListItemBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsGroupResultsHeaderBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsHeaderBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsLinksListItemBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsPalateScoreBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsSampleScoreBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsSectionDividerBindingImpl;
import com.norvonix.sampleox.databinding.SampleResultsStyleResultsBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsEmptyResultsBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsEventHeaderBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsEventPalateScoreBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsLeaderboardEntryBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsLeaderboardHeaderBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsPalateScoreHeaderBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsRatingLegendBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsRestrictedEventNoticeBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsTastingHeaderBindingImpl;
import com.norvonix.sampleox.databinding.TastingResultsThanksMessageBindingImpl;
import com.norvonix.sampleox.databinding.ViewJoinCodeEditTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here gives 0 or null for input it does not know: getDataBinder returns null for a
 * foreign layout id, getLayoutId returns 0 for an unknown tag and convertBrIdToString returns null
 * for an unknown id. This lets a caller tell this module's layouts apart from others. Instances
 * carry no fields of their own, and all tables are static, so every instance shares the same data.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 85 with no gaps, and 0 is not used. That matters because
   * SparseIntArray.get returns 0 for an absent key, so getDataBinder reads a result of 0 as a
   * layout that is not in the table. Ids 1 to 50 are handled by internalGetViewDataBinding0 and
   * ids 51 to 85 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMONEMPTYLIST = 1;

  /**
   * The constants follow the plain character order of the layout file names. Adding a layout in
   * the middle therefore shifts every later id, and that shift has to be matched in the lookup
   * table puts and in the switch case that checks the tag. If it is not, a layout id leads to the
   * wrong case and throws on its tag.
   */
  private static final int LAYOUT_COMMONITEMBARCHARTFOOTER = 2;

  private static final int LAYOUT_COMMONITEMBARCHARTHEADER = 3;

  private static final int LAYOUT_COMMONITEMBARCHARTROW = 4;

  /**
   * Id 5 is routed as (5 - 1) / 50 = 0, so its case sits in the first helper, like every id up to
   * 50.
   */
  private static final int LAYOUT_COMMONITEMBRANDHEADER = 5;

  private static final int LAYOUT_COMMONITEMCOMMENTBOX = 6;

  private static final int LAYOUT_COMMONITEMDONEBUTTON = 7;

  private static final int LAYOUT_COMMONITEMLOADING = 8;

  /**
   * Id 9 belongs to the layout with the longest name among the common_item entries. Its tag check
   * compares the full string, so no shortened form of the name is accepted.
   */
  private static final int LAYOUT_COMMONITEMLOGINWITHLOGOANDMESSAGE = 9;

  private static final int LAYOUT_COMMONITEMPADDING = 10;

  private static final int LAYOUT_COMMONITEMPADDINGSMALL = 11;

  private static final int LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEW = 12;

  /**
   * Ids 12 to 15 are four separate layouts whose names share a prefix. Each has its own tag string
   * and its own binding class, and a tag meant for one of them throws in the case of another.
   */
  private static final int LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESH = 13;

  private static final int LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDING = 14;

  private static final int LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDINGGREY = 15;

  /**
   * Id 16 is routed as (16 - 1) / 50 = 0, the first helper. Its case accepts only the tag
   * layout/dialog_action_0.
   */
  private static final int LAYOUT_DIALOGACTION = 16;

  private static final int LAYOUT_EVENTPANELRESULTSBUTTON = 17;

  /**
   * Id 18 starts the fragment_ group, which runs up to 61 and so spans both helpers: ids 18 to 50
   * sit in the first one and 51 to 61 in the second.
   */
  private static final int LAYOUT_FRAGMENTCHECKEMAIL = 18;

  private static final int LAYOUT_FRAGMENTCOLORPICKER = 19;

  private static final int LAYOUT_FRAGMENTDESCRIBEFLAVORITEM = 20;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGADDAROMA = 21;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGAROMACATEGORIESLIST = 22;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGHEDONICREMINDER = 23;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGHEDONICSCALE = 24;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMAROMAFLAVORSELECTOR = 25;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMCATEGORYHEADER = 26;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVOR = 27;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORCOLORSCALE = 28;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORSTRINGSCALE = 29;

  private static final int LAYOUT_FRAGMENTDESCRIBERATINGITEMSHOWMORE = 30;

  /**
   * Id 31 is computed as (31 - 1) / 50 = 0. The entries that follow are flavor picker layouts with
   * ids 32 to 36.
   */
  private static final int LAYOUT_FRAGMENTEVENTSEARCH = 31;

  private static final int LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORCATEGORY = 32;

  private static final int LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORINDIVIDUAL = 33;

  private static final int LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORPRIMARY = 34;

  private static final int LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORSECONDARY = 35;

  private static final int LAYOUT_FRAGMENTFLAVORPICKERSEARCHITEMNORESULTS = 36;

  /**
   * In character order, fragment_flavor_picker entries come before fragment_flavormap ones because
   * '_' sorts before 'm'. That is why id 37 follows 36 here even though the names look out of
   * order.
   */
  private static final int LAYOUT_FRAGMENTFLAVORMAPONBOARDING = 37;

  private static final int LAYOUT_FRAGMENTFLAVORMAPONBOARDINGPAGE = 38;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 39;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDCHECKEMAIL = 40;

  private static final int LAYOUT_FRAGMENTHEDONICRATINGITEMSCALEVALUE = 41;

  /**
   * Id 42 is dispatched as (42 - 1) / 50 = 0, so the first helper handles it.
   */
  private static final int LAYOUT_FRAGMENTJOINCODE = 42;

  private static final int LAYOUT_FRAGMENTKIOSKEVENTCOMPLETED = 43;

  private static final int LAYOUT_FRAGMENTKIOSKEVENTHOME = 44;

  private static final int LAYOUT_FRAGMENTKIOSKEVENTSPLASH = 45;

  private static final int LAYOUT_FRAGMENTLOGIN = 46;

  private static final int LAYOUT_FRAGMENTLOGINLANDING = 47;

  private static final int LAYOUT_FRAGMENTNEWBADGE = 48;

  private static final int LAYOUT_FRAGMENTNEWBADGEPAGE = 49;

  /**
   * Id 50 is the last one the first helper handles, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTNEWFLAVORPICKER = 50;

  /**
   * Id 51 is the first one sent to the second helper, since (51 - 1) / 50 = 1. Moving a layout
   * across this boundary means moving its switch case between the two helpers as well.
   */
  private static final int LAYOUT_FRAGMENTNEWFLAVORPICKERMOTION = 51;

  private static final int LAYOUT_FRAGMENTPALATESTYLERECOGNITIONSTATS = 52;

  private static final int LAYOUT_FRAGMENTPALATESTYLERESULTSCOLLAPSED = 53;

  private static final int LAYOUT_FRAGMENTPALATESTYLERESULTSEXPANDED = 54;

  private static final int LAYOUT_FRAGMENTPROFILE = 55;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 56;

  private static final int LAYOUT_FRAGMENTPROFILEEDITPASSWORD = 57;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 58;

  private static final int LAYOUT_FRAGMENTSCOREHELP = 59;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATION = 60;

  private static final int LAYOUT_FRAGMENTUSERREGISTRATIONSUBMIT = 61;

  /**
   * Id 62 starts the palate_ entries, which run to 66, and all of them sit in the second helper
   * because (62 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PALATEHOMEHEADER = 62;

  private static final int LAYOUT_PALATEHOMELISTITEM = 63;

  private static final int LAYOUT_PALATESTYLERECOGNITIONCHARTROW = 64;

  private static final int LAYOUT_PALATESTYLERECOGNITIONHEADER = 65;

  private static final int LAYOUT_PALATESTYLETASTINGLISTITEM = 66;

  /**
   * Ids 67 to 73 are the sample_results_ layouts. Each case checks a tag that begins with
   * layout/sample_results_.
   */
  private static final int LAYOUT_SAMPLERESULTSGROUPRESULTSHEADER = 67;

  private static final int LAYOUT_SAMPLERESULTSHEADER = 68;

  private static final int LAYOUT_SAMPLERESULTSLINKSLISTITEM = 69;

  private static final int LAYOUT_SAMPLERESULTSPALATESCORE = 70;

  private static final int LAYOUT_SAMPLERESULTSSAMPLESCORE = 71;

  private static final int LAYOUT_SAMPLERESULTSSECTIONDIVIDER = 72;

  private static final int LAYOUT_SAMPLERESULTSSTYLERESULTS = 73;

  /**
   * Ids 74 to 84 are the tasting_results_ layouts, all routed as (id - 1) / 50 = 1.
   */
  private static final int LAYOUT_TASTINGRESULTSEMPTYRESULTS = 74;

  private static final int LAYOUT_TASTINGRESULTSEVENTHEADER = 75;

  private static final int LAYOUT_TASTINGRESULTSEVENTPALATESCORE = 76;

  private static final int LAYOUT_TASTINGRESULTSLEADERBOARDENTRY = 77;

  private static final int LAYOUT_TASTINGRESULTSLEADERBOARDHEADER = 78;

  private static final int LAYOUT_TASTINGRESULTSPALATESCORE = 79;

  private static final int LAYOUT_TASTINGRESULTSPALATESCOREHEADER = 80;

  private static final int LAYOUT_TASTINGRESULTSRATINGLEGEND = 81;

  private static final int LAYOUT_TASTINGRESULTSRESTRICTEDEVENTNOTICE = 82;

  private static final int LAYOUT_TASTINGRESULTSTASTINGHEADER = 83;

  private static final int LAYOUT_TASTINGRESULTSTHANKSMESSAGE = 84;

  /**
   * Id 85 is the highest, at (85 - 1) / 50 = 1. A new id of 86 to 100 would still go to the second
   * helper and needs a case there. An id of 101 gives (101 - 1) / 50 = 2, which has no case in
   * getDataBinder's switch, so that call would return null instead of a binding.
   */
  private static final int LAYOUT_VIEWJOINCODEEDITTEXT = 85;

  /**
   * The initial capacity of 85 matches the 85 puts below, so filling the table does not grow it.
   * Keys are R.layout resource ids and values are the internal ids above. A lookup of a key that
   * was never put returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Java runs static initializers in source order, so the array created on the field line above
    // exists before these puts run. The table is complete before any method of the class can use
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_empty_list, LAYOUT_COMMONEMPTYLIST);
    // Each put pairs one R.layout id with the constant for the same layout name. For example,
    // R.layout.common_item_bar_chart_footer maps to 2, which makes getDataBinder send it to the
    // case that expects layout/common_item_bar_chart_footer_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_bar_chart_footer, LAYOUT_COMMONITEMBARCHARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_bar_chart_header, LAYOUT_COMMONITEMBARCHARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_bar_chart_row, LAYOUT_COMMONITEMBARCHARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_brand_header, LAYOUT_COMMONITEMBRANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_comment_box, LAYOUT_COMMONITEMCOMMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_done_button, LAYOUT_COMMONITEMDONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_loading, LAYOUT_COMMONITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message, LAYOUT_COMMONITEMLOGINWITHLOGOANDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_padding, LAYOUT_COMMONITEMPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_item_padding_small, LAYOUT_COMMONITEMPADDINGSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view, LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh, LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding, LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey, LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDINGGREY);
    // R.layout.dialog_action maps to 16, and the dispatch (16 - 1) / 50 = 0 sends it to the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.dialog_action, LAYOUT_DIALOGACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.event_panel_results_button, LAYOUT_EVENTPANELRESULTSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_check_email, LAYOUT_FRAGMENTCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_color_picker, LAYOUT_FRAGMENTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_flavor_item, LAYOUT_FRAGMENTDESCRIBEFLAVORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_add_aroma, LAYOUT_FRAGMENTDESCRIBERATINGADDAROMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_aroma_categories_list, LAYOUT_FRAGMENTDESCRIBERATINGAROMACATEGORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_hedonic_reminder, LAYOUT_FRAGMENTDESCRIBERATINGHEDONICREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_hedonic_scale, LAYOUT_FRAGMENTDESCRIBERATINGHEDONICSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_aroma_flavor_selector, LAYOUT_FRAGMENTDESCRIBERATINGITEMAROMAFLAVORSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_category_header, LAYOUT_FRAGMENTDESCRIBERATINGITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor, LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor_color_scale, LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORCOLORSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor_string_scale, LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORSTRINGSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_describe_rating_item_show_more, LAYOUT_FRAGMENTDESCRIBERATINGITEMSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_event_search, LAYOUT_FRAGMENTEVENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_category, LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_individual, LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORINDIVIDUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_primary, LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_secondary, LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavor_picker_search_item_no_results, LAYOUT_FRAGMENTFLAVORPICKERSEARCHITEMNORESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavormap_onboarding, LAYOUT_FRAGMENTFLAVORMAPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_flavormap_onboarding_page, LAYOUT_FRAGMENTFLAVORMAPONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_forgot_password_check_email, LAYOUT_FRAGMENTFORGOTPASSWORDCHECKEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_hedonic_rating_item_scale_value, LAYOUT_FRAGMENTHEDONICRATINGITEMSCALEVALUE);
    // R.layout.fragment_join_code maps to 42, which is handled in the first helper by the case
    // that checks layout/fragment_join_code_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_join_code, LAYOUT_FRAGMENTJOINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_kiosk_event_completed, LAYOUT_FRAGMENTKIOSKEVENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_kiosk_event_home, LAYOUT_FRAGMENTKIOSKEVENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_kiosk_event_splash, LAYOUT_FRAGMENTKIOSKEVENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_login_landing, LAYOUT_FRAGMENTLOGINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_new_badge, LAYOUT_FRAGMENTNEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_new_badge_page, LAYOUT_FRAGMENTNEWBADGEPAGE);
    // R.layout.fragment_new_flavor_picker maps to 50, the last value that still goes to the first
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_new_flavor_picker, LAYOUT_FRAGMENTNEWFLAVORPICKER);
    // R.layout.fragment_new_flavor_picker_motion maps to 51, so a lookup of this layout goes to
    // the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_new_flavor_picker_motion, LAYOUT_FRAGMENTNEWFLAVORPICKERMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_palate_style_recognition_stats, LAYOUT_FRAGMENTPALATESTYLERECOGNITIONSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_palate_style_results_collapsed, LAYOUT_FRAGMENTPALATESTYLERESULTSCOLLAPSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_palate_style_results_expanded, LAYOUT_FRAGMENTPALATESTYLERESULTSEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_profile_edit_password, LAYOUT_FRAGMENTPROFILEEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_score_help, LAYOUT_FRAGMENTSCOREHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_user_registration, LAYOUT_FRAGMENTUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.fragment_user_registration_submit, LAYOUT_FRAGMENTUSERREGISTRATIONSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.palate_home_header, LAYOUT_PALATEHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.palate_home_list_item, LAYOUT_PALATEHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.palate_style_recognition_chart_row, LAYOUT_PALATESTYLERECOGNITIONCHARTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.palate_style_recognition_header, LAYOUT_PALATESTYLERECOGNITIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.palate_style_tasting_list_item, LAYOUT_PALATESTYLETASTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_group_results_header, LAYOUT_SAMPLERESULTSGROUPRESULTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_header, LAYOUT_SAMPLERESULTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_links_list_item, LAYOUT_SAMPLERESULTSLINKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_palate_score, LAYOUT_SAMPLERESULTSPALATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_sample_score, LAYOUT_SAMPLERESULTSSAMPLESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_section_divider, LAYOUT_SAMPLERESULTSSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.sample_results_style_results, LAYOUT_SAMPLERESULTSSTYLERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_empty_results, LAYOUT_TASTINGRESULTSEMPTYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_event_header, LAYOUT_TASTINGRESULTSEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_event_palate_score, LAYOUT_TASTINGRESULTSEVENTPALATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_leaderboard_entry, LAYOUT_TASTINGRESULTSLEADERBOARDENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_leaderboard_header, LAYOUT_TASTINGRESULTSLEADERBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_palate_score, LAYOUT_TASTINGRESULTSPALATESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_palate_score_header, LAYOUT_TASTINGRESULTSPALATESCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_rating_legend, LAYOUT_TASTINGRESULTSRATINGLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_restricted_event_notice, LAYOUT_TASTINGRESULTSRESTRICTEDEVENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_tasting_header, LAYOUT_TASTINGRESULTSTASTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.tasting_results_thanks_message, LAYOUT_TASTINGRESULTSTHANKSMESSAGE);
    // The last put maps R.layout.view_join_code_edit_text to 85. After this put the table holds
    // one entry for each of the 85 constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norvonix.sampleox.R.layout.view_join_code_edit_text, LAYOUT_VIEWJOINCODEEDITTEXT);
  }

  /**
   * Handles internal ids 1 to 50. For each id it compares the root view's tag with one fixed
   * string and, on a match, constructs the binding class for that layout from the component and
   * the view. A tag that does not match throws IllegalArgumentException with the layout name and
   * the tag it received. Each case ends in a return or a throw, so control never falls through
   * from one case into the next.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The LAYOUT_ constants are compile-time int constants, which is what lets Java accept them as
    // case labels.
    switch(internalId) {
      case  LAYOUT_COMMONEMPTYLIST: {
        // The literal is the receiver of equals, so the tag, an Object, needs no cast. A
        // non-String tag simply makes equals return false and leads to the throw.
        if ("layout/common_empty_list_0".equals(tag)) {
          // The binding is built only after the tag check passes, so the constructor is never
          // called with a view whose tag names another layout.
          return new CommonEmptyListBindingImpl(component, view);
        }
        // The message joins the received tag with string concatenation, so a non-String tag shows
        // up through its toString. A null tag cannot reach this point because getDataBinder throws
        // before calling the helper.
        throw new IllegalArgumentException("The tag for common_empty_list is invalid. Received: " + tag);
      }
      // Id 2 accepts only the exact string layout/common_item_bar_chart_footer_0. Case and suffix
      // must match, so layout/common_item_bar_chart_footer_1 throws.
      case  LAYOUT_COMMONITEMBARCHARTFOOTER: {
        if ("layout/common_item_bar_chart_footer_0".equals(tag)) {
          return new CommonItemBarChartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_bar_chart_footer is invalid. Received: " + tag);
      }
      // Id 3 is a separate case from id 2 even though the names differ only in header and footer.
      // A footer tag on a header layout throws here.
      case  LAYOUT_COMMONITEMBARCHARTHEADER: {
        if ("layout/common_item_bar_chart_header_0".equals(tag)) {
          return new CommonItemBarChartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_bar_chart_header is invalid. Received: " + tag);
      }
      // Id 4 expects layout/common_item_bar_chart_row_0 and builds
      // CommonItemBarChartRowBindingImpl from the same component and view passed to getDataBinder.
      case  LAYOUT_COMMONITEMBARCHARTROW: {
        if ("layout/common_item_bar_chart_row_0".equals(tag)) {
          return new CommonItemBarChartRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_bar_chart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMBRANDHEADER: {
        if ("layout/common_item_brand_header_0".equals(tag)) {
          return new CommonItemBrandHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_brand_header is invalid. Received: " + tag);
      }
      // Id 6 requires the tag layout/common_item_comment_box_0. Any other value, including an
      // empty string, throws.
      case  LAYOUT_COMMONITEMCOMMENTBOX: {
        if ("layout/common_item_comment_box_0".equals(tag)) {
          return new CommonItemCommentBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_comment_box is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMDONEBUTTON: {
        if ("layout/common_item_done_button_0".equals(tag)) {
          return new CommonItemDoneButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_done_button is invalid. Received: " + tag);
      }
      // Id 8 follows the same pattern: the tag must match exactly, and only then is the binding
      // built.
      case  LAYOUT_COMMONITEMLOADING: {
        if ("layout/common_item_loading_0".equals(tag)) {
          return new CommonItemLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMLOGINWITHLOGOANDMESSAGE: {
        if ("layout/common_item_login_with_logo_and_message_0".equals(tag)) {
          return new CommonItemLoginWithLogoAndMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_login_with_logo_and_message is invalid. Received: " + tag);
      }
      // Ids 10 and 11 both begin with common_item_padding. A comparison by prefix would accept
      // both tags, but equals compares the whole string, so layout/common_item_padding_small_0
      // throws in this case.
      case  LAYOUT_COMMONITEMPADDING: {
        if ("layout/common_item_padding_0".equals(tag)) {
          return new CommonItemPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_padding is invalid. Received: " + tag);
      }
      // Id 11 accepts only the longer tag layout/common_item_padding_small_0.
      case  LAYOUT_COMMONITEMPADDINGSMALL: {
        if ("layout/common_item_padding_small_0".equals(tag)) {
          return new CommonItemPaddingSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_padding_small is invalid. Received: " + tag);
      }
      // Id 12 is the shortest of four tags that share the prefix
      // layout/common_layout_linear_recycler_view. Each of these cases accepts only its own full
      // string.
      case  LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEW: {
        if ("layout/common_layout_linear_recycler_view_0".equals(tag)) {
          return new CommonLayoutLinearRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_linear_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESH: {
        if ("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_0".equals(tag)) {
          return new CommonLayoutLinearRecyclerViewWithSwipeToRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_linear_recycler_view_with_swipe_to_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDING: {
        if ("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_0".equals(tag)) {
          return new CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding is invalid. Received: " + tag);
      }
      // Id 15 has the longest tag of the set, ending in _no_padding_grey_0, and the binding class
      // with the matching long name.
      case  LAYOUT_COMMONLAYOUTLINEARRECYCLERVIEWWITHSWIPETOREFRESHNOPADDINGGREY: {
        if ("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey_0".equals(tag)) {
          return new CommonLayoutLinearRecyclerViewWithSwipeToRefreshNoPaddingGreyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey is invalid. Received: " + tag);
      }
      // Id 16 builds DialogActionBindingImpl when the tag is layout/dialog_action_0.
      case  LAYOUT_DIALOGACTION: {
        if ("layout/dialog_action_0".equals(tag)) {
          return new DialogActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTPANELRESULTSBUTTON: {
        if ("layout/event_panel_results_button_0".equals(tag)) {
          return new EventPanelResultsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_panel_results_button is invalid. Received: " + tag);
      }
      // Id 18 is the first case for a fragment_ layout. It accepts layout/fragment_check_email_0
      // only.
      case  LAYOUT_FRAGMENTCHECKEMAIL: {
        if ("layout/fragment_check_email_0".equals(tag)) {
          return new FragmentCheckEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLORPICKER: {
        if ("layout/fragment_color_picker_0".equals(tag)) {
          return new FragmentColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_color_picker is invalid. Received: " + tag);
      }
      // Id 20 checks layout/fragment_describe_flavor_item_0. Ids 21 to 30 that follow all use the
      // prefix fragment_describe_rating and are separate cases.
      case  LAYOUT_FRAGMENTDESCRIBEFLAVORITEM: {
        if ("layout/fragment_describe_flavor_item_0".equals(tag)) {
          return new FragmentDescribeFlavorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_flavor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGADDAROMA: {
        if ("layout/fragment_describe_rating_add_aroma_0".equals(tag)) {
          return new FragmentDescribeRatingAddAromaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_add_aroma is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGAROMACATEGORIESLIST: {
        if ("layout/fragment_describe_rating_aroma_categories_list_0".equals(tag)) {
          return new FragmentDescribeRatingAromaCategoriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_aroma_categories_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGHEDONICREMINDER: {
        if ("layout/fragment_describe_rating_hedonic_reminder_0".equals(tag)) {
          return new FragmentDescribeRatingHedonicReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_hedonic_reminder is invalid. Received: " + tag);
      }
      // Id 24 differs from id 23 only in the last word of the layout name. Each case still
      // requires its own full tag.
      case  LAYOUT_FRAGMENTDESCRIBERATINGHEDONICSCALE: {
        if ("layout/fragment_describe_rating_hedonic_scale_0".equals(tag)) {
          return new FragmentDescribeRatingHedonicScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_hedonic_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMAROMAFLAVORSELECTOR: {
        if ("layout/fragment_describe_rating_item_aroma_flavor_selector_0".equals(tag)) {
          return new FragmentDescribeRatingItemAromaFlavorSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_aroma_flavor_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMCATEGORYHEADER: {
        if ("layout/fragment_describe_rating_item_category_header_0".equals(tag)) {
          return new FragmentDescribeRatingItemCategoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_category_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVOR: {
        if ("layout/fragment_describe_rating_item_flavor_0".equals(tag)) {
          return new FragmentDescribeRatingItemFlavorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_flavor is invalid. Received: " + tag);
      }
      // Ids 28 and 29 are two flavor scale layouts with separate tags and separate binding
      // classes.
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORCOLORSCALE: {
        if ("layout/fragment_describe_rating_item_flavor_color_scale_0".equals(tag)) {
          return new FragmentDescribeRatingItemFlavorColorScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_flavor_color_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMFLAVORSTRINGSCALE: {
        if ("layout/fragment_describe_rating_item_flavor_string_scale_0".equals(tag)) {
          return new FragmentDescribeRatingItemFlavorStringScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_flavor_string_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIBERATINGITEMSHOWMORE: {
        if ("layout/fragment_describe_rating_item_show_more_0".equals(tag)) {
          return new FragmentDescribeRatingItemShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_describe_rating_item_show_more is invalid. Received: " + tag);
      }
      // Id 31 accepts layout/fragment_event_search_0 and builds FragmentEventSearchBindingImpl.
      case  LAYOUT_FRAGMENTEVENTSEARCH: {
        if ("layout/fragment_event_search_0".equals(tag)) {
          return new FragmentEventSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORCATEGORY: {
        if ("layout/fragment_flavor_picker_item_flavor_category_0".equals(tag)) {
          return new FragmentFlavorPickerItemFlavorCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_picker_item_flavor_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORINDIVIDUAL: {
        if ("layout/fragment_flavor_picker_item_flavor_individual_0".equals(tag)) {
          return new FragmentFlavorPickerItemFlavorIndividualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_picker_item_flavor_individual is invalid. Received: " + tag);
      }
      // Ids 32 to 35 are the four fragment_flavor_picker_item_flavor layouts. A tag from any of
      // the other three throws here.
      case  LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORPRIMARY: {
        if ("layout/fragment_flavor_picker_item_flavor_primary_0".equals(tag)) {
          return new FragmentFlavorPickerItemFlavorPrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_picker_item_flavor_primary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORPICKERITEMFLAVORSECONDARY: {
        if ("layout/fragment_flavor_picker_item_flavor_secondary_0".equals(tag)) {
          return new FragmentFlavorPickerItemFlavorSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_picker_item_flavor_secondary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORPICKERSEARCHITEMNORESULTS: {
        if ("layout/fragment_flavor_picker_search_item_no_results_0".equals(tag)) {
          return new FragmentFlavorPickerSearchItemNoResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavor_picker_search_item_no_results is invalid. Received: " + tag);
      }
      // Id 37 is the flavormap onboarding layout, and id 38 right after it is its _page variant.
      // The two tags differ only in the _page part.
      case  LAYOUT_FRAGMENTFLAVORMAPONBOARDING: {
        if ("layout/fragment_flavormap_onboarding_0".equals(tag)) {
          return new FragmentFlavormapOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavormap_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLAVORMAPONBOARDINGPAGE: {
        if ("layout/fragment_flavormap_onboarding_page_0".equals(tag)) {
          return new FragmentFlavormapOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flavormap_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      // Id 40 expects layout/fragment_forgot_password_check_email_0, which is a different string
      // from the tag of id 18.
      case  LAYOUT_FRAGMENTFORGOTPASSWORDCHECKEMAIL: {
        if ("layout/fragment_forgot_password_check_email_0".equals(tag)) {
          return new FragmentForgotPasswordCheckEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password_check_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEDONICRATINGITEMSCALEVALUE: {
        if ("layout/fragment_hedonic_rating_item_scale_value_0".equals(tag)) {
          return new FragmentHedonicRatingItemScaleValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hedonic_rating_item_scale_value is invalid. Received: " + tag);
      }
      // Id 42 accepts layout/fragment_join_code_0. The view_join_code_edit_text layout is id 85
      // and is handled in the other helper.
      case  LAYOUT_FRAGMENTJOINCODE: {
        if ("layout/fragment_join_code_0".equals(tag)) {
          return new FragmentJoinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_code is invalid. Received: " + tag);
      }
      // Ids 43 to 45 are three fragment_kiosk_event layouts, each checked against its own full
      // tag.
      case  LAYOUT_FRAGMENTKIOSKEVENTCOMPLETED: {
        if ("layout/fragment_kiosk_event_completed_0".equals(tag)) {
          return new FragmentKioskEventCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kiosk_event_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIOSKEVENTHOME: {
        if ("layout/fragment_kiosk_event_home_0".equals(tag)) {
          return new FragmentKioskEventHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kiosk_event_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKIOSKEVENTSPLASH: {
        if ("layout/fragment_kiosk_event_splash_0".equals(tag)) {
          return new FragmentKioskEventSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kiosk_event_splash is invalid. Received: " + tag);
      }
      // Id 46 accepts layout/fragment_login_0. The tag of id 47, layout/fragment_login_landing_0,
      // fails this check.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINLANDING: {
        if ("layout/fragment_login_landing_0".equals(tag)) {
          return new FragmentLoginLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_landing is invalid. Received: " + tag);
      }
      // Ids 48 and 49 differ only by the _page suffix in both the layout name and the tag.
      case  LAYOUT_FRAGMENTNEWBADGE: {
        if ("layout/fragment_new_badge_0".equals(tag)) {
          return new FragmentNewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWBADGEPAGE: {
        if ("layout/fragment_new_badge_page_0".equals(tag)) {
          return new FragmentNewBadgePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_badge_page is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. Its _motion variant has id 51 and is therefore
      // handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTNEWFLAVORPICKER: {
        if ("layout/fragment_new_flavor_picker_0".equals(tag)) {
          return new FragmentNewFlavorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_flavor_picker is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId has no case above, for example 0 or 51.
    // getDataBinder calls this helper only for ids 1 to 50, and each of those has a case, so in
    // practice the switch always returns or throws first.
    return null;
  }

  /**
   * Handles internal ids 51 to 85, which are 35 cases, with the same check-then-construct pattern
   * as the first helper. getDataBinder calls it when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 expects layout/fragment_new_flavor_picker_motion_0. Id 50's tag, without _motion,
      // throws here.
      case  LAYOUT_FRAGMENTNEWFLAVORPICKERMOTION: {
        if ("layout/fragment_new_flavor_picker_motion_0".equals(tag)) {
          return new FragmentNewFlavorPickerMotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_flavor_picker_motion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALATESTYLERECOGNITIONSTATS: {
        if ("layout/fragment_palate_style_recognition_stats_0".equals(tag)) {
          return new FragmentPalateStyleRecognitionStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palate_style_recognition_stats is invalid. Received: " + tag);
      }
      // Ids 53 and 54 are the collapsed and expanded palate style results layouts. They have
      // separate tags, so a view inflated from one layout cannot be bound as the other.
      case  LAYOUT_FRAGMENTPALATESTYLERESULTSCOLLAPSED: {
        if ("layout/fragment_palate_style_results_collapsed_0".equals(tag)) {
          return new FragmentPalateStyleResultsCollapsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palate_style_results_collapsed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPALATESTYLERESULTSEXPANDED: {
        if ("layout/fragment_palate_style_results_expanded_0".equals(tag)) {
          return new FragmentPalateStyleResultsExpandedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_palate_style_results_expanded is invalid. Received: " + tag);
      }
      // Ids 55 to 57 are three profile layouts. The tags layout/fragment_profile_0,
      // layout/fragment_profile_edit_0 and layout/fragment_profile_edit_password_0 are each
      // accepted only by their own case.
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITPASSWORD: {
        if ("layout/fragment_profile_edit_password_0".equals(tag)) {
          return new FragmentProfileEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_password is invalid. Received: " + tag);
      }
      // Id 58 accepts layout/fragment_reset_password_0. It is a separate layout from the forgot
      // password screens, which have ids 39 and 40.
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCOREHELP: {
        if ("layout/fragment_score_help_0".equals(tag)) {
          return new FragmentScoreHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_help is invalid. Received: " + tag);
      }
      // Ids 60 and 61 differ by the _submit part. Each checks its own tag before building its
      // binding.
      case  LAYOUT_FRAGMENTUSERREGISTRATION: {
        if ("layout/fragment_user_registration_0".equals(tag)) {
          return new FragmentUserRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTRATIONSUBMIT: {
        if ("layout/fragment_user_registration_submit_0".equals(tag)) {
          return new FragmentUserRegistrationSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_registration_submit is invalid. Received: " + tag);
      }
      // Id 62 is the first palate_ case, and the palate_ entries run to 66.
      case  LAYOUT_PALATEHOMEHEADER: {
        if ("layout/palate_home_header_0".equals(tag)) {
          return new PalateHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for palate_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PALATEHOMELISTITEM: {
        if ("layout/palate_home_list_item_0".equals(tag)) {
          return new PalateHomeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for palate_home_list_item is invalid. Received: " + tag);
      }
      // Id 64 accepts layout/palate_style_recognition_chart_row_0. It is a different layout from
      // id 52, fragment_palate_style_recognition_stats.
      case  LAYOUT_PALATESTYLERECOGNITIONCHARTROW: {
        if ("layout/palate_style_recognition_chart_row_0".equals(tag)) {
          return new PalateStyleRecognitionChartRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for palate_style_recognition_chart_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PALATESTYLERECOGNITIONHEADER: {
        if ("layout/palate_style_recognition_header_0".equals(tag)) {
          return new PalateStyleRecognitionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for palate_style_recognition_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PALATESTYLETASTINGLISTITEM: {
        if ("layout/palate_style_tasting_list_item_0".equals(tag)) {
          return new PalateStyleTastingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for palate_style_tasting_list_item is invalid. Received: " + tag);
      }
      // Id 67 starts the sample_results_ cases, which run to 73. Each one builds the binding class
      // whose name matches its layout.
      case  LAYOUT_SAMPLERESULTSGROUPRESULTSHEADER: {
        if ("layout/sample_results_group_results_header_0".equals(tag)) {
          return new SampleResultsGroupResultsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_group_results_header is invalid. Received: " + tag);
      }
      // Id 68's tag layout/sample_results_header_0 is shorter than id 67's tag. equals compares
      // the whole string, so neither tag is accepted by the other's case.
      case  LAYOUT_SAMPLERESULTSHEADER: {
        if ("layout/sample_results_header_0".equals(tag)) {
          return new SampleResultsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLERESULTSLINKSLISTITEM: {
        if ("layout/sample_results_links_list_item_0".equals(tag)) {
          return new SampleResultsLinksListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_links_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLERESULTSPALATESCORE: {
        if ("layout/sample_results_palate_score_0".equals(tag)) {
          return new SampleResultsPalateScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_palate_score is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLERESULTSSAMPLESCORE: {
        if ("layout/sample_results_sample_score_0".equals(tag)) {
          return new SampleResultsSampleScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_sample_score is invalid. Received: " + tag);
      }
      // Id 72 accepts layout/sample_results_section_divider_0. Bindings are built for every listed
      // layout, even ones that only appear to divide sections.
      case  LAYOUT_SAMPLERESULTSSECTIONDIVIDER: {
        if ("layout/sample_results_section_divider_0".equals(tag)) {
          return new SampleResultsSectionDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_section_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_SAMPLERESULTSSTYLERESULTS: {
        if ("layout/sample_results_style_results_0".equals(tag)) {
          return new SampleResultsStyleResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sample_results_style_results is invalid. Received: " + tag);
      }
      // Id 74 starts the tasting_results_ cases, which run to 84.
      case  LAYOUT_TASTINGRESULTSEMPTYRESULTS: {
        if ("layout/tasting_results_empty_results_0".equals(tag)) {
          return new TastingResultsEmptyResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_empty_results is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSEVENTHEADER: {
        if ("layout/tasting_results_event_header_0".equals(tag)) {
          return new TastingResultsEventHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_event_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSEVENTPALATESCORE: {
        if ("layout/tasting_results_event_palate_score_0".equals(tag)) {
          return new TastingResultsEventPalateScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_event_palate_score is invalid. Received: " + tag);
      }
      // Ids 77 and 78 are the leaderboard entry and leaderboard header layouts, each checked
      // against its own tag.
      case  LAYOUT_TASTINGRESULTSLEADERBOARDENTRY: {
        if ("layout/tasting_results_leaderboard_entry_0".equals(tag)) {
          return new TastingResultsLeaderboardEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_leaderboard_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSLEADERBOARDHEADER: {
        if ("layout/tasting_results_leaderboard_header_0".equals(tag)) {
          return new TastingResultsLeaderboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_leaderboard_header is invalid. Received: " + tag);
      }
      // Ids 79 and 80 differ only by the _header suffix. Id 76,
      // tasting_results_event_palate_score, is a third layout with a similar name.
      case  LAYOUT_TASTINGRESULTSPALATESCORE: {
        if ("layout/tasting_results_palate_score_0".equals(tag)) {
          return new TastingResultsPalateScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_palate_score is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSPALATESCOREHEADER: {
        if ("layout/tasting_results_palate_score_header_0".equals(tag)) {
          return new TastingResultsPalateScoreHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_palate_score_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSRATINGLEGEND: {
        if ("layout/tasting_results_rating_legend_0".equals(tag)) {
          return new TastingResultsRatingLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_rating_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSRESTRICTEDEVENTNOTICE: {
        if ("layout/tasting_results_restricted_event_notice_0".equals(tag)) {
          return new TastingResultsRestrictedEventNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_restricted_event_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_TASTINGRESULTSTASTINGHEADER: {
        if ("layout/tasting_results_tasting_header_0".equals(tag)) {
          return new TastingResultsTastingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_tasting_header is invalid. Received: " + tag);
      }
      // Id 84 is the last tasting_results_ case before the final layout.
      case  LAYOUT_TASTINGRESULTSTHANKSMESSAGE: {
        if ("layout/tasting_results_thanks_message_0".equals(tag)) {
          return new TastingResultsThanksMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tasting_results_thanks_message is invalid. Received: " + tag);
      }
      // Id 85 is the highest internal id. Its tag layout/view_join_code_edit_text_0 is the last
      // string this class accepts.
      case  LAYOUT_VIEWJOINCODEEDITTEXT: {
        if ("layout/view_join_code_edit_text_0".equals(tag)) {
          return new ViewJoinCodeEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_join_code_edit_text is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an internalId with no case here, for example 50 or 86.
    // getDataBinder sends only ids 51 to 85 to this helper, and each of those has a case.
    return null;
  }

  /**
   * Builds a binding for one root view. The layout id is first turned into an internal id. For a
   * known layout, the root view must carry a tag, and the helper chosen by (id - 1) / 50 checks
   * the tag and constructs the binding. For a layout id that is not in the table, the method
   * returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_profile gives 55. A layout id that was never put into the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result names one of this module's layouts. Because 0 is never used as an
    // internal id, this test alone separates known from unknown layouts.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The helpers compare it against the expected string.
      final Object tag = view.getTag();
      // The tag is checked here, before the helper is called, so both helpers can rely on a
      // non-null tag and never have to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in blocks of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 land here. Both ends give 0: (1 - 1) / 50 = 0 and (50 - 1) / 50 =
        // 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 85 land here: (51 - 1) / 50 = 1 and (85 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table. Because the switch has no default, an
    // internal id of 101 or more would also end here, but the table only goes up to 85.
    return null;
  }

  /**
   * The variant for a layout that inflates to several root views. For a known layout, the shown
   * code reads only the first view's tag and throws if it is null; every other path, including a
   * non-null tag, returns null. A null or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for a null or empty array first keeps views[0] from being read when there is no
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view method, so the internal id is again 0 for a
    // layout that is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined, so tags on the other views of the array do not affect the
      // result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and also for a known layout whose first view has a tag. No
    // binding is constructed on this path.
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id. For example,
   * getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login; passing that to
   * getDataBinder gives internal id 46, which goes to the first helper as (46 - 1) / 50 = 0, and
   * there the same tag passes the check. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 before the map is touched, so a null tag never becomes a map key
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer. The HashMap is therefore filled only when it is first needed, and Java runs
    // class initialization only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0. Otherwise the Integer is unboxed to the resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable id in the 17-entry table of InnerBrLookup. An id outside 0 to 16 returns
   * null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, this first access runs InnerBrLookup's static initializer, and
    // later calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers whose layouts and ids are not covered by this class. A new
   * ArrayList and two new mapper instances are created on every call, so callers get their own
   * list each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper of a shared Android library module. It is created with
    // its fully qualified name and no import, just like the first.
    result.add(new com.quaveria.androidcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable id to name table in its own class, so the table is built only when
   * convertBrIdToString first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches the 17 puts, whose keys run densely from 0 to 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to _all. For example, convertBrIdToString(0) returns "_all", while
      // convertBrIdToString(17) returns null.
      sKeys.put(0, "_all");
      // The names from 1 to 16 are in character order, so a new name placed between existing ones
      // would change the ids of the names after it.
      sKeys.put(1, "characterCountText");
      sKeys.put(2, "color");
      sKeys.put(3, "colorDescription");
      sKeys.put(4, "expandCollapseText");
      sKeys.put(5, "hedonicValueEmoji");
      sKeys.put(6, "hedonicValueText");
      sKeys.put(7, "intensityDescription");
      // Ids 8 and 9 are two separate names, loginmodel and model, and a lookup must use the exact
      // id of the one it needs.
      sKeys.put(8, "loginmodel");
      sKeys.put(9, "model");
      sKeys.put(10, "modelvisible");
      sKeys.put(11, "nextIndicatorAlpha");
      sKeys.put(12, "palateScoreModel");
      sKeys.put(13, "prevIndicatorAlpha");
      sKeys.put(14, "sampleScoreModel");
      sKeys.put(15, "selected");
      // Id 16 is the highest entry in this table.
      sKeys.put(16, "termsModel");
    }
  }

  /**
   * Holds the tag string to layout id table. It reverses the pairs that the helpers check, and the
   * keys are the same strings the helpers compare against. The nested class is initialized the
   * first time getLayoutId reaches past its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 85, HashMap rounds the table up to 128 buckets with a resize
     * threshold of 96, so the 85 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key is exactly the string that the matching helper case accepts, so a tag passes
      // getLayoutId and the tag check in getDataBinder together or fails both.
      sKeys.put("layout/common_empty_list_0", com.norvonix.sampleox.R.layout.common_empty_list);
      sKeys.put("layout/common_item_bar_chart_footer_0", com.norvonix.sampleox.R.layout.common_item_bar_chart_footer);
      sKeys.put("layout/common_item_bar_chart_header_0", com.norvonix.sampleox.R.layout.common_item_bar_chart_header);
      sKeys.put("layout/common_item_bar_chart_row_0", com.norvonix.sampleox.R.layout.common_item_bar_chart_row);
      sKeys.put("layout/common_item_brand_header_0", com.norvonix.sampleox.R.layout.common_item_brand_header);
      sKeys.put("layout/common_item_comment_box_0", com.norvonix.sampleox.R.layout.common_item_comment_box);
      sKeys.put("layout/common_item_done_button_0", com.norvonix.sampleox.R.layout.common_item_done_button);
      sKeys.put("layout/common_item_loading_0", com.norvonix.sampleox.R.layout.common_item_loading);
      sKeys.put("layout/common_item_login_with_logo_and_message_0", com.norvonix.sampleox.R.layout.common_item_login_with_logo_and_message);
      sKeys.put("layout/common_item_padding_0", com.norvonix.sampleox.R.layout.common_item_padding);
      sKeys.put("layout/common_item_padding_small_0", com.norvonix.sampleox.R.layout.common_item_padding_small);
      sKeys.put("layout/common_layout_linear_recycler_view_0", com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view);
      sKeys.put("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_0", com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh);
      sKeys.put("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_0", com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding);
      sKeys.put("layout/common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey_0", com.norvonix.sampleox.R.layout.common_layout_linear_recycler_view_with_swipe_to_refresh_no_padding_grey);
      sKeys.put("layout/dialog_action_0", com.norvonix.sampleox.R.layout.dialog_action);
      sKeys.put("layout/event_panel_results_button_0", com.norvonix.sampleox.R.layout.event_panel_results_button);
      sKeys.put("layout/fragment_check_email_0", com.norvonix.sampleox.R.layout.fragment_check_email);
      sKeys.put("layout/fragment_color_picker_0", com.norvonix.sampleox.R.layout.fragment_color_picker);
      sKeys.put("layout/fragment_describe_flavor_item_0", com.norvonix.sampleox.R.layout.fragment_describe_flavor_item);
      sKeys.put("layout/fragment_describe_rating_add_aroma_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_add_aroma);
      sKeys.put("layout/fragment_describe_rating_aroma_categories_list_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_aroma_categories_list);
      sKeys.put("layout/fragment_describe_rating_hedonic_reminder_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_hedonic_reminder);
      sKeys.put("layout/fragment_describe_rating_hedonic_scale_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_hedonic_scale);
      sKeys.put("layout/fragment_describe_rating_item_aroma_flavor_selector_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_aroma_flavor_selector);
      sKeys.put("layout/fragment_describe_rating_item_category_header_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_category_header);
      sKeys.put("layout/fragment_describe_rating_item_flavor_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor);
      sKeys.put("layout/fragment_describe_rating_item_flavor_color_scale_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor_color_scale);
      sKeys.put("layout/fragment_describe_rating_item_flavor_string_scale_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_flavor_string_scale);
      sKeys.put("layout/fragment_describe_rating_item_show_more_0", com.norvonix.sampleox.R.layout.fragment_describe_rating_item_show_more);
      sKeys.put("layout/fragment_event_search_0", com.norvonix.sampleox.R.layout.fragment_event_search);
      sKeys.put("layout/fragment_flavor_picker_item_flavor_category_0", com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_category);
      sKeys.put("layout/fragment_flavor_picker_item_flavor_individual_0", com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_individual);
      sKeys.put("layout/fragment_flavor_picker_item_flavor_primary_0", com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_primary);
      sKeys.put("layout/fragment_flavor_picker_item_flavor_secondary_0", com.norvonix.sampleox.R.layout.fragment_flavor_picker_item_flavor_secondary);
      sKeys.put("layout/fragment_flavor_picker_search_item_no_results_0", com.norvonix.sampleox.R.layout.fragment_flavor_picker_search_item_no_results);
      sKeys.put("layout/fragment_flavormap_onboarding_0", com.norvonix.sampleox.R.layout.fragment_flavormap_onboarding);
      sKeys.put("layout/fragment_flavormap_onboarding_page_0", com.norvonix.sampleox.R.layout.fragment_flavormap_onboarding_page);
      sKeys.put("layout/fragment_forgot_password_0", com.norvonix.sampleox.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_forgot_password_check_email_0", com.norvonix.sampleox.R.layout.fragment_forgot_password_check_email);
      sKeys.put("layout/fragment_hedonic_rating_item_scale_value_0", com.norvonix.sampleox.R.layout.fragment_hedonic_rating_item_scale_value);
      sKeys.put("layout/fragment_join_code_0", com.norvonix.sampleox.R.layout.fragment_join_code);
      sKeys.put("layout/fragment_kiosk_event_completed_0", com.norvonix.sampleox.R.layout.fragment_kiosk_event_completed);
      sKeys.put("layout/fragment_kiosk_event_home_0", com.norvonix.sampleox.R.layout.fragment_kiosk_event_home);
      sKeys.put("layout/fragment_kiosk_event_splash_0", com.norvonix.sampleox.R.layout.fragment_kiosk_event_splash);
      sKeys.put("layout/fragment_login_0", com.norvonix.sampleox.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_landing_0", com.norvonix.sampleox.R.layout.fragment_login_landing);
      sKeys.put("layout/fragment_new_badge_0", com.norvonix.sampleox.R.layout.fragment_new_badge);
      sKeys.put("layout/fragment_new_badge_page_0", com.norvonix.sampleox.R.layout.fragment_new_badge_page);
      // The key layout/fragment_new_flavor_picker_0 maps to R.layout.fragment_new_flavor_picker,
      // whose internal id is 50 and whose tag check is in the first helper.
      sKeys.put("layout/fragment_new_flavor_picker_0", com.norvonix.sampleox.R.layout.fragment_new_flavor_picker);
      // The key layout/fragment_new_flavor_picker_motion_0 maps to the layout whose internal id is
      // 51, so its binding comes from the second helper.
      sKeys.put("layout/fragment_new_flavor_picker_motion_0", com.norvonix.sampleox.R.layout.fragment_new_flavor_picker_motion);
      sKeys.put("layout/fragment_palate_style_recognition_stats_0", com.norvonix.sampleox.R.layout.fragment_palate_style_recognition_stats);
      sKeys.put("layout/fragment_palate_style_results_collapsed_0", com.norvonix.sampleox.R.layout.fragment_palate_style_results_collapsed);
      sKeys.put("layout/fragment_palate_style_results_expanded_0", com.norvonix.sampleox.R.layout.fragment_palate_style_results_expanded);
      sKeys.put("layout/fragment_profile_0", com.norvonix.sampleox.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", com.norvonix.sampleox.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_profile_edit_password_0", com.norvonix.sampleox.R.layout.fragment_profile_edit_password);
      sKeys.put("layout/fragment_reset_password_0", com.norvonix.sampleox.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_score_help_0", com.norvonix.sampleox.R.layout.fragment_score_help);
      sKeys.put("layout/fragment_user_registration_0", com.norvonix.sampleox.R.layout.fragment_user_registration);
      sKeys.put("layout/fragment_user_registration_submit_0", com.norvonix.sampleox.R.layout.fragment_user_registration_submit);
      sKeys.put("layout/palate_home_header_0", com.norvonix.sampleox.R.layout.palate_home_header);
      sKeys.put("layout/palate_home_list_item_0", com.norvonix.sampleox.R.layout.palate_home_list_item);
      sKeys.put("layout/palate_style_recognition_chart_row_0", com.norvonix.sampleox.R.layout.palate_style_recognition_chart_row);
      sKeys.put("layout/palate_style_recognition_header_0", com.norvonix.sampleox.R.layout.palate_style_recognition_header);
      sKeys.put("layout/palate_style_tasting_list_item_0", com.norvonix.sampleox.R.layout.palate_style_tasting_list_item);
      sKeys.put("layout/sample_results_group_results_header_0", com.norvonix.sampleox.R.layout.sample_results_group_results_header);
      sKeys.put("layout/sample_results_header_0", com.norvonix.sampleox.R.layout.sample_results_header);
      sKeys.put("layout/sample_results_links_list_item_0", com.norvonix.sampleox.R.layout.sample_results_links_list_item);
      sKeys.put("layout/sample_results_palate_score_0", com.norvonix.sampleox.R.layout.sample_results_palate_score);
      sKeys.put("layout/sample_results_sample_score_0", com.norvonix.sampleox.R.layout.sample_results_sample_score);
      sKeys.put("layout/sample_results_section_divider_0", com.norvonix.sampleox.R.layout.sample_results_section_divider);
      sKeys.put("layout/sample_results_style_results_0", com.norvonix.sampleox.R.layout.sample_results_style_results);
      sKeys.put("layout/tasting_results_empty_results_0", com.norvonix.sampleox.R.layout.tasting_results_empty_results);
      sKeys.put("layout/tasting_results_event_header_0", com.norvonix.sampleox.R.layout.tasting_results_event_header);
      sKeys.put("layout/tasting_results_event_palate_score_0", com.norvonix.sampleox.R.layout.tasting_results_event_palate_score);
      sKeys.put("layout/tasting_results_leaderboard_entry_0", com.norvonix.sampleox.R.layout.tasting_results_leaderboard_entry);
      sKeys.put("layout/tasting_results_leaderboard_header_0", com.norvonix.sampleox.R.layout.tasting_results_leaderboard_header);
      sKeys.put("layout/tasting_results_palate_score_0", com.norvonix.sampleox.R.layout.tasting_results_palate_score);
      sKeys.put("layout/tasting_results_palate_score_header_0", com.norvonix.sampleox.R.layout.tasting_results_palate_score_header);
      sKeys.put("layout/tasting_results_rating_legend_0", com.norvonix.sampleox.R.layout.tasting_results_rating_legend);
      sKeys.put("layout/tasting_results_restricted_event_notice_0", com.norvonix.sampleox.R.layout.tasting_results_restricted_event_notice);
      sKeys.put("layout/tasting_results_tasting_header_0", com.norvonix.sampleox.R.layout.tasting_results_tasting_header);
      sKeys.put("layout/tasting_results_thanks_message_0", com.norvonix.sampleox.R.layout.tasting_results_thanks_message);
      // The last key, layout/view_join_code_edit_text_0, maps to the layout with internal id 85.
      // After this put the map holds 85 tags, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_join_code_edit_text_0", com.norvonix.sampleox.R.layout.view_join_code_edit_text);
    }
  }
}
