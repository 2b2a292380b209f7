/*
 * Chooses and builds the binding object for an inflated layout, and translates between layout ids,
 * root-view tag strings and binding variable ids for the data binding library. A static
 * SparseIntArray turns each R.layout id into a dense local number from 1 to 110. getDataBinder
 * switches on that number, checks the view's tag against the one string expected for that layout,
 * and constructs the matching binding class. getLayoutId goes the other way, from tag string to
 * R.layout id, through a map in a nested class, and convertBrIdToString reads a second nested
 * table. Misses yield 0 or null, while a known layout with a bad tag throws.
 */
package com.symetia.piri;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symetia.piri.databinding.ActivityMainBindingImpl;
import com.symetia.piri.databinding.DialogBottomUserRatingsBindingImpl;
import com.symetia.piri.databinding.DialogBuySingleTourBindingImpl;
import com.symetia.piri.databinding.DialogDatePickerBindingImpl;
import com.symetia.piri.databinding.DialogDemoTourBindingImpl;
import com.symetia.piri.databinding.DialogForceUpdateBindingImpl;
import com.symetia.piri.databinding.DialogGiftCodeBindingImpl;
import com.symetia.piri.databinding.DialogImageGalleryBindingImpl;
import com.symetia.piri.databinding.DialogListenOptionsBindingImpl;
import com.symetia.piri.databinding.DialogOptionalUpdateBindingImpl;
import com.symetia.piri.databinding.DialogRateUsStoreBindingImpl;
import com.symetia.piri.databinding.DialogStartSubscriptionBindingImpl;
import com.symetia.piri.databinding.DialogSubscriptionSelectionBindingImpl;
import com.symetia.piri.databinding.DialogUserCommentsBindingImpl;
import com.symetia.piri.databinding.DialogUserRatingBindingImpl;
import com.symetia.piri.databinding.FragmentAboutUsBindingImpl;
import com.symetia.piri.databinding.FragmentAccountBindingImpl;
import com.symetia.piri.databinding.FragmentCampaignDetailBindingImpl;
import com.symetia.piri.databinding.FragmentCampaingsBindingImpl;
import com.symetia.piri.databinding.FragmentCityDetailBindingImpl;
import com.symetia.piri.databinding.FragmentCityListBindingImpl;
import com.symetia.piri.databinding.FragmentContentDetailBindingImpl;
import com.symetia.piri.databinding.FragmentContentDetailTicketsBindingImpl;
import com.symetia.piri.databinding.FragmentContentPreferencesBindingImpl;
import com.symetia.piri.databinding.FragmentDevelopmentBindingImpl;
import com.symetia.piri.databinding.FragmentDiscoverBindingImpl;
import com.symetia.piri.databinding.FragmentFacebookSignInBindingImpl;
import com.symetia.piri.databinding.FragmentForgotMyPasswordBindingImpl;
import com.symetia.piri.databinding.FragmentGenericListingBindingImpl;
import com.symetia.piri.databinding.FragmentGuideDetailBindingImpl;
import com.symetia.piri.databinding.FragmentHelpBindingImpl;
import com.symetia.piri.databinding.FragmentHomeBindingImpl;
import com.symetia.piri.databinding.FragmentIntroToSubscribeBindingImpl;
import com.symetia.piri.databinding.FragmentInviteYourFriendsBindingImpl;
import com.symetia.piri.databinding.FragmentLandingFirstBindingImpl;
import com.symetia.piri.databinding.FragmentLandingFourthBindingImpl;
import com.symetia.piri.databinding.FragmentLandingSecondBindingImpl;
import com.symetia.piri.databinding.FragmentLandingThirdBindingImpl;
import com.symetia.piri.databinding.FragmentLanguageSettingsBindingImpl;
import com.symetia.piri.databinding.FragmentMaximumConfirmBindingImpl;
import com.symetia.piri.databinding.FragmentMaximumCreditCardBindingImpl;
import com.symetia.piri.databinding.FragmentMobconSignInBindingImpl;
import com.symetia.piri.databinding.FragmentMoreBindingImpl;
import com.symetia.piri.databinding.FragmentNotificationsBindingImpl;
import com.symetia.piri.databinding.FragmentPasswordSettingsBindingImpl;
import com.symetia.piri.databinding.FragmentPlayerBindingImpl;
import com.symetia.piri.databinding.FragmentPlayerListBindingImpl;
import com.symetia.piri.databinding.FragmentPlayerMapBindingImpl;
import com.symetia.piri.databinding.FragmentPlayerOptionsBindingImpl;
import com.symetia.piri.databinding.FragmentPurchaseSelectionBindingImpl;
import com.symetia.piri.databinding.FragmentRegularSignInBindingImpl;
import com.symetia.piri.databinding.FragmentSearchBindingImpl;
import com.symetia.piri.databinding.FragmentSearchTagBindingImpl;
import com.symetia.piri.databinding.FragmentSettingsBindingImpl;
import com.symetia.piri.databinding.FragmentSignInMainBindingImpl;
import com.symetia.piri.databinding.FragmentSignUpMainBindingImpl;
import com.symetia.piri.databinding.FragmentSkipAdFirstPageBindingImpl;
import com.symetia.piri.databinding.FragmentSkipAdFourthPageBindingImpl;
import com.symetia.piri.databinding.FragmentSkipAdSecondPageBindingImpl;
import com.symetia.piri.databinding.FragmentSkipAdThirdPageBindingImpl;
import com.symetia.piri.databinding.FragmentSplashBindingImpl;
import com.symetia.piri.databinding.FragmentSubscriptionPagerBindingImpl;
import com.symetia.piri.databinding.FragmentThemeSelectionBindingImpl;
import com.symetia.piri.databinding.FragmentTurkcellConfirmBindingImpl;
import com.symetia.piri.databinding.FragmentTurkcellSmsBindingImpl;
import com.symetia.piri.databinding.ListItemCampaignBindingImpl;
import com.symetia.piri.databinding.ListItemCityDetailCollectionBindingImpl;
import com.symetia.piri.databinding.ListItemCityDetailSimpleBindingImpl;
import com.symetia.piri.databinding.ListItemCityListHeaderBindingImpl;
import com.symetia.piri.databinding.ListItemCityListRegularBindingImpl;
import com.symetia.piri.databinding.ListItemCityRoundedBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailAboutBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailBasicBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailBeforeJourneyBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailCircularBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailCuratorBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailHeaderBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailSimilarToursBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailSimilarToursObjectBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailStoriesBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailSuggestionsBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailSuggestionsNewObjectBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailTagObjectBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailTagsBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailTicketsBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailTicketsButtonBindingImpl;
import com.symetia.piri.databinding.ListItemContentDetailWhereToStayBindingImpl;
import com.symetia.piri.databinding.ListItemDiscoverGenericCollectionBindingImpl;
import com.symetia.piri.databinding.ListItemDiscoverGenericStoriesBindingImpl;
import com.symetia.piri.databinding.ListItemDiscoverListBindingImpl;
import com.symetia.piri.databinding.ListItemEmptyDiscoverBindingImpl;
import com.symetia.piri.databinding.ListItemHomeAffiliateBindingImpl;
import com.symetia.piri.databinding.ListItemHomeCircularBindingImpl;
import com.symetia.piri.databinding.ListItemHomeCityBindingImpl;
import com.symetia.piri.databinding.ListItemHomeCollectionBindingImpl;
import com.symetia.piri.databinding.ListItemHomeRoundedBindingImpl;
import com.symetia.piri.databinding.ListItemHomeSliderBindingImpl;
import com.symetia.piri.databinding.ListItemHomeSliderContentBindingImpl;
import com.symetia.piri.databinding.ListItemNotificationBindingImpl;
import com.symetia.piri.databinding.ListItemPlayerListBindingImpl;
import com.symetia.piri.databinding.ListItemRecommendedSearchBindingImpl;
import com.symetia.piri.databinding.ListItemRecommendedSearchHeaderBindingImpl;
import com.symetia.piri.databinding.ListItemSearchCollectionBindingImpl;
import com.symetia.piri.databinding.ListItemSearchGuideBindingImpl;
import com.symetia.piri.databinding.ListItemSearchHeaderBindingImpl;
import com.symetia.piri.databinding.ListItemSearchSeeMoreBindingImpl;
import com.symetia.piri.databinding.ListItemSearchStoriesBindingImpl;
import com.symetia.piri.databinding.ListItemSimpleTextBindingImpl;
import com.symetia.piri.databinding.ListItemSubscriptionBindingImpl;
import com.symetia.piri.databinding.ListItemUserCommentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields. Every table is static, is filled once when its class is initialised,
 * and is never written again by any method here, so every instance gives identical results.
 * Supporting another layout means changing four places in step: a positive constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. A constant set to 0 would make its
   * layout unreachable: the lookup would return 0 and the method would fall through to null.
   * Values only need to be positive and distinct. Their order carries no meaning for either the
   * lookup or the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Numbers 2 to 15 cover the dialog_ layouts, 16 to 65 the fragment_ layouts and 66 to 110 the
   * list_item_ layouts, each block in alphabetical order of layout name. The grouping is only a
   * convention, since the lookup and the switch compare exact values.
   */
  private static final int LAYOUT_DIALOGBOTTOMUSERRATINGS = 2;

  private static final int LAYOUT_DIALOGBUYSINGLETOUR = 3;

  private static final int LAYOUT_DIALOGDATEPICKER = 4;

  private static final int LAYOUT_DIALOGDEMOTOUR = 5;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 6;

  private static final int LAYOUT_DIALOGGIFTCODE = 7;

  private static final int LAYOUT_DIALOGIMAGEGALLERY = 8;

  private static final int LAYOUT_DIALOGLISTENOPTIONS = 9;

  private static final int LAYOUT_DIALOGOPTIONALUPDATE = 10;

  private static final int LAYOUT_DIALOGRATEUSSTORE = 11;

  private static final int LAYOUT_DIALOGSTARTSUBSCRIPTION = 12;

  private static final int LAYOUT_DIALOGSUBSCRIPTIONSELECTION = 13;

  private static final int LAYOUT_DIALOGUSERCOMMENTS = 14;

  private static final int LAYOUT_DIALOGUSERRATING = 15;

  /**
   * First of the fragment_ block. It follows directly after the last dialog_ value 15, so the
   * numbering has no gaps and the highest constant equals the number of layouts.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 16;

  private static final int LAYOUT_FRAGMENTACCOUNT = 17;

  private static final int LAYOUT_FRAGMENTCAMPAIGNDETAIL = 18;

  private static final int LAYOUT_FRAGMENTCAMPAINGS = 19;

  private static final int LAYOUT_FRAGMENTCITYDETAIL = 20;

  private static final int LAYOUT_FRAGMENTCITYLIST = 21;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 22;

  private static final int LAYOUT_FRAGMENTCONTENTDETAILTICKETS = 23;

  private static final int LAYOUT_FRAGMENTCONTENTPREFERENCES = 24;

  private static final int LAYOUT_FRAGMENTDEVELOPMENT = 25;

  private static final int LAYOUT_FRAGMENTDISCOVER = 26;

  private static final int LAYOUT_FRAGMENTFACEBOOKSIGNIN = 27;

  private static final int LAYOUT_FRAGMENTFORGOTMYPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTGENERICLISTING = 29;

  private static final int LAYOUT_FRAGMENTGUIDEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTHELP = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTINTROTOSUBSCRIBE = 33;

  private static final int LAYOUT_FRAGMENTINVITEYOURFRIENDS = 34;

  private static final int LAYOUT_FRAGMENTLANDINGFIRST = 35;

  private static final int LAYOUT_FRAGMENTLANDINGFOURTH = 36;

  private static final int LAYOUT_FRAGMENTLANDINGSECOND = 37;

  private static final int LAYOUT_FRAGMENTLANDINGTHIRD = 38;

  private static final int LAYOUT_FRAGMENTLANGUAGESETTINGS = 39;

  private static final int LAYOUT_FRAGMENTMAXIMUMCONFIRM = 40;

  private static final int LAYOUT_FRAGMENTMAXIMUMCREDITCARD = 41;

  private static final int LAYOUT_FRAGMENTMOBCONSIGNIN = 42;

  private static final int LAYOUT_FRAGMENTMORE = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 44;

  private static final int LAYOUT_FRAGMENTPASSWORDSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTPLAYER = 46;

  private static final int LAYOUT_FRAGMENTPLAYERLIST = 47;

  private static final int LAYOUT_FRAGMENTPLAYERMAP = 48;

  private static final int LAYOUT_FRAGMENTPLAYEROPTIONS = 49;

  private static final int LAYOUT_FRAGMENTPURCHASESELECTION = 50;

  private static final int LAYOUT_FRAGMENTREGULARSIGNIN = 51;

  private static final int LAYOUT_FRAGMENTSEARCH = 52;

  private static final int LAYOUT_FRAGMENTSEARCHTAG = 53;

  private static final int LAYOUT_FRAGMENTSETTINGS = 54;

  private static final int LAYOUT_FRAGMENTSIGNINMAIN = 55;

  private static final int LAYOUT_FRAGMENTSIGNUPMAIN = 56;

  private static final int LAYOUT_FRAGMENTSKIPADFIRSTPAGE = 57;

  private static final int LAYOUT_FRAGMENTSKIPADFOURTHPAGE = 58;

  private static final int LAYOUT_FRAGMENTSKIPADSECONDPAGE = 59;

  private static final int LAYOUT_FRAGMENTSKIPADTHIRDPAGE = 60;

  private static final int LAYOUT_FRAGMENTSPLASH = 61;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPAGER = 62;

  private static final int LAYOUT_FRAGMENTTHEMESELECTION = 63;

  private static final int LAYOUT_FRAGMENTTURKCELLCONFIRM = 64;

  /**
   * Last fragment_ value, 65. The list_item_ block resumes at 66 with no gap.
   */
  private static final int LAYOUT_FRAGMENTTURKCELLSMS = 65;

  private static final int LAYOUT_LISTITEMCAMPAIGN = 66;

  private static final int LAYOUT_LISTITEMCITYDETAILCOLLECTION = 67;

  private static final int LAYOUT_LISTITEMCITYDETAILSIMPLE = 68;

  private static final int LAYOUT_LISTITEMCITYLISTHEADER = 69;

  private static final int LAYOUT_LISTITEMCITYLISTREGULAR = 70;

  private static final int LAYOUT_LISTITEMCITYROUNDED = 71;

  private static final int LAYOUT_LISTITEMCONTENTDETAILABOUT = 72;

  private static final int LAYOUT_LISTITEMCONTENTDETAILBASIC = 73;

  private static final int LAYOUT_LISTITEMCONTENTDETAILBEFOREJOURNEY = 74;

  private static final int LAYOUT_LISTITEMCONTENTDETAILCIRCULAR = 75;

  private static final int LAYOUT_LISTITEMCONTENTDETAILCURATOR = 76;

  private static final int LAYOUT_LISTITEMCONTENTDETAILHEADER = 77;

  private static final int LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURS = 78;

  private static final int LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURSOBJECT = 79;

  private static final int LAYOUT_LISTITEMCONTENTDETAILSTORIES = 80;

  private static final int LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONS = 81;

  private static final int LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONSNEWOBJECT = 82;

  private static final int LAYOUT_LISTITEMCONTENTDETAILTAGOBJECT = 83;

  private static final int LAYOUT_LISTITEMCONTENTDETAILTAGS = 84;

  private static final int LAYOUT_LISTITEMCONTENTDETAILTICKETS = 85;

  private static final int LAYOUT_LISTITEMCONTENTDETAILTICKETSBUTTON = 86;

  private static final int LAYOUT_LISTITEMCONTENTDETAILWHERETOSTAY = 87;

  private static final int LAYOUT_LISTITEMDISCOVERGENERICCOLLECTION = 88;

  private static final int LAYOUT_LISTITEMDISCOVERGENERICSTORIES = 89;

  private static final int LAYOUT_LISTITEMDISCOVERLIST = 90;

  private static final int LAYOUT_LISTITEMEMPTYDISCOVER = 91;

  private static final int LAYOUT_LISTITEMHOMEAFFILIATE = 92;

  private static final int LAYOUT_LISTITEMHOMECIRCULAR = 93;

  private static final int LAYOUT_LISTITEMHOMECITY = 94;

  private static final int LAYOUT_LISTITEMHOMECOLLECTION = 95;

  private static final int LAYOUT_LISTITEMHOMEROUNDED = 96;

  private static final int LAYOUT_LISTITEMHOMESLIDER = 97;

  private static final int LAYOUT_LISTITEMHOMESLIDERCONTENT = 98;

  private static final int LAYOUT_LISTITEMNOTIFICATION = 99;

  private static final int LAYOUT_LISTITEMPLAYERLIST = 100;

  private static final int LAYOUT_LISTITEMRECOMMENDEDSEARCH = 101;

  private static final int LAYOUT_LISTITEMRECOMMENDEDSEARCHHEADER = 102;

  private static final int LAYOUT_LISTITEMSEARCHCOLLECTION = 103;

  private static final int LAYOUT_LISTITEMSEARCHGUIDE = 104;

  private static final int LAYOUT_LISTITEMSEARCHHEADER = 105;

  private static final int LAYOUT_LISTITEMSEARCHSEEMORE = 106;

  private static final int LAYOUT_LISTITEMSEARCHSTORIES = 107;

  private static final int LAYOUT_LISTITEMSIMPLETEXT = 108;

  private static final int LAYOUT_LISTITEMSUBSCRIPTION = 109;

  /**
   * The highest constant, 110, equals both the number of put calls in the static block below and
   * the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map. Those capacities
   * are only sizing hints, so a 111th layout would still work without changing them; the
   * containers would just grow internally.
   */
  private static final int LAYOUT_LISTITEMUSERCOMMENTS = 110;

  /**
   * Keyed by the R.layout resource id and valued by the local constant above. Converting to a
   * dense local number lets one switch on small fixed labels select the binding, whatever integers
   * the resource ids happen to be.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when DataBinderMapperImpl is first initialised, so the table is complete before
    // any getDataBinder call reads it. Worked example: after this line,
    // get(R.layout.activity_main) returns 1 and the switch picks the LAYOUT_ACTIVITYMAIN case. For
    // any resource id not put here, get returns 0. A second put with the same key would replace
    // the earlier value rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Each put pairs a resource id with its constant, and that constant must be the case label for
    // the same layout in getDataBinder. If the pair were crossed, the lookup would succeed but the
    // switch would enter another layout's branch, and that branch's tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_bottom_user_ratings, LAYOUT_DIALOGBOTTOMUSERRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_buy_single_tour, LAYOUT_DIALOGBUYSINGLETOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_demo_tour, LAYOUT_DIALOGDEMOTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_gift_code, LAYOUT_DIALOGGIFTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_image_gallery, LAYOUT_DIALOGIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_listen_options, LAYOUT_DIALOGLISTENOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_optional_update, LAYOUT_DIALOGOPTIONALUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_rate_us_store, LAYOUT_DIALOGRATEUSSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_start_subscription, LAYOUT_DIALOGSTARTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_subscription_selection, LAYOUT_DIALOGSUBSCRIPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_user_comments, LAYOUT_DIALOGUSERCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.dialog_user_rating, LAYOUT_DIALOGUSERRATING);
    // The order of puts does not matter for correctness. SparseIntArray keeps its keys sorted by
    // resource id internally and finds them by binary search, whatever order they were inserted
    // in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_campaign_detail, LAYOUT_FRAGMENTCAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_campaings, LAYOUT_FRAGMENTCAMPAINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_city_detail, LAYOUT_FRAGMENTCITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_city_list, LAYOUT_FRAGMENTCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_content_detail, LAYOUT_FRAGMENTCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_content_detail_tickets, LAYOUT_FRAGMENTCONTENTDETAILTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_content_preferences, LAYOUT_FRAGMENTCONTENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_development, LAYOUT_FRAGMENTDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_facebook_sign_in, LAYOUT_FRAGMENTFACEBOOKSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_forgot_my_password, LAYOUT_FRAGMENTFORGOTMYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_generic_listing, LAYOUT_FRAGMENTGENERICLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_guide_detail, LAYOUT_FRAGMENTGUIDEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    // Worked example: getDataBinder(component, view, R.layout.fragment_home) reads 32 from this
    // entry and enters case LAYOUT_FRAGMENTHOME. It returns a FragmentHomeBindingImpl only if the
    // view's tag is the string layout/fragment_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_intro_to_subscribe, LAYOUT_FRAGMENTINTROTOSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_invite_your_friends, LAYOUT_FRAGMENTINVITEYOURFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_landing_first, LAYOUT_FRAGMENTLANDINGFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_landing_fourth, LAYOUT_FRAGMENTLANDINGFOURTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_landing_second, LAYOUT_FRAGMENTLANDINGSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_landing_third, LAYOUT_FRAGMENTLANDINGTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_language_settings, LAYOUT_FRAGMENTLANGUAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_maximum_confirm, LAYOUT_FRAGMENTMAXIMUMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_maximum_credit_card, LAYOUT_FRAGMENTMAXIMUMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_mobcon_sign_in, LAYOUT_FRAGMENTMOBCONSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_password_settings, LAYOUT_FRAGMENTPASSWORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_player_list, LAYOUT_FRAGMENTPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_player_map, LAYOUT_FRAGMENTPLAYERMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_player_options, LAYOUT_FRAGMENTPLAYEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_purchase_selection, LAYOUT_FRAGMENTPURCHASESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_regular_sign_in, LAYOUT_FRAGMENTREGULARSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_search_tag, LAYOUT_FRAGMENTSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_sign_in_main, LAYOUT_FRAGMENTSIGNINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_sign_up_main, LAYOUT_FRAGMENTSIGNUPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_skip_ad_first_page, LAYOUT_FRAGMENTSKIPADFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_skip_ad_fourth_page, LAYOUT_FRAGMENTSKIPADFOURTHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_skip_ad_second_page, LAYOUT_FRAGMENTSKIPADSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_skip_ad_third_page, LAYOUT_FRAGMENTSKIPADTHIRDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_subscription_pager, LAYOUT_FRAGMENTSUBSCRIPTIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_theme_selection, LAYOUT_FRAGMENTTHEMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_turkcell_confirm, LAYOUT_FRAGMENTTURKCELLCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.fragment_turkcell_sms, LAYOUT_FRAGMENTTURKCELLSMS);
    // From here on the list_item_ layouts map to 66 through 110. They go through the same
    // single-view path as the activity, dialog and fragment layouts, so each of their views must
    // carry its tag too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_campaign, LAYOUT_LISTITEMCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_city_detail_collection, LAYOUT_LISTITEMCITYDETAILCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_city_detail_simple, LAYOUT_LISTITEMCITYDETAILSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_city_list_header, LAYOUT_LISTITEMCITYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_city_list_regular, LAYOUT_LISTITEMCITYLISTREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_city_rounded, LAYOUT_LISTITEMCITYROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_about, LAYOUT_LISTITEMCONTENTDETAILABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_basic, LAYOUT_LISTITEMCONTENTDETAILBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_before_journey, LAYOUT_LISTITEMCONTENTDETAILBEFOREJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_circular, LAYOUT_LISTITEMCONTENTDETAILCIRCULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_curator, LAYOUT_LISTITEMCONTENTDETAILCURATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_header, LAYOUT_LISTITEMCONTENTDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_similar_tours, LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_similar_tours_object, LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURSOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_stories, LAYOUT_LISTITEMCONTENTDETAILSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_suggestions, LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_suggestions_new_object, LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONSNEWOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_tag_object, LAYOUT_LISTITEMCONTENTDETAILTAGOBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_tags, LAYOUT_LISTITEMCONTENTDETAILTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_tickets, LAYOUT_LISTITEMCONTENTDETAILTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_tickets_button, LAYOUT_LISTITEMCONTENTDETAILTICKETSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_content_detail_where_to_stay, LAYOUT_LISTITEMCONTENTDETAILWHERETOSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_discover_generic_collection, LAYOUT_LISTITEMDISCOVERGENERICCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_discover_generic_stories, LAYOUT_LISTITEMDISCOVERGENERICSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_discover_list, LAYOUT_LISTITEMDISCOVERLIST);
    // Worked example: get(R.layout.list_item_empty_discover) returns 91, and getDataBinder then
    // expects the tag layout/list_item_empty_discover_0 on the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_empty_discover, LAYOUT_LISTITEMEMPTYDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_affiliate, LAYOUT_LISTITEMHOMEAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_circular, LAYOUT_LISTITEMHOMECIRCULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_city, LAYOUT_LISTITEMHOMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_collection, LAYOUT_LISTITEMHOMECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_rounded, LAYOUT_LISTITEMHOMEROUNDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_slider, LAYOUT_LISTITEMHOMESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_home_slider_content, LAYOUT_LISTITEMHOMESLIDERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_notification, LAYOUT_LISTITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_player_list, LAYOUT_LISTITEMPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_recommended_search, LAYOUT_LISTITEMRECOMMENDEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_recommended_search_header, LAYOUT_LISTITEMRECOMMENDEDSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_search_collection, LAYOUT_LISTITEMSEARCHCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_search_guide, LAYOUT_LISTITEMSEARCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_search_header, LAYOUT_LISTITEMSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_search_see_more, LAYOUT_LISTITEMSEARCHSEEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_search_stories, LAYOUT_LISTITEMSEARCHSTORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_simple_text, LAYOUT_LISTITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_subscription, LAYOUT_LISTITEMSUBSCRIPTION);
    // Last of the 110 puts. The table is written nowhere else, so for a layout not put in this
    // block getDataBinder returns null, even if a case below names its binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symetia.piri.R.layout.list_item_user_comments, LAYOUT_LISTITEMUSERCOMMENTS);
  }

  /**
   * Builds the binding for a layout given as a single view. The path runs from resource id to
   * local number through INTERNAL_LAYOUT_ID_LOOKUP, then a null-tag check, then one switch case
   * that compares the tag and constructs the binding. There are three outcomes: a new binding,
   * null when the id is not in the table, or an exception when the id is known but the tag is
   * absent or wrong. A fresh binding object is created on every successful call, and nothing is
   * cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.dialog_gift_code yields 7. A resource id that belongs to no entry
    // yields 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive result means a layout this mapper knows. Unknown ids skip the tag check
    // entirely, so a view with no tag paired with a foreign id returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once from the view passed in and held in a final local, so the comparison
      // and the error message in the chosen case see the same value.
      final Object tag = view.getTag();
      // A known layout with a null tag fails here with a RuntimeException, before any case runs.
      // This is separate from the IllegalArgumentException thrown inside a case when a tag is
      // present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // All 110 local numbers stored in the table have a case, so once past the check above,
      // control never leaves this switch normally.
      switch(localizedLayoutId) {
        // Worked example: local 1 is reached only through R.layout.activity_main. A view tagged
        // layout/activity_main_0 produces an ActivityMainBindingImpl; any other non-null tag
        // reaches the throw.
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals. A tag that is not a String, or is a String for
          // another layout, therefore compares false instead of raising a ClassCastException, and
          // either way control drops to the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            // This method passes component to the binding's constructor without checking it, so
            // any null handling belongs to the binding class.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message concatenates the tag, which calls its toString, so a non-String tag is
          // shown as that object's text. Example: a view tagged layout/fragment_home_0 handed in
          // with R.layout.activity_main lands here and reports that tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local 2. This follows the same three-step pattern as above: tag equality, construction,
        // otherwise a throw naming the layout. Only the literal and the class differ from case to
        // case.
        case  LAYOUT_DIALOGBOTTOMUSERRATINGS: {
          if ("layout/dialog_bottom_user_ratings_0".equals(tag)) {
            return new DialogBottomUserRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_user_ratings is invalid. Received: " + tag);
        }
        // Local 3. If the view carries another dialog's tag, say layout/dialog_date_picker_0, this
        // equals fails and the throw below names dialog_buy_single_tour, the layout the caller
        // asked for.
        case  LAYOUT_DIALOGBUYSINGLETOUR: {
          if ("layout/dialog_buy_single_tour_0".equals(tag)) {
            return new DialogBuySingleTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_single_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DialogDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEMOTOUR: {
          if ("layout/dialog_demo_tour_0".equals(tag)) {
            return new DialogDemoTourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_demo_tour is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTCODE: {
          if ("layout/dialog_gift_code_0".equals(tag)) {
            return new DialogGiftCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEGALLERY: {
          if ("layout/dialog_image_gallery_0".equals(tag)) {
            return new DialogImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTENOPTIONS: {
          if ("layout/dialog_listen_options_0".equals(tag)) {
            return new DialogListenOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listen_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONALUPDATE: {
          if ("layout/dialog_optional_update_0".equals(tag)) {
            return new DialogOptionalUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_optional_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUSSTORE: {
          if ("layout/dialog_rate_us_store_0".equals(tag)) {
            return new DialogRateUsStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us_store is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTSUBSCRIPTION: {
          if ("layout/dialog_start_subscription_0".equals(tag)) {
            return new DialogStartSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIPTIONSELECTION: {
          if ("layout/dialog_subscription_selection_0".equals(tag)) {
            return new DialogSubscriptionSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscription_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERCOMMENTS: {
          if ("layout/dialog_user_comments_0".equals(tag)) {
            return new DialogUserCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_comments is invalid. Received: " + tag);
        }
        // Local 15, the last dialog_ case. The next case starts the fragment_ numbers at 16.
        case  LAYOUT_DIALOGUSERRATING: {
          if ("layout/dialog_user_rating_0".equals(tag)) {
            return new DialogUserRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_rating is invalid. Received: " + tag);
        }
        // Local 16 opens the fragment_ cases. Trace: R.layout.fragment_about_us maps to 16, the
        // tag layout/fragment_about_us_0 passes the check, and a FragmentAboutUsBindingImpl
        // wrapping the given view is returned.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNDETAIL: {
          if ("layout/fragment_campaign_detail_0".equals(tag)) {
            return new FragmentCampaignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAINGS: {
          if ("layout/fragment_campaings_0".equals(tag)) {
            return new FragmentCampaingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYDETAIL: {
          if ("layout/fragment_city_detail_0".equals(tag)) {
            return new FragmentCityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYLIST: {
          if ("layout/fragment_city_list_0".equals(tag)) {
            return new FragmentCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_list is invalid. Received: " + tag);
        }
        // Local 22. The tag must match in full. layout/fragment_content_detail_tickets_0 does not
        // equal this literal even though it starts with the same text, so a view carrying that tag
        // passed with this id throws below.
        case  LAYOUT_FRAGMENTCONTENTDETAIL: {
          if ("layout/fragment_content_detail_0".equals(tag)) {
            return new FragmentContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTDETAILTICKETS: {
          if ("layout/fragment_content_detail_tickets_0".equals(tag)) {
            return new FragmentContentDetailTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_detail_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTPREFERENCES: {
          if ("layout/fragment_content_preferences_0".equals(tag)) {
            return new FragmentContentPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_preferences is invalid. Received: " + tag);
        }
        // Local 25. Like every case, it is reached only through the lookup table; the put for
        // fragment_development is the only route from a resource id to this branch.
        case  LAYOUT_FRAGMENTDEVELOPMENT: {
          if ("layout/fragment_development_0".equals(tag)) {
            return new FragmentDevelopmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_development is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEBOOKSIGNIN: {
          if ("layout/fragment_facebook_sign_in_0".equals(tag)) {
            return new FragmentFacebookSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_facebook_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTMYPASSWORD: {
          if ("layout/fragment_forgot_my_password_0".equals(tag)) {
            return new FragmentForgotMyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_my_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICLISTING: {
          if ("layout/fragment_generic_listing_0".equals(tag)) {
            return new FragmentGenericListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEDETAIL: {
          if ("layout/fragment_guide_detail_0".equals(tag)) {
            return new FragmentGuideDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Local 32. The string compared here must stay identical to the key layout/fragment_home_0
        // in InnerLayoutIdLookup. Otherwise getLayoutId would still resolve that tag while this
        // check rejects it.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROTOSUBSCRIBE: {
          if ("layout/fragment_intro_to_subscribe_0".equals(tag)) {
            return new FragmentIntroToSubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_to_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEYOURFRIENDS: {
          if ("layout/fragment_invite_your_friends_0".equals(tag)) {
            return new FragmentInviteYourFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_your_friends is invalid. Received: " + tag);
        }
        // The four fragment_landing_ cases are numbered 35 first, 36 fourth, 37 second and 38
        // third, following alphabetical order of the names. Each has its own tag and binding
        // class, so they are not interchangeable.
        case  LAYOUT_FRAGMENTLANDINGFIRST: {
          if ("layout/fragment_landing_first_0".equals(tag)) {
            return new FragmentLandingFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGFOURTH: {
          if ("layout/fragment_landing_fourth_0".equals(tag)) {
            return new FragmentLandingFourthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_fourth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGSECOND: {
          if ("layout/fragment_landing_second_0".equals(tag)) {
            return new FragmentLandingSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANDINGTHIRD: {
          if ("layout/fragment_landing_third_0".equals(tag)) {
            return new FragmentLandingThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_third is invalid. Received: " + tag);
        }
        // Local 39, directly after the landing cases. It is reached only with
        // R.layout.fragment_language_settings and the tag layout/fragment_language_settings_0.
        case  LAYOUT_FRAGMENTLANGUAGESETTINGS: {
          if ("layout/fragment_language_settings_0".equals(tag)) {
            return new FragmentLanguageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAXIMUMCONFIRM: {
          if ("layout/fragment_maximum_confirm_0".equals(tag)) {
            return new FragmentMaximumConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maximum_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAXIMUMCREDITCARD: {
          if ("layout/fragment_maximum_credit_card_0".equals(tag)) {
            return new FragmentMaximumCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maximum_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOBCONSIGNIN: {
          if ("layout/fragment_mobcon_sign_in_0".equals(tag)) {
            return new FragmentMobconSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobcon_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDSETTINGS: {
          if ("layout/fragment_password_settings_0".equals(tag)) {
            return new FragmentPasswordSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_settings is invalid. Received: " + tag);
        }
        // Local 46. Cases 46 to 49 have tags sharing the prefix layout/fragment_player. Because
        // equals needs the whole string, each view can only pass the case for its own layout id.
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERLIST: {
          if ("layout/fragment_player_list_0".equals(tag)) {
            return new FragmentPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERMAP: {
          if ("layout/fragment_player_map_0".equals(tag)) {
            return new FragmentPlayerMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYEROPTIONS: {
          if ("layout/fragment_player_options_0".equals(tag)) {
            return new FragmentPlayerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASESELECTION: {
          if ("layout/fragment_purchase_selection_0".equals(tag)) {
            return new FragmentPurchaseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULARSIGNIN: {
          if ("layout/fragment_regular_sign_in_0".equals(tag)) {
            return new FragmentRegularSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regular_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTAG: {
          if ("layout/fragment_search_tag_0".equals(tag)) {
            return new FragmentSearchTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINMAIN: {
          if ("layout/fragment_sign_in_main_0".equals(tag)) {
            return new FragmentSignInMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPMAIN: {
          if ("layout/fragment_sign_up_main_0".equals(tag)) {
            return new FragmentSignUpMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_main is invalid. Received: " + tag);
        }
        // Local 57. The fragment_skip_ad_ cases run 57 first, 58 fourth, 59 second, 60 third,
        // again in alphabetical rather than page order; the number only selects a case.
        case  LAYOUT_FRAGMENTSKIPADFIRSTPAGE: {
          if ("layout/fragment_skip_ad_first_page_0".equals(tag)) {
            return new FragmentSkipAdFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_ad_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKIPADFOURTHPAGE: {
          if ("layout/fragment_skip_ad_fourth_page_0".equals(tag)) {
            return new FragmentSkipAdFourthPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_ad_fourth_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKIPADSECONDPAGE: {
          if ("layout/fragment_skip_ad_second_page_0".equals(tag)) {
            return new FragmentSkipAdSecondPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_ad_second_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSKIPADTHIRDPAGE: {
          if ("layout/fragment_skip_ad_third_page_0".equals(tag)) {
            return new FragmentSkipAdThirdPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_skip_ad_third_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPAGER: {
          if ("layout/fragment_subscription_pager_0".equals(tag)) {
            return new FragmentSubscriptionPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMESELECTION: {
          if ("layout/fragment_theme_selection_0".equals(tag)) {
            return new FragmentThemeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURKCELLCONFIRM: {
          if ("layout/fragment_turkcell_confirm_0".equals(tag)) {
            return new FragmentTurkcellConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turkcell_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTURKCELLSMS: {
          if ("layout/fragment_turkcell_sms_0".equals(tag)) {
            return new FragmentTurkcellSmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_turkcell_sms is invalid. Received: " + tag);
        }
        // Local 66, the first list_item_ case. Bindings for these layouts are created the same way
        // as the others: one new instance per call, with nothing reused between calls that pass
        // the same view.
        case  LAYOUT_LISTITEMCAMPAIGN: {
          if ("layout/list_item_campaign_0".equals(tag)) {
            return new ListItemCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYDETAILCOLLECTION: {
          if ("layout/list_item_city_detail_collection_0".equals(tag)) {
            return new ListItemCityDetailCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_detail_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYDETAILSIMPLE: {
          if ("layout/list_item_city_detail_simple_0".equals(tag)) {
            return new ListItemCityDetailSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_detail_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYLISTHEADER: {
          if ("layout/list_item_city_list_header_0".equals(tag)) {
            return new ListItemCityListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYLISTREGULAR: {
          if ("layout/list_item_city_list_regular_0".equals(tag)) {
            return new ListItemCityListRegularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_list_regular is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCITYROUNDED: {
          if ("layout/list_item_city_rounded_0".equals(tag)) {
            return new ListItemCityRoundedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_city_rounded is invalid. Received: " + tag);
        }
        // Local 72. Ids 72 through 87 all belong to list_item_content_detail_ layouts. Each still
        // needs its own exact tag, and an entry absent from the lookup table would leave its case
        // unreachable.
        case  LAYOUT_LISTITEMCONTENTDETAILABOUT: {
          if ("layout/list_item_content_detail_about_0".equals(tag)) {
            return new ListItemContentDetailAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILBASIC: {
          if ("layout/list_item_content_detail_basic_0".equals(tag)) {
            return new ListItemContentDetailBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILBEFOREJOURNEY: {
          if ("layout/list_item_content_detail_before_journey_0".equals(tag)) {
            return new ListItemContentDetailBeforeJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_before_journey is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILCIRCULAR: {
          if ("layout/list_item_content_detail_circular_0".equals(tag)) {
            return new ListItemContentDetailCircularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_circular is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILCURATOR: {
          if ("layout/list_item_content_detail_curator_0".equals(tag)) {
            return new ListItemContentDetailCuratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_curator is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILHEADER: {
          if ("layout/list_item_content_detail_header_0".equals(tag)) {
            return new ListItemContentDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_header is invalid. Received: " + tag);
        }
        // Locals 78 and 79 are separate layouts, list_item_content_detail_similar_tours and its
        // _object variant. Their tags differ only in the part before the final _0, so a view of
        // one passed with the other's id reaches the throw.
        case  LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURS: {
          if ("layout/list_item_content_detail_similar_tours_0".equals(tag)) {
            return new ListItemContentDetailSimilarToursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_similar_tours is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILSIMILARTOURSOBJECT: {
          if ("layout/list_item_content_detail_similar_tours_object_0".equals(tag)) {
            return new ListItemContentDetailSimilarToursObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_similar_tours_object is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILSTORIES: {
          if ("layout/list_item_content_detail_stories_0".equals(tag)) {
            return new ListItemContentDetailStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONS: {
          if ("layout/list_item_content_detail_suggestions_0".equals(tag)) {
            return new ListItemContentDetailSuggestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_suggestions is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILSUGGESTIONSNEWOBJECT: {
          if ("layout/list_item_content_detail_suggestions_new_object_0".equals(tag)) {
            return new ListItemContentDetailSuggestionsNewObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_suggestions_new_object is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILTAGOBJECT: {
          if ("layout/list_item_content_detail_tag_object_0".equals(tag)) {
            return new ListItemContentDetailTagObjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_tag_object is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILTAGS: {
          if ("layout/list_item_content_detail_tags_0".equals(tag)) {
            return new ListItemContentDetailTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILTICKETS: {
          if ("layout/list_item_content_detail_tickets_0".equals(tag)) {
            return new ListItemContentDetailTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILTICKETSBUTTON: {
          if ("layout/list_item_content_detail_tickets_button_0".equals(tag)) {
            return new ListItemContentDetailTicketsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_tickets_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTDETAILWHERETOSTAY: {
          if ("layout/list_item_content_detail_where_to_stay_0".equals(tag)) {
            return new ListItemContentDetailWhereToStayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_detail_where_to_stay is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOVERGENERICCOLLECTION: {
          if ("layout/list_item_discover_generic_collection_0".equals(tag)) {
            return new ListItemDiscoverGenericCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discover_generic_collection is invalid. Received: " + tag);
        }
        // Local 89. The null-tag test above has already run, so inside any case the tag is
        // non-null and the message below never prints null.
        case  LAYOUT_LISTITEMDISCOVERGENERICSTORIES: {
          if ("layout/list_item_discover_generic_stories_0".equals(tag)) {
            return new ListItemDiscoverGenericStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discover_generic_stories is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDISCOVERLIST: {
          if ("layout/list_item_discover_list_0".equals(tag)) {
            return new ListItemDiscoverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_discover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMPTYDISCOVER: {
          if ("layout/list_item_empty_discover_0".equals(tag)) {
            return new ListItemEmptyDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_empty_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEAFFILIATE: {
          if ("layout/list_item_home_affiliate_0".equals(tag)) {
            return new ListItemHomeAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMECIRCULAR: {
          if ("layout/list_item_home_circular_0".equals(tag)) {
            return new ListItemHomeCircularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_circular is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMECITY: {
          if ("layout/list_item_home_city_0".equals(tag)) {
            return new ListItemHomeCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_city is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMECOLLECTION: {
          if ("layout/list_item_home_collection_0".equals(tag)) {
            return new ListItemHomeCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEROUNDED: {
          if ("layout/list_item_home_rounded_0".equals(tag)) {
            return new ListItemHomeRoundedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_rounded is invalid. Received: " + tag);
        }
        // Local 97. list_item_home_slider and list_item_home_slider_content (98) are separate
        // layouts with separate tags and binding classes. Passing one's view with the other's id
        // reaches the throw.
        case  LAYOUT_LISTITEMHOMESLIDER: {
          if ("layout/list_item_home_slider_0".equals(tag)) {
            return new ListItemHomeSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMESLIDERCONTENT: {
          if ("layout/list_item_home_slider_content_0".equals(tag)) {
            return new ListItemHomeSliderContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_slider_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNOTIFICATION: {
          if ("layout/list_item_notification_0".equals(tag)) {
            return new ListItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPLAYERLIST: {
          if ("layout/list_item_player_list_0".equals(tag)) {
            return new ListItemPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_player_list is invalid. Received: " + tag);
        }
        // Local 101. String.equals is case-sensitive, so a tag that differs from this literal only
        // in letter case fails the check.
        case  LAYOUT_LISTITEMRECOMMENDEDSEARCH: {
          if ("layout/list_item_recommended_search_0".equals(tag)) {
            return new ListItemRecommendedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recommended_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECOMMENDEDSEARCHHEADER: {
          if ("layout/list_item_recommended_search_header_0".equals(tag)) {
            return new ListItemRecommendedSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recommended_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHCOLLECTION: {
          if ("layout/list_item_search_collection_0".equals(tag)) {
            return new ListItemSearchCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHGUIDE: {
          if ("layout/list_item_search_guide_0".equals(tag)) {
            return new ListItemSearchGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHHEADER: {
          if ("layout/list_item_search_header_0".equals(tag)) {
            return new ListItemSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSEEMORE: {
          if ("layout/list_item_search_see_more_0".equals(tag)) {
            return new ListItemSearchSeeMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_see_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSTORIES: {
          if ("layout/list_item_search_stories_0".equals(tag)) {
            return new ListItemSearchStoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_stories is invalid. Received: " + tag);
        }
        // Local 108. Trace with a wrong tag: a view tagged layout/list_item_search_stories_0 but
        // passed with R.layout.list_item_simple_text gives 108. It fails this equals and throws an
        // IllegalArgumentException naming list_item_simple_text.
        case  LAYOUT_LISTITEMSIMPLETEXT: {
          if ("layout/list_item_simple_text_0".equals(tag)) {
            return new ListItemSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_simple_text is invalid. Received: " + tag);
        }
        // Local 109. By this point the id has passed the table lookup and the tag has passed the
        // null check, so this comparison is the last gate before construction.
        case  LAYOUT_LISTITEMSUBSCRIPTION: {
          if ("layout/list_item_subscription_0".equals(tag)) {
            return new ListItemSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_subscription is invalid. Received: " + tag);
        }
        // Local 110, the last case. A layout given constant 111 would need its own case after this
        // one; otherwise its id would pass the lookup and then leave the switch, so the method
        // would return null.
        case  LAYOUT_LISTITEMUSERCOMMENTS: {
          if ("layout/list_item_user_comments_0".equals(tag)) {
            return new ListItemUserCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_user_comments is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table. A null result tells the caller this
    // mapper has no binding for the id, leaving that id to any other mapper the caller consults,
    // such as the one returned by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, received as an array. It applies the same
   * lookup and null-tag rule as the single-view method, but reads the tag only from the first
   * view. Its switch lists no layouts, so for every id it either throws on a null first tag or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before the lookup. This also keeps views[0] below from
    // throwing for a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view path, so an id known there is known here too;
    // for example, R.layout.fragment_home again yields 32.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and tags on later array elements are never examined. If
      // views[0] itself were null, getTag would throw a NullPointerException.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known id with an untagged first view throws here, even
      // though no case follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so for every local number control leaves the switch and the
      // method returns null. None of the 110 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of the check made in
   * getDataBinder. 0 stands for no match, the same value the layout table yields for unknown ids.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept null and return null, which ends as 0 anyway; the guard simply
    // answers before the lookup.
    if (tag == null) {
      return 0;
    }
    // The first use here loads InnerLayoutIdLookup, whose static block fills the map. Java
    // initialises a nested class only when it is first touched, so the 110 entries are not built
    // until a tag is looked up. Example: layout/dialog_gift_code_0 yields
    // R.layout.dialog_gift_code, while layout/dialog_gift_code_1 or any other unknown string
    // yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since converting a null Integer straight to int would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using the keys 0 to 13 of InnerBrLookup. Example: 9
   * gives handler and 13 gives viewModel. 14, a negative id or any other absent key gives null,
   * because SparseArray.get returns null by default and this method returns that unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the base adapters mapper from
   * androidx.databinding. This gives the library one more mapper to consult alongside this one,
   * and the list is sized 1 for that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable names. Because it is nested, its table is built on the first
   * convertBrIdToString call rather than when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 14 equals the number of entries put below, keys 0 through 13 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 holds the name _all, so id 0 is a real entry and convertBrIdToString(0) is not null.
      // Here 0 does not mean not-found, as it does in the layout lookups.
      sKeys.put(0, "_all");
      // Keys 1 to 13 follow the alphabetical order of the names. The order decides which integer
      // each name gets, so inserting a name in the middle would shift every lookup result after
      // it.
      sKeys.put(1, "action");
      sKeys.put(2, "activity");
      sKeys.put(3, "campaign");
      sKeys.put(4, "city");
      sKeys.put(5, "content");
      sKeys.put(6, "data");
      sKeys.put(7, "dialog");
      sKeys.put(8, "fragment");
      sKeys.put(9, "handler");
      sKeys.put(10, "item");
      sKeys.put(11, "showcase");
      sKeys.put(12, "story");
      // Last entry, 13. With a capacity hint of 14, the SparseArray holds every key without
      // growing.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, from tag string to R.layout id. Because it is nested, the map
   * is built only on the first tag lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 110 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The capacity is a starting size
     * for the HashMap, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Keys have the form layout/<layout name>_0 and must equal, character for character, the
      // literal tested in the matching getDataBinder case. Values are the same R.layout ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP. Together the tables round-trip: this tag gives
      // R.layout.activity_main, that id gives local 1, and case 1 accepts this same tag.
      sKeys.put("layout/activity_main_0", com.symetia.piri.R.layout.activity_main);
      sKeys.put("layout/dialog_bottom_user_ratings_0", com.symetia.piri.R.layout.dialog_bottom_user_ratings);
      sKeys.put("layout/dialog_buy_single_tour_0", com.symetia.piri.R.layout.dialog_buy_single_tour);
      sKeys.put("layout/dialog_date_picker_0", com.symetia.piri.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_demo_tour_0", com.symetia.piri.R.layout.dialog_demo_tour);
      sKeys.put("layout/dialog_force_update_0", com.symetia.piri.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_gift_code_0", com.symetia.piri.R.layout.dialog_gift_code);
      sKeys.put("layout/dialog_image_gallery_0", com.symetia.piri.R.layout.dialog_image_gallery);
      sKeys.put("layout/dialog_listen_options_0", com.symetia.piri.R.layout.dialog_listen_options);
      sKeys.put("layout/dialog_optional_update_0", com.symetia.piri.R.layout.dialog_optional_update);
      sKeys.put("layout/dialog_rate_us_store_0", com.symetia.piri.R.layout.dialog_rate_us_store);
      sKeys.put("layout/dialog_start_subscription_0", com.symetia.piri.R.layout.dialog_start_subscription);
      sKeys.put("layout/dialog_subscription_selection_0", com.symetia.piri.R.layout.dialog_subscription_selection);
      sKeys.put("layout/dialog_user_comments_0", com.symetia.piri.R.layout.dialog_user_comments);
      sKeys.put("layout/dialog_user_rating_0", com.symetia.piri.R.layout.dialog_user_rating);
      sKeys.put("layout/fragment_about_us_0", com.symetia.piri.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_0", com.symetia.piri.R.layout.fragment_account);
      sKeys.put("layout/fragment_campaign_detail_0", com.symetia.piri.R.layout.fragment_campaign_detail);
      sKeys.put("layout/fragment_campaings_0", com.symetia.piri.R.layout.fragment_campaings);
      sKeys.put("layout/fragment_city_detail_0", com.symetia.piri.R.layout.fragment_city_detail);
      sKeys.put("layout/fragment_city_list_0", com.symetia.piri.R.layout.fragment_city_list);
      sKeys.put("layout/fragment_content_detail_0", com.symetia.piri.R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_content_detail_tickets_0", com.symetia.piri.R.layout.fragment_content_detail_tickets);
      sKeys.put("layout/fragment_content_preferences_0", com.symetia.piri.R.layout.fragment_content_preferences);
      sKeys.put("layout/fragment_development_0", com.symetia.piri.R.layout.fragment_development);
      sKeys.put("layout/fragment_discover_0", com.symetia.piri.R.layout.fragment_discover);
      sKeys.put("layout/fragment_facebook_sign_in_0", com.symetia.piri.R.layout.fragment_facebook_sign_in);
      sKeys.put("layout/fragment_forgot_my_password_0", com.symetia.piri.R.layout.fragment_forgot_my_password);
      sKeys.put("layout/fragment_generic_listing_0", com.symetia.piri.R.layout.fragment_generic_listing);
      sKeys.put("layout/fragment_guide_detail_0", com.symetia.piri.R.layout.fragment_guide_detail);
      // Example: getLayoutId("layout/fragment_help_0") returns R.layout.fragment_help. Passing
      // that id on to getDataBinder yields local 31 and a tag check against the same string, so
      // both directions agree for this layout.
      sKeys.put("layout/fragment_help_0", com.symetia.piri.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", com.symetia.piri.R.layout.fragment_home);
      sKeys.put("layout/fragment_intro_to_subscribe_0", com.symetia.piri.R.layout.fragment_intro_to_subscribe);
      sKeys.put("layout/fragment_invite_your_friends_0", com.symetia.piri.R.layout.fragment_invite_your_friends);
      sKeys.put("layout/fragment_landing_first_0", com.symetia.piri.R.layout.fragment_landing_first);
      sKeys.put("layout/fragment_landing_fourth_0", com.symetia.piri.R.layout.fragment_landing_fourth);
      sKeys.put("layout/fragment_landing_second_0", com.symetia.piri.R.layout.fragment_landing_second);
      sKeys.put("layout/fragment_landing_third_0", com.symetia.piri.R.layout.fragment_landing_third);
      sKeys.put("layout/fragment_language_settings_0", com.symetia.piri.R.layout.fragment_language_settings);
      sKeys.put("layout/fragment_maximum_confirm_0", com.symetia.piri.R.layout.fragment_maximum_confirm);
      sKeys.put("layout/fragment_maximum_credit_card_0", com.symetia.piri.R.layout.fragment_maximum_credit_card);
      sKeys.put("layout/fragment_mobcon_sign_in_0", com.symetia.piri.R.layout.fragment_mobcon_sign_in);
      sKeys.put("layout/fragment_more_0", com.symetia.piri.R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", com.symetia.piri.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_password_settings_0", com.symetia.piri.R.layout.fragment_password_settings);
      // Keys are compared as whole strings, so layout/fragment_player_0 and
      // layout/fragment_player_list_0 on the next line are distinct keys resolving to different
      // ids. A duplicate key would overwrite the earlier value and leave one layout unreachable by
      // tag.
      sKeys.put("layout/fragment_player_0", com.symetia.piri.R.layout.fragment_player);
      sKeys.put("layout/fragment_player_list_0", com.symetia.piri.R.layout.fragment_player_list);
      sKeys.put("layout/fragment_player_map_0", com.symetia.piri.R.layout.fragment_player_map);
      sKeys.put("layout/fragment_player_options_0", com.symetia.piri.R.layout.fragment_player_options);
      sKeys.put("layout/fragment_purchase_selection_0", com.symetia.piri.R.layout.fragment_purchase_selection);
      sKeys.put("layout/fragment_regular_sign_in_0", com.symetia.piri.R.layout.fragment_regular_sign_in);
      sKeys.put("layout/fragment_search_0", com.symetia.piri.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_tag_0", com.symetia.piri.R.layout.fragment_search_tag);
      sKeys.put("layout/fragment_settings_0", com.symetia.piri.R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_main_0", com.symetia.piri.R.layout.fragment_sign_in_main);
      sKeys.put("layout/fragment_sign_up_main_0", com.symetia.piri.R.layout.fragment_sign_up_main);
      sKeys.put("layout/fragment_skip_ad_first_page_0", com.symetia.piri.R.layout.fragment_skip_ad_first_page);
      sKeys.put("layout/fragment_skip_ad_fourth_page_0", com.symetia.piri.R.layout.fragment_skip_ad_fourth_page);
      sKeys.put("layout/fragment_skip_ad_second_page_0", com.symetia.piri.R.layout.fragment_skip_ad_second_page);
      sKeys.put("layout/fragment_skip_ad_third_page_0", com.symetia.piri.R.layout.fragment_skip_ad_third_page);
      sKeys.put("layout/fragment_splash_0", com.symetia.piri.R.layout.fragment_splash);
      sKeys.put("layout/fragment_subscription_pager_0", com.symetia.piri.R.layout.fragment_subscription_pager);
      sKeys.put("layout/fragment_theme_selection_0", com.symetia.piri.R.layout.fragment_theme_selection);
      sKeys.put("layout/fragment_turkcell_confirm_0", com.symetia.piri.R.layout.fragment_turkcell_confirm);
      sKeys.put("layout/fragment_turkcell_sms_0", com.symetia.piri.R.layout.fragment_turkcell_sms);
      // First list_item_ tag. The map treats all 110 keys alike, and grouping by prefix has no
      // effect on lookup.
      sKeys.put("layout/list_item_campaign_0", com.symetia.piri.R.layout.list_item_campaign);
      sKeys.put("layout/list_item_city_detail_collection_0", com.symetia.piri.R.layout.list_item_city_detail_collection);
      sKeys.put("layout/list_item_city_detail_simple_0", com.symetia.piri.R.layout.list_item_city_detail_simple);
      sKeys.put("layout/list_item_city_list_header_0", com.symetia.piri.R.layout.list_item_city_list_header);
      sKeys.put("layout/list_item_city_list_regular_0", com.symetia.piri.R.layout.list_item_city_list_regular);
      sKeys.put("layout/list_item_city_rounded_0", com.symetia.piri.R.layout.list_item_city_rounded);
      sKeys.put("layout/list_item_content_detail_about_0", com.symetia.piri.R.layout.list_item_content_detail_about);
      sKeys.put("layout/list_item_content_detail_basic_0", com.symetia.piri.R.layout.list_item_content_detail_basic);
      sKeys.put("layout/list_item_content_detail_before_journey_0", com.symetia.piri.R.layout.list_item_content_detail_before_journey);
      sKeys.put("layout/list_item_content_detail_circular_0", com.symetia.piri.R.layout.list_item_content_detail_circular);
      sKeys.put("layout/list_item_content_detail_curator_0", com.symetia.piri.R.layout.list_item_content_detail_curator);
      sKeys.put("layout/list_item_content_detail_header_0", com.symetia.piri.R.layout.list_item_content_detail_header);
      sKeys.put("layout/list_item_content_detail_similar_tours_0", com.symetia.piri.R.layout.list_item_content_detail_similar_tours);
      sKeys.put("layout/list_item_content_detail_similar_tours_object_0", com.symetia.piri.R.layout.list_item_content_detail_similar_tours_object);
      sKeys.put("layout/list_item_content_detail_stories_0", com.symetia.piri.R.layout.list_item_content_detail_stories);
      sKeys.put("layout/list_item_content_detail_suggestions_0", com.symetia.piri.R.layout.list_item_content_detail_suggestions);
      sKeys.put("layout/list_item_content_detail_suggestions_new_object_0", com.symetia.piri.R.layout.list_item_content_detail_suggestions_new_object);
      sKeys.put("layout/list_item_content_detail_tag_object_0", com.symetia.piri.R.layout.list_item_content_detail_tag_object);
      sKeys.put("layout/list_item_content_detail_tags_0", com.symetia.piri.R.layout.list_item_content_detail_tags);
      sKeys.put("layout/list_item_content_detail_tickets_0", com.symetia.piri.R.layout.list_item_content_detail_tickets);
      sKeys.put("layout/list_item_content_detail_tickets_button_0", com.symetia.piri.R.layout.list_item_content_detail_tickets_button);
      sKeys.put("layout/list_item_content_detail_where_to_stay_0", com.symetia.piri.R.layout.list_item_content_detail_where_to_stay);
      sKeys.put("layout/list_item_discover_generic_collection_0", com.symetia.piri.R.layout.list_item_discover_generic_collection);
      sKeys.put("layout/list_item_discover_generic_stories_0", com.symetia.piri.R.layout.list_item_discover_generic_stories);
      sKeys.put("layout/list_item_discover_list_0", com.symetia.piri.R.layout.list_item_discover_list);
      sKeys.put("layout/list_item_empty_discover_0", com.symetia.piri.R.layout.list_item_empty_discover);
      sKeys.put("layout/list_item_home_affiliate_0", com.symetia.piri.R.layout.list_item_home_affiliate);
      sKeys.put("layout/list_item_home_circular_0", com.symetia.piri.R.layout.list_item_home_circular);
      sKeys.put("layout/list_item_home_city_0", com.symetia.piri.R.layout.list_item_home_city);
      sKeys.put("layout/list_item_home_collection_0", com.symetia.piri.R.layout.list_item_home_collection);
      sKeys.put("layout/list_item_home_rounded_0", com.symetia.piri.R.layout.list_item_home_rounded);
      sKeys.put("layout/list_item_home_slider_0", com.symetia.piri.R.layout.list_item_home_slider);
      sKeys.put("layout/list_item_home_slider_content_0", com.symetia.piri.R.layout.list_item_home_slider_content);
      sKeys.put("layout/list_item_notification_0", com.symetia.piri.R.layout.list_item_notification);
      sKeys.put("layout/list_item_player_list_0", com.symetia.piri.R.layout.list_item_player_list);
      sKeys.put("layout/list_item_recommended_search_0", com.symetia.piri.R.layout.list_item_recommended_search);
      sKeys.put("layout/list_item_recommended_search_header_0", com.symetia.piri.R.layout.list_item_recommended_search_header);
      sKeys.put("layout/list_item_search_collection_0", com.symetia.piri.R.layout.list_item_search_collection);
      sKeys.put("layout/list_item_search_guide_0", com.symetia.piri.R.layout.list_item_search_guide);
      sKeys.put("layout/list_item_search_header_0", com.symetia.piri.R.layout.list_item_search_header);
      sKeys.put("layout/list_item_search_see_more_0", com.symetia.piri.R.layout.list_item_search_see_more);
      sKeys.put("layout/list_item_search_stories_0", com.symetia.piri.R.layout.list_item_search_stories);
      sKeys.put("layout/list_item_simple_text_0", com.symetia.piri.R.layout.list_item_simple_text);
      sKeys.put("layout/list_item_subscription_0", com.symetia.piri.R.layout.list_item_subscription);
      // Last key. The map is complete once this static block ends, and no code in this file adds
      // or removes entries afterwards.
      sKeys.put("layout/list_item_user_comments_0", com.symetia.piri.R.layout.list_item_user_comments);
    }
  }
}
