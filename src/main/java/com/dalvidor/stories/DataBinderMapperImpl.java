/*
 * Turns an Android data binding request, made of a layout resource id and a tagged root view, into
 * the generated binding object for one of this app's layouts. The static layoutIdToIndex table
 * first turns the resource id into a small index. A switch on that index then checks the root
 * view's tag against the one exact tag string expected for that layout, and constructs the binding
 * class for it. The nested LayoutIdLookup table works in the other direction, from tag string to
 * layout id, and serves getLayoutId. All three pieces list the same 101 layouts with matching
 * indexes and tags, and each table is filled once in a static initialiser before it is first read.
 */
package com.dalvidor.stories;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.FrameTextListBinding;
import app.ui.binding.FrameLayoutBinding;
import app.ui.binding.BookDetailBinding;
import app.ui.binding.LinearItemBinding;
import app.ui.binding.BannerPageBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.binding.ContentProfileBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemImageBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.ShapeButtonBinding;
import app.ui.binding.ButtonListBinding;
import app.ui.binding.ShapeViewBinding;
import app.ui.binding.EventTracker;
import app.ui.binding.ContentBinding;
import app.ui.binding.ErrorResult;
import app.ui.binding.ProfileBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.ImageGuidelineBinding;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.ProfileEditBinding;
import app.ui.binding.BookItemBinding2;
import app.ui.binding.SettingsMenuBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.FormLayoutBinding;
import app.ui.binding.RoundedImageTextBinding;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.IndicatorTabsBinding;
import app.ui.binding.ProgressButtonBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.AvatarGridBinding;
import app.ui.binding.HelpTitleBinding;
import app.ui.binding.ContentBindingImpl;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.TitleBindingImpl;
import app.ui.binding.GuideBindingImpl;
import app.ui.binding.ProfileBindingImpl;
import app.ui.binding.ItemBindingImpl;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.ShapeItemBinding;
import app.ui.binding.IndicatorTabBinding;
import app.ui.binding.ShadowCardBinding;
import app.ui.binding.WebPageBinding;
import app.ui.binding.TitleBarBinding;
import app.ui.binding.RecyclerPageBinding;
import app.ui.binding.ImageMessageItemBinding;
import app.ui.binding.FragmentListBinding;
import app.ui.binding.FragmentPageBinding;
import app.ui.binding.BookInfoBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ContentDetailBinding;
import app.ui.binding.ItemBannerBinding;
import app.ui.binding.SelectItemBinding;
import app.ui.binding.RefreshListBinding3;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui.binding.TitleBarBinding2;
import app.ui.binding.EditFormBinding;
import app.ui.binding.BookDetailBinding2;
import app.ui.binding.PageDetailBinding;
import app.ui.binding.AddItemBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.TimeItemBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.FeedScreenBinding;
import app.ui.binding.ImageRecyclerBindingImpl;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.ShadowPercentBindingImpl;
import app.ui.binding.FrameRecyclerBindingImpl;
import app.ui.binding.MagicIndicatorBindingImpl;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.BannerRefreshBinding;
import app.ui.binding.ConstraintEditorBinding;
import app.ui.binding.ProgressFrameBinding;
import app.ui.binding.FaqPageBinding;
import app.ui.binding.SeekBarPanelBinding;
import app.ui.binding.EditFormBinding3;
import app.ui.binding.ProfileHeaderBinding2;
import app.ui.binding.RatingStarsBinding;
import app.ui.binding.ListFooterBinding;
import app.ui.binding.RefreshGridBinding;
import app.ui.binding.SettingsItemBinding;
import app.ui.binding.HomeBinding2;
import app.ui.binding.BookInfoBinding2;
import app.ui.binding.ListItemBinding2;
import app.ui.binding.BookCoverBinding;
import app.ui.binding.SettingsListBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.PagedListBinding;
import app.ui.binding.FormEditBinding;
import app.ui.binding.ImagePreviewBinding;
import app.ui.binding.RefreshRecyclerBinding2;
import app.ui.binding.ListItemBinding;
import app.ui.binding.DetailPageBinding2;

/**
 * Implements DataBinderMapper and keeps no instance state, so every call reads only its arguments
 * and the two static tables, and one instance can serve any number of calls. Adding a layout takes
 * three matching edits: an index entry below, a case in the single-view getDataBinder switch, and
 * a tag entry in LayoutIdLookup. Without the case, that layout falls out of the switch and yields
 * null. Without the tag entry, getLayoutId answers 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used in the switch below.
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(101);

  static  {
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold. So 0
    // means 'layout not handled here', and both getDataBinder overloads test for a value above 0.
    // Entries run in alphabetical order of layout name with indexes counting up by one. The order
    // itself has no effect; what matters is that each index is unique and matches its switch case.
    // A second put for the same layout id would replace the earlier index.
    layoutIdToIndex.put(R.layout.activity_auto_unlock, 1);
    layoutIdToIndex.put(R.layout.activity_book_detail, 2);
    layoutIdToIndex.put(R.layout.activity_book_read, 3);
    layoutIdToIndex.put(R.layout.activity_close_account, 4);
    layoutIdToIndex.put(R.layout.activity_create_account, 5);
    layoutIdToIndex.put(R.layout.activity_delete_account, 6);
    layoutIdToIndex.put(R.layout.activity_featured_classify, 7);
    layoutIdToIndex.put(R.layout.activity_featured_rating, 8);
    layoutIdToIndex.put(R.layout.activity_genres_books, 9);
    layoutIdToIndex.put(R.layout.activity_home, 10);
    layoutIdToIndex.put(R.layout.activity_inbox, 11);
    layoutIdToIndex.put(R.layout.activity_login, 12);
    layoutIdToIndex.put(R.layout.activity_login_email, 13);
    layoutIdToIndex.put(R.layout.activity_not_found, 14);
    layoutIdToIndex.put(R.layout.activity_pass_card, 15);
    layoutIdToIndex.put(R.layout.activity_profile, 16);
    layoutIdToIndex.put(R.layout.activity_rank, 17);
    layoutIdToIndex.put(R.layout.activity_read_last, 18);
    layoutIdToIndex.put(R.layout.activity_recharge, 19);
    layoutIdToIndex.put(R.layout.activity_reset_password, 20);
    layoutIdToIndex.put(R.layout.activity_reset_password_verify, 21);
    layoutIdToIndex.put(R.layout.activity_rewards, 22);
    layoutIdToIndex.put(R.layout.activity_search, 23);
    layoutIdToIndex.put(R.layout.activity_setting, 24);
    layoutIdToIndex.put(R.layout.activity_splash, 25);
    layoutIdToIndex.put(R.layout.activity_user_info, 26);
    layoutIdToIndex.put(R.layout.activity_verification_mail, 27);
    // The names leave the activity_ prefix here but the index sequence carries on without a gap,
    // so index 28 and switch case 28 both belong to auto_layout_text_view.
    layoutIdToIndex.put(R.layout.auto_layout_text_view, 28);
    layoutIdToIndex.put(R.layout.coins_and_bonus_dialog, 29);
    layoutIdToIndex.put(R.layout.dialog_base_glossary, 30);
    layoutIdToIndex.put(R.layout.dialog_book_more, 31);
    layoutIdToIndex.put(R.layout.dialog_feedback, 32);
    layoutIdToIndex.put(R.layout.dialog_photo_select, 33);
    layoutIdToIndex.put(R.layout.dialog_quick_pay, 34);
    layoutIdToIndex.put(R.layout.dialog_read_back_confirm, 35);
    layoutIdToIndex.put(R.layout.dialog_recommend_book, 36);
    layoutIdToIndex.put(R.layout.dialog_reward_info, 37);
    layoutIdToIndex.put(R.layout.dialog_scroll_speed_setter, 38);
    layoutIdToIndex.put(R.layout.dialog_verity_email, 39);
    layoutIdToIndex.put(R.layout.dialog_welfare_task_list, 40);
    // The argument given to the SparseIntArray constructor is only an initial capacity equal to
    // the 101 entries put here. A further entry still fits, because the array grows as needed.
    layoutIdToIndex.put(R.layout.fragment_book_shelf, 41);
    layoutIdToIndex.put(R.layout.fragment_event, 42);
    layoutIdToIndex.put(R.layout.fragment_genres, 43);
    layoutIdToIndex.put(R.layout.fragment_h5, 44);
    layoutIdToIndex.put(R.layout.fragment_home, 45);
    layoutIdToIndex.put(R.layout.fragment_home_library, 46);
    layoutIdToIndex.put(R.layout.fragment_home_profile, 47);
    layoutIdToIndex.put(R.layout.fragment_message, 48);
    layoutIdToIndex.put(R.layout.fragment_pass_card_history, 49);
    layoutIdToIndex.put(R.layout.fragment_ranking, 50);
    layoutIdToIndex.put(R.layout.home_banner_layout, 51);
    layoutIdToIndex.put(R.layout.home_banner_layout2, 52);
    layoutIdToIndex.put(R.layout.home_item_view1, 53);
    layoutIdToIndex.put(R.layout.home_item_view3, 54);
    layoutIdToIndex.put(R.layout.home_item_view4, 55);
    layoutIdToIndex.put(R.layout.home_item_view5, 56);
    layoutIdToIndex.put(R.layout.home_item_view6, 57);
    layoutIdToIndex.put(R.layout.home_item_view7, 58);
    layoutIdToIndex.put(R.layout.home_item_view8, 59);
    layoutIdToIndex.put(R.layout.home_item_view_genres, 60);
    layoutIdToIndex.put(R.layout.item_view3_item, 61);
    layoutIdToIndex.put(R.layout.item_view4_item, 62);
    layoutIdToIndex.put(R.layout.item_view5_item, 63);
    layoutIdToIndex.put(R.layout.item_view6_item, 64);
    layoutIdToIndex.put(R.layout.item_view7_item, 65);
    layoutIdToIndex.put(R.layout.item_view8_item, 66);
    layoutIdToIndex.put(R.layout.item_view_genres, 67);
    layoutIdToIndex.put(R.layout.layout_book_episodes_dialog, 68);
    layoutIdToIndex.put(R.layout.layout_book_episodes_item, 69);
    layoutIdToIndex.put(R.layout.layout_book_history_item, 70);
    layoutIdToIndex.put(R.layout.layout_book_introduction_h, 71);
    layoutIdToIndex.put(R.layout.layout_book_introduction_h2, 72);
    layoutIdToIndex.put(R.layout.layout_book_item_rank, 73);
    layoutIdToIndex.put(R.layout.layout_book_page_menu, 74);
    layoutIdToIndex.put(R.layout.layout_book_share, 75);
    layoutIdToIndex.put(R.layout.layout_book_shelf_more, 76);
    layoutIdToIndex.put(R.layout.layout_book_shelf_secondary_item, 77);
    layoutIdToIndex.put(R.layout.layout_book_tag_item, 78);
    layoutIdToIndex.put(R.layout.layout_bottom_menu, 79);
    layoutIdToIndex.put(R.layout.layout_chapter_unlock, 80);
    layoutIdToIndex.put(R.layout.layout_custom_loading, 81);
    layoutIdToIndex.put(R.layout.layout_customer_rating_bar, 82);
    layoutIdToIndex.put(R.layout.layout_delete_history, 83);
    layoutIdToIndex.put(R.layout.layout_empty_data, 84);
    layoutIdToIndex.put(R.layout.layout_force_login, 85);
    layoutIdToIndex.put(R.layout.layout_home_bottom_navigation_new, 86);
    layoutIdToIndex.put(R.layout.layout_image_flow_item, 87);
    layoutIdToIndex.put(R.layout.layout_list_error, 88);
    layoutIdToIndex.put(R.layout.layout_preference_tag_item, 89);
    layoutIdToIndex.put(R.layout.layout_recharge_pro_item, 90);
    layoutIdToIndex.put(R.layout.layout_recharge_pro_item_quick, 91);
    layoutIdToIndex.put(R.layout.layout_search_result_item, 92);
    layoutIdToIndex.put(R.layout.layout_setting_menu, 93);
    layoutIdToIndex.put(R.layout.layout_top_menu, 94);
    layoutIdToIndex.put(R.layout.layout_top_up_success, 95);
    layoutIdToIndex.put(R.layout.layout_unlock_book, 96);
    layoutIdToIndex.put(R.layout.layout_unlock_more_chapters, 97);
    layoutIdToIndex.put(R.layout.layout_version_update, 98);
    layoutIdToIndex.put(R.layout.rank_header_view, 99);
    layoutIdToIndex.put(R.layout.recharge_tip_dialog, 100);
    // The highest index in use is 101. A new layout would take 102 here, needs case 102 in the
    // switch and needs its 'layout/<name>_0' string in LayoutIdLookup. An index with no case still
    // compiles and runs, but the single-view getDataBinder then returns null for that layout after
    // the tag check instead of building a binding.
    layoutIdToIndex.put(R.layout.view_directional_recall, 101);
  }

  /**
   * Overload that takes the layout's root views as an array. No input makes it build a binding. It
   * returns null for a null or empty array and for a layout id not in layoutIdToIndex. It throws
   * RuntimeException when the id is registered but the first view has no tag. In every other case
   * it also returns null, because this overload has no switch of its own.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first because reading length on a null array would throw
    // NullPointerException. The length test comes before views[0] is read, so an empty array
    // returns null instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means the id was never put into layoutIdToIndex. For example, an id for a
    // layout outside this table gives 0, and the method goes straight to returning null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read, so
      // their tags are not checked.
      Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose root has no tag is treated as an error rather than a miss, so
        // the caller gets an exception instead of a null it could mistake for an unregistered
        // layout.
        throw new RuntimeException("view must have a tag");
      }
    }
    // This line is reached both for unregistered layouts and for registered ones whose first view
    // is tagged, so the null result does not tell the caller which of the two happened.
    return null;
  }

  /**
   * Single-root overload, and the only path in this class that constructs bindings. Worked
   * example: for R.layout.activity_home, layoutIdToIndex gives 10. The root view's tag must then
   * equal the String 'layout/activity_home_0', and the method returns new
   * ContentBinding(component, view). The component argument is handed unchanged to whichever
   * binding constructor runs. The possible results are a new binding, null, a RuntimeException for
   * a missing tag, or an IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is the same lookup as in the array overload. An unregistered id gives 0, and the method
    // returns null without reading the view's tag.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs. It may be any Object, and it
      // matches only when it equals the case's String exactly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch, so an index without a case falls out and the method
      // returns null. Every case that exists either returns a new binding or throws, so no case
      // falls through into the next.
      switch(localizedLayoutId) {
        // Each case has the same two outcomes. With index 1 and tag
        // 'layout/activity_auto_unlock_0' the result is a new RefreshListBindingImpl. With index 1
        // and tag 'layout/activity_auto_unlock_1', or with a tag that is not a String at all, the
        // equals test fails and the IllegalArgumentException below is thrown.
        case  1: {
          // The literal is the receiver of equals, so the tag's own equals method is never called,
          // and a tag of any other type compares unequal.
          if ("layout/activity_auto_unlock_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString. A
          // non-String tag therefore appears in the message as whatever its toString returns.
          throw new IllegalArgumentException("The tag for activity_auto_unlock is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new DetailPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_book_read_0".equals(tag)) {
            return new ContentDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_read is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_close_account_0".equals(tag)) {
            return new FormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_account is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_create_account_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_account is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new SelectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_featured_classify_0".equals(tag)) {
            return new FeedScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_featured_classify is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_featured_rating_0".equals(tag)) {
            return new MagicIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_featured_rating is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_genres_books_0".equals(tag)) {
            return new RefreshGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genres_books is invalid. Received: " + tag);
        }
        // Index 10 matches the activity_home entry in layoutIdToIndex. The case number, the layout
        // name inside the tag literal and the name in the error message must all refer to the same
        // layout. Otherwise a view inflated from one layout would be checked against another
        // layout's tag.
        case  10: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_inbox_0".equals(tag)) {
            return new IndicatorTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_login_0".equals(tag)) {
            return new FormScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_login_email and activity_login get separate indexes, 13 and 12. Because equals
        // compares whole strings, the tag 'layout/activity_login_0' sent with the
        // activity_login_email id throws here rather than matching by prefix.
        case  13: {
          if ("layout/activity_login_email_0".equals(tag)) {
            return new EditFormBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_not_found_0".equals(tag)) {
            return new BannerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_found is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_pass_card_0".equals(tag)) {
            return new ErrorResult(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pass_card is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new FrameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_read_last_0".equals(tag)) {
            return new EventTracker(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_last is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new DetailScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new EditFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // Likewise, 'layout/activity_reset_password_0' does not equal
        // 'layout/activity_reset_password_verify_0'. The two reset layouts accept only their own
        // tags even though one name begins with the other.
        case  21: {
          if ("layout/activity_reset_password_verify_0".equals(tag)) {
            return new FormEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_verify is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ConstraintEditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new TimeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_verification_mail_0".equals(tag)) {
            return new SettingsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_mail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/auto_layout_text_view_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_layout_text_view is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/coins_and_bonus_dialog_0".equals(tag)) {
            return new GuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coins_and_bonus_dialog is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/dialog_base_glossary_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_glossary is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/dialog_book_more_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_book_more is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/dialog_photo_select_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_select is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/dialog_quick_pay_0".equals(tag)) {
            return new CouponItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quick_pay is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/dialog_read_back_confirm_0".equals(tag)) {
            return new AddItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_read_back_confirm is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/dialog_recommend_book_0".equals(tag)) {
            return new HelpTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recommend_book is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/dialog_reward_info_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_info is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/dialog_scroll_speed_setter_0".equals(tag)) {
            return new SeekBarPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scroll_speed_setter is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/dialog_verity_email_0".equals(tag)) {
            return new TitleBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verity_email is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/dialog_welfare_task_list_0".equals(tag)) {
            return new ButtonListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welfare_task_list is invalid. Received: " + tag);
        }
        // Worked example for the fragment layouts, which hold indexes 41 to 50:
        // R.layout.fragment_book_shelf maps to 41, and a root tagged
        // 'layout/fragment_book_shelf_0' yields a new FragmentListBinding.
        case  41: {
          if ("layout/fragment_book_shelf_0".equals(tag)) {
            return new FragmentListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_genres_0".equals(tag)) {
            return new RefreshRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genres is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_h5_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_h5 is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_home_library_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_library is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_home_profile_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_profile is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new SettingsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_pass_card_history_0".equals(tag)) {
            return new PagedListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pass_card_history is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new RefreshRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/home_banner_layout_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_layout is invalid. Received: " + tag);
        }
        // home_banner_layout2 has its own index, 52, and its own literal.
        // 'layout/home_banner_layout_0' arriving under this id throws, even though the two names
        // differ only by the trailing digit.
        case  52: {
          if ("layout/home_banner_layout2_0".equals(tag)) {
            return new BannerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_layout2 is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/home_item_view1_0".equals(tag)) {
            return new FrameRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view1 is invalid. Received: " + tag);
        }
        // Indexes follow the position in the table, not the digits in the layout names. There is
        // no home_item_view2 entry, so home_item_view3 is index 54, directly after home_item_view1
        // at 53.
        case  54: {
          if ("layout/home_item_view3_0".equals(tag)) {
            return new FrameRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view3 is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/home_item_view4_0".equals(tag)) {
            return new FrameListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view4 is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/home_item_view5_0".equals(tag)) {
            return new RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view5 is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/home_item_view6_0".equals(tag)) {
            return new FrameTextListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view6 is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/home_item_view7_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view7 is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/home_item_view8_0".equals(tag)) {
            return new ListFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view8 is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/home_item_view_genres_0".equals(tag)) {
            return new ImageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_view_genres is invalid. Received: " + tag);
        }
        // item_view3_item (index 61) and home_item_view3 (index 54) are unrelated entries with
        // different tags and different binding classes. Sharing a digit in their names ties them
        // to nothing.
        case  61: {
          if ("layout/item_view3_item_0".equals(tag)) {
            return new AvatarGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view3_item is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/item_view4_item_0".equals(tag)) {
            return new BookCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view4_item is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/item_view5_item_0".equals(tag)) {
            return new ItemBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view5_item is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/item_view6_item_0".equals(tag)) {
            return new ShapeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view6_item is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/item_view7_item_0".equals(tag)) {
            return new ProfileHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view7_item is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_view8_item_0".equals(tag)) {
            return new RoundedImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view8_item is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_view_genres_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_genres is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/layout_book_episodes_dialog_0".equals(tag)) {
            return new LinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_episodes_dialog is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/layout_book_episodes_item_0".equals(tag)) {
            return new UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_episodes_item is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/layout_book_history_item_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_history_item is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/layout_book_introduction_h_0".equals(tag)) {
            return new BookDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_introduction_h is invalid. Received: " + tag);
        }
        // layout_book_introduction_h2 (index 72) and layout_book_introduction_h (index 71) each
        // accept only their own tag. The trailing '2' is part of the full string compared here.
        case  72: {
          if ("layout/layout_book_introduction_h2_0".equals(tag)) {
            return new BookDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_introduction_h2 is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/layout_book_item_rank_0".equals(tag)) {
            return new BookInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_item_rank is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/layout_book_page_menu_0".equals(tag)) {
            return new ShapeButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_page_menu is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_book_share_0".equals(tag)) {
            return new ListItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_share is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_book_shelf_more_0".equals(tag)) {
            return new ShapeViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_shelf_more is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_book_shelf_secondary_item_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_shelf_secondary_item is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_book_tag_item_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_tag_item is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_bottom_menu_0".equals(tag)) {
            return new IndicatorTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_menu is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/layout_chapter_unlock_0".equals(tag)) {
            return new ContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chapter_unlock is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/layout_custom_loading_0".equals(tag)) {
            return new ProgressFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_loading is invalid. Received: " + tag);
        }
        // layout_customer_rating_bar comes after layout_custom_loading in the alphabetical order
        // because '_' sorts before 'e'. That is why it has index 82 and the loading layout has 81.
        case  82: {
          if ("layout/layout_customer_rating_bar_0".equals(tag)) {
            return new RatingStarsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_customer_rating_bar is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/layout_delete_history_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_delete_history is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/layout_empty_data_0".equals(tag)) {
            return new ProgressButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_data is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/layout_force_login_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_force_login is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/layout_home_bottom_navigation_new_0".equals(tag)) {
            return new ImageGuidelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_bottom_navigation_new is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/layout_image_flow_item_0".equals(tag)) {
            return new ItemImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_flow_item is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/layout_list_error_0".equals(tag)) {
            return new ImageMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_error is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/layout_preference_tag_item_0".equals(tag)) {
            return new FrameLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_tag_item is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/layout_recharge_pro_item_0".equals(tag)) {
            return new ShadowPercentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge_pro_item is invalid. Received: " + tag);
        }
        // layout_recharge_pro_item_quick (index 91) builds a different binding class from
        // layout_recharge_pro_item (index 90). Its tag adds '_quick' before the '_0' suffix, so
        // neither tag is accepted for the other layout.
        case  91: {
          if ("layout/layout_recharge_pro_item_quick_0".equals(tag)) {
            return new ShadowCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge_pro_item_quick is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/layout_search_result_item_0".equals(tag)) {
            return new BookItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/layout_setting_menu_0".equals(tag)) {
            return new PlayerControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_menu is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/layout_top_menu_0".equals(tag)) {
            return new ItemCardBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_menu is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/layout_top_up_success_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top_up_success is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/layout_unlock_book_0".equals(tag)) {
            return new BookInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unlock_book is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/layout_unlock_more_chapters_0".equals(tag)) {
            return new ContentProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_unlock_more_chapters is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/layout_version_update_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_version_update is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/rank_header_view_0".equals(tag)) {
            return new PageDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_header_view is invalid. Received: " + tag);
        }
        // Worked example near the end of the table: R.layout.recharge_tip_dialog maps to index
        // 100. A root tagged 'layout/recharge_tip_dialog_0' returns a new FaqPageBinding; any
        // other tag throws.
        case  100: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new FaqPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        // This is the last case, and its number equals the largest index in layoutIdToIndex. The
        // cases run 1 to 101 without a gap, so every registered layout currently has a case.
        case  101: {
          if ("layout/view_directional_recall_0".equals(tag)) {
            return new ConstraintCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_directional_recall is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for an unregistered layout id or an index with no case. A
    // registered layout that has a case never gets here, because that case either returns or
    // throws.
    return null;
  }

  /**
   * Does the reverse of the tag check, turning a tag such as 'layout/activity_splash_0' into
   * R.layout.activity_splash through LayoutIdLookup. It answers 0 for a null tag and for any
   * string not in the table, such as 'layout/activity_splash_1' or 'activity_splash'. So 0 is the
   * not-found value here, as it is in layoutIdToIndex.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutIdLookup is referenced, so a call with null does not load
    // that nested class or fill its table.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutIdLookup.tagToLayoutId runs that nested class's static block, which
    // fills all 101 entries once. Later calls reuse the filled map.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    // The map holds Integer objects, so a missing key comes back as null. Testing before unboxing
    // avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The app's bindings declare no variable that setVariable or this lookup would name, so no BR
   * id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, including 0 and negative values.
    return null;
  }

  /**
   * Returns a new, empty, mutable list on every call, so a caller that adds to it does not change
   * what later calls return. This mapper names no other mappers to consult.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library on the class path ships data-bound layouts: BRVAH 3.0.14 has no mapper, and the
    // databinding adapters' mapper is not in the build, so there is nothing to add.
    return new ArrayList<DataBinderMapper>(0);
  }

  // Maps view tags ("layout/<name>_0") back to their layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in the getDataBinder switch. Values are layout ids
     * that are keys in layoutIdToIndex, so each tag leads back to the case that accepts it. Round
     * trip: getLayoutId('layout/fragment_home_0') gives R.layout.fragment_home, layoutIdToIndex
     * gives 45, and case 45 builds a FragmentPageBinding. The constructor argument is only an
     * initial capacity; the map grows as entries are added.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(101);

    static {
      // Every key has the form 'layout/' + layout name + '_0', the same literal the matching
      // switch case compares against. If a key were spelled differently from its case literal,
      // getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      tagToLayoutId.put("layout/activity_auto_unlock_0", R.layout.activity_auto_unlock);
      tagToLayoutId.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      tagToLayoutId.put("layout/activity_book_read_0", R.layout.activity_book_read);
      tagToLayoutId.put("layout/activity_close_account_0", R.layout.activity_close_account);
      tagToLayoutId.put("layout/activity_create_account_0", R.layout.activity_create_account);
      tagToLayoutId.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      tagToLayoutId.put("layout/activity_featured_classify_0", R.layout.activity_featured_classify);
      tagToLayoutId.put("layout/activity_featured_rating_0", R.layout.activity_featured_rating);
      tagToLayoutId.put("layout/activity_genres_books_0", R.layout.activity_genres_books);
      tagToLayoutId.put("layout/activity_home_0", R.layout.activity_home);
      tagToLayoutId.put("layout/activity_inbox_0", R.layout.activity_inbox);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_login_email_0", R.layout.activity_login_email);
      tagToLayoutId.put("layout/activity_not_found_0", R.layout.activity_not_found);
      tagToLayoutId.put("layout/activity_pass_card_0", R.layout.activity_pass_card);
      tagToLayoutId.put("layout/activity_profile_0", R.layout.activity_profile);
      tagToLayoutId.put("layout/activity_rank_0", R.layout.activity_rank);
      tagToLayoutId.put("layout/activity_read_last_0", R.layout.activity_read_last);
      tagToLayoutId.put("layout/activity_recharge_0", R.layout.activity_recharge);
      tagToLayoutId.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      tagToLayoutId.put("layout/activity_reset_password_verify_0", R.layout.activity_reset_password_verify);
      tagToLayoutId.put("layout/activity_rewards_0", R.layout.activity_rewards);
      tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
      tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_user_info_0", R.layout.activity_user_info);
      tagToLayoutId.put("layout/activity_verification_mail_0", R.layout.activity_verification_mail);
      tagToLayoutId.put("layout/auto_layout_text_view_0", R.layout.auto_layout_text_view);
      tagToLayoutId.put("layout/coins_and_bonus_dialog_0", R.layout.coins_and_bonus_dialog);
      tagToLayoutId.put("layout/dialog_base_glossary_0", R.layout.dialog_base_glossary);
      tagToLayoutId.put("layout/dialog_book_more_0", R.layout.dialog_book_more);
      tagToLayoutId.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      tagToLayoutId.put("layout/dialog_photo_select_0", R.layout.dialog_photo_select);
      tagToLayoutId.put("layout/dialog_quick_pay_0", R.layout.dialog_quick_pay);
      tagToLayoutId.put("layout/dialog_read_back_confirm_0", R.layout.dialog_read_back_confirm);
      tagToLayoutId.put("layout/dialog_recommend_book_0", R.layout.dialog_recommend_book);
      tagToLayoutId.put("layout/dialog_reward_info_0", R.layout.dialog_reward_info);
      tagToLayoutId.put("layout/dialog_scroll_speed_setter_0", R.layout.dialog_scroll_speed_setter);
      tagToLayoutId.put("layout/dialog_verity_email_0", R.layout.dialog_verity_email);
      tagToLayoutId.put("layout/dialog_welfare_task_list_0", R.layout.dialog_welfare_task_list);
      tagToLayoutId.put("layout/fragment_book_shelf_0", R.layout.fragment_book_shelf);
      tagToLayoutId.put("layout/fragment_event_0", R.layout.fragment_event);
      tagToLayoutId.put("layout/fragment_genres_0", R.layout.fragment_genres);
      tagToLayoutId.put("layout/fragment_h5_0", R.layout.fragment_h5);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_library_0", R.layout.fragment_home_library);
      tagToLayoutId.put("layout/fragment_home_profile_0", R.layout.fragment_home_profile);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_pass_card_history_0", R.layout.fragment_pass_card_history);
      tagToLayoutId.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      // home_banner_layout and home_banner_layout2 are separate keys. HashMap matches whole
      // strings, so neither tag can resolve to the other layout's id.
      tagToLayoutId.put("layout/home_banner_layout_0", R.layout.home_banner_layout);
      tagToLayoutId.put("layout/home_banner_layout2_0", R.layout.home_banner_layout2);
      // The order of puts in this block does not affect lookups. It follows the index table,
      // including the absence of a home_item_view2 entry.
      tagToLayoutId.put("layout/home_item_view1_0", R.layout.home_item_view1);
      tagToLayoutId.put("layout/home_item_view3_0", R.layout.home_item_view3);
      tagToLayoutId.put("layout/home_item_view4_0", R.layout.home_item_view4);
      tagToLayoutId.put("layout/home_item_view5_0", R.layout.home_item_view5);
      tagToLayoutId.put("layout/home_item_view6_0", R.layout.home_item_view6);
      tagToLayoutId.put("layout/home_item_view7_0", R.layout.home_item_view7);
      tagToLayoutId.put("layout/home_item_view8_0", R.layout.home_item_view8);
      tagToLayoutId.put("layout/home_item_view_genres_0", R.layout.home_item_view_genres);
      tagToLayoutId.put("layout/item_view3_item_0", R.layout.item_view3_item);
      tagToLayoutId.put("layout/item_view4_item_0", R.layout.item_view4_item);
      tagToLayoutId.put("layout/item_view5_item_0", R.layout.item_view5_item);
      tagToLayoutId.put("layout/item_view6_item_0", R.layout.item_view6_item);
      tagToLayoutId.put("layout/item_view7_item_0", R.layout.item_view7_item);
      tagToLayoutId.put("layout/item_view8_item_0", R.layout.item_view8_item);
      tagToLayoutId.put("layout/item_view_genres_0", R.layout.item_view_genres);
      tagToLayoutId.put("layout/layout_book_episodes_dialog_0", R.layout.layout_book_episodes_dialog);
      tagToLayoutId.put("layout/layout_book_episodes_item_0", R.layout.layout_book_episodes_item);
      tagToLayoutId.put("layout/layout_book_history_item_0", R.layout.layout_book_history_item);
      tagToLayoutId.put("layout/layout_book_introduction_h_0", R.layout.layout_book_introduction_h);
      tagToLayoutId.put("layout/layout_book_introduction_h2_0", R.layout.layout_book_introduction_h2);
      tagToLayoutId.put("layout/layout_book_item_rank_0", R.layout.layout_book_item_rank);
      tagToLayoutId.put("layout/layout_book_page_menu_0", R.layout.layout_book_page_menu);
      tagToLayoutId.put("layout/layout_book_share_0", R.layout.layout_book_share);
      tagToLayoutId.put("layout/layout_book_shelf_more_0", R.layout.layout_book_shelf_more);
      tagToLayoutId.put("layout/layout_book_shelf_secondary_item_0", R.layout.layout_book_shelf_secondary_item);
      tagToLayoutId.put("layout/layout_book_tag_item_0", R.layout.layout_book_tag_item);
      tagToLayoutId.put("layout/layout_bottom_menu_0", R.layout.layout_bottom_menu);
      tagToLayoutId.put("layout/layout_chapter_unlock_0", R.layout.layout_chapter_unlock);
      tagToLayoutId.put("layout/layout_custom_loading_0", R.layout.layout_custom_loading);
      tagToLayoutId.put("layout/layout_customer_rating_bar_0", R.layout.layout_customer_rating_bar);
      tagToLayoutId.put("layout/layout_delete_history_0", R.layout.layout_delete_history);
      tagToLayoutId.put("layout/layout_empty_data_0", R.layout.layout_empty_data);
      tagToLayoutId.put("layout/layout_force_login_0", R.layout.layout_force_login);
      tagToLayoutId.put("layout/layout_home_bottom_navigation_new_0", R.layout.layout_home_bottom_navigation_new);
      tagToLayoutId.put("layout/layout_image_flow_item_0", R.layout.layout_image_flow_item);
      tagToLayoutId.put("layout/layout_list_error_0", R.layout.layout_list_error);
      tagToLayoutId.put("layout/layout_preference_tag_item_0", R.layout.layout_preference_tag_item);
      tagToLayoutId.put("layout/layout_recharge_pro_item_0", R.layout.layout_recharge_pro_item);
      tagToLayoutId.put("layout/layout_recharge_pro_item_quick_0", R.layout.layout_recharge_pro_item_quick);
      tagToLayoutId.put("layout/layout_search_result_item_0", R.layout.layout_search_result_item);
      tagToLayoutId.put("layout/layout_setting_menu_0", R.layout.layout_setting_menu);
      tagToLayoutId.put("layout/layout_top_menu_0", R.layout.layout_top_menu);
      tagToLayoutId.put("layout/layout_top_up_success_0", R.layout.layout_top_up_success);
      tagToLayoutId.put("layout/layout_unlock_book_0", R.layout.layout_unlock_book);
      tagToLayoutId.put("layout/layout_unlock_more_chapters_0", R.layout.layout_unlock_more_chapters);
      tagToLayoutId.put("layout/layout_version_update_0", R.layout.layout_version_update);
      tagToLayoutId.put("layout/rank_header_view_0", R.layout.rank_header_view);
      tagToLayoutId.put("layout/recharge_tip_dialog_0", R.layout.recharge_tip_dialog);
      // This is the last of 101 entries, one for each layout in layoutIdToIndex. If the same key
      // were put twice, only the later layout id would remain.
      tagToLayoutId.put("layout/view_directional_recall_0", R.layout.view_directional_recall);
    }
  }
}
