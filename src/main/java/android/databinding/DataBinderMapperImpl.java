/*
 * Turns a layout resource id plus its inflated root view into the generated binding object for
 * that layout, and turns a root-view tag string back into a layout id. getDataBinder switches on
 * the id and reads the view's tag. It throws if the tag is missing or does not match what that
 * layout expects, and otherwise constructs the binding class assigned to the layout, passing the
 * component and view straight through. getLayoutId is the reverse lookup: a tag string that
 * getDataBinder accepts becomes the id it switches on, and a null or unknown tag gives 0. A few
 * layouts accept more than one tag, one per resource qualifier, and build a different class for
 * each; the mapper holds no state, so calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.tedbree.eventbree.corporate.R;
import com.zoho.backstage.databinding.AccountSettingsEditBinding;
import com.zoho.backstage.databinding.AccountSettingsItemBinding;
import com.zoho.backstage.databinding.AccountSettingsProfileBinding;
import com.zoho.backstage.databinding.ActionItemBinding;
import com.zoho.backstage.databinding.ActivityAccountSettingsBinding;
import com.zoho.backstage.databinding.ActivityAnnouncementBinding;
import com.zoho.backstage.databinding.ActivityBaseEventBinding;
import com.zoho.backstage.databinding.ActivityClaimTicketsBinding;
import com.zoho.backstage.databinding.ActivityCreateChannelBinding;
import com.zoho.backstage.databinding.ActivityDiscussionsChannelBinding;
import com.zoho.backstage.databinding.ActivityEventBaseBinding;
import com.zoho.backstage.databinding.ActivityEventSettingsBinding;
import com.zoho.backstage.databinding.ActivityGalleryAttachmentViewerBinding;
import com.zoho.backstage.databinding.ActivityGetInTouchBinding;
import com.zoho.backstage.databinding.ActivityLoginBinding;
import com.zoho.backstage.databinding.ActivityMainBinding;
import com.zoho.backstage.databinding.ActivityOnboardingBinding;
import com.zoho.backstage.databinding.ActivityPrivacyPolicyBinding;
import com.zoho.backstage.databinding.ActivityProfileEditBinding;
import com.zoho.backstage.databinding.ActivitySettingsBinding;
import com.zoho.backstage.databinding.ActivitySpeakerBinding;
import com.zoho.backstage.databinding.AddMemberItemBinding;
import com.zoho.backstage.databinding.AgendaFilterBottomSheetBinding;
import com.zoho.backstage.databinding.AgendaFilterItemBinding;
import com.zoho.backstage.databinding.AgendaHeaderBinding;
import com.zoho.backstage.databinding.AgendaItemBinding;
import com.zoho.backstage.databinding.AgendaListBinding;
import com.zoho.backstage.databinding.AgendaSessionBinding;
import com.zoho.backstage.databinding.AgendaTabBinding;
import com.zoho.backstage.databinding.AgendaTagBinding;
import com.zoho.backstage.databinding.AgendaTrackBinding;
import com.zoho.backstage.databinding.AnnouncementBinding;
import com.zoho.backstage.databinding.AnnouncementCommentBinding;
import com.zoho.backstage.databinding.AnnouncementItemBinding;
import com.zoho.backstage.databinding.AnnouncementTitleBinding;
import com.zoho.backstage.databinding.AvatarTextBinding;
import com.zoho.backstage.databinding.BottomDialogSessionBinding;
import com.zoho.backstage.databinding.BottomSheetDialogWrapperBinding;
import com.zoho.backstage.databinding.ButtonItemBinding;
import com.zoho.backstage.databinding.BuyTicketActionButtonBinding;
import com.zoho.backstage.databinding.BuyTicketSuccessDialogBinding;
import com.zoho.backstage.databinding.CameraOptionsDialogBinding;
import com.zoho.backstage.databinding.CardItemBinding;
import com.zoho.backstage.databinding.ChannelDetailBottomSheetBinding;
import com.zoho.backstage.databinding.ChannelItemBinding;
import com.zoho.backstage.databinding.CheckableItemBinding;
import com.zoho.backstage.databinding.CircularPagerBinding;
import com.zoho.backstage.databinding.CommentItemBinding;
import com.zoho.backstage.databinding.CountDownTimerBinding;
import com.zoho.backstage.databinding.CustomSectionListBinding;
import com.zoho.backstage.databinding.CustomSectionTextBinding;
import com.zoho.backstage.databinding.DescriptionTextBinding;
import com.zoho.backstage.databinding.DialogRunningSessionsBinding;
import com.zoho.backstage.databinding.DiscussionCardBinding;
import com.zoho.backstage.databinding.DiscussionItemLdrtlBinding;
import com.zoho.backstage.databinding.MyChannelListItemBinding;
import com.zoho.backstage.databinding.DiscussionItemBinding;
import com.zoho.backstage.databinding.DiscussionTabHeaderBinding;
import com.zoho.backstage.databinding.DiscussionsAvailableChannelListBinding;
import com.zoho.backstage.databinding.DiscussionsMyChannelListBinding;
import com.zoho.backstage.databinding.DividerItemBinding;
import com.zoho.backstage.databinding.DividerRowBinding;
import com.zoho.backstage.databinding.EmbedBinding;
import com.zoho.backstage.databinding.EmptyStateBinding;
import com.zoho.backstage.databinding.EventListBinding;
import com.zoho.backstage.databinding.EventListItemBinding;
import com.zoho.backstage.databinding.EventListingItemHeaderBinding;
import com.zoho.backstage.databinding.EventOverBinding;
import com.zoho.backstage.databinding.EventStartedBinding;
import com.zoho.backstage.databinding.FragmentAgendaBinding;
import com.zoho.backstage.databinding.FragmentClaimTicketEnterBinding;
import com.zoho.backstage.databinding.FragmentDiscussionsBinding;
import com.zoho.backstage.databinding.FragmentGalleryBinding;
import com.zoho.backstage.databinding.FragmentHomeBinding;
import com.zoho.backstage.databinding.FragmentMySessionsBinding;
import com.zoho.backstage.databinding.FragmentSpeakersBinding;
import com.zoho.backstage.databinding.GalleryAttachmentItemBinding;
import com.zoho.backstage.databinding.GalleryCommentBinding;
import com.zoho.backstage.databinding.GalleryFullScreenBinding;
import com.zoho.backstage.databinding.GalleryFullScreenItemBinding;
import com.zoho.backstage.databinding.LikedPeopleItemBinding;
import com.zoho.backstage.databinding.GalleryItemBinding;
import com.zoho.backstage.databinding.GalleryListBinding;
import com.zoho.backstage.databinding.GalleryPreviewThumbnailBinding;
import com.zoho.backstage.databinding.GalleryUploadPreviewBinding;
import com.zoho.backstage.databinding.GetInTouchFormBinding;
import com.zoho.backstage.databinding.HomeDescriptionDialogBinding;
import com.zoho.backstage.databinding.HomeFeaturedSessionItemBinding;
import com.zoho.backstage.databinding.HomeListBinding;
import com.zoho.backstage.databinding.HomeSessionTextBinding;
import com.zoho.backstage.databinding.HomeSponsorListBinding;
import com.zoho.backstage.databinding.HotelItemBinding;
import com.zoho.backstage.databinding.IconItemBinding;
import com.zoho.backstage.databinding.IconTextBinding;
import com.zoho.backstage.databinding.ImageDialogBinding;
import com.zoho.backstage.databinding.LanguageChooserDialogBinding;
import com.zoho.backstage.databinding.LikedPeopleDialogBinding;
import com.zoho.backstage.databinding.LoginIdEnterFragmentBinding;
import com.zoho.backstage.databinding.LoginOtpValidatorFragmentBinding;
import com.zoho.backstage.databinding.LoginUpdateEmailFragmentBinding;
import com.zoho.backstage.databinding.MemberAvatarBinding;
import com.zoho.backstage.databinding.MyTicketBinding;
import com.zoho.backstage.databinding.MyTicketsListBinding;
import com.zoho.backstage.databinding.NavigationDrawerBinding;
import com.zoho.backstage.databinding.NotificationBadgeBinding;
import com.zoho.backstage.databinding.OnboardingContentBinding;
import com.zoho.backstage.databinding.PageAppBarBinding;
import com.zoho.backstage.databinding.PanoramicViewBinding;
import com.zoho.backstage.databinding.PreviewTagBinding;
import com.zoho.backstage.databinding.ProfileCardBinding;
import com.zoho.backstage.databinding.ProfileItemBinding;
import com.zoho.backstage.databinding.ProgressBarBinding;
import com.zoho.backstage.databinding.ProgressDialogBinding;
import com.zoho.backstage.databinding.QuoteCardBinding;
import com.zoho.backstage.databinding.RadioOptionBinding;
import com.zoho.backstage.databinding.SectionItemBinding;
import com.zoho.backstage.databinding.SectionTextOverflowDialogBinding;
import com.zoho.backstage.databinding.SectionWrapperBinding;
import com.zoho.backstage.databinding.SessionItemBinding;
import com.zoho.backstage.databinding.SessionTitleBinding;
import com.zoho.backstage.databinding.SettingsRowBinding;
import com.zoho.backstage.databinding.SingleImageBinding;
import com.zoho.backstage.databinding.SocialProfileDropDownBinding;
import com.zoho.backstage.databinding.SocialProfileEditTextBinding;
import com.zoho.backstage.databinding.SocialProfileSelectedItemBinding;
import com.zoho.backstage.databinding.SpeakerAvatarBinding;
import com.zoho.backstage.databinding.SpeakerDescriptionBinding;
import com.zoho.backstage.databinding.SpeakerItemBinding2;
import com.zoho.backstage.databinding.SpeakerItemBinding;
import com.zoho.backstage.databinding.SectionFeaturedSpeakersBinding;
import com.zoho.backstage.databinding.SpeakerListBinding;
import com.zoho.backstage.databinding.SpeakerSessionDateBinding;
import com.zoho.backstage.databinding.SpeakerSessionHeaderBinding;
import com.zoho.backstage.databinding.SpeakerSkillsBinding;
import com.zoho.backstage.databinding.SpeakerTagsBinding;
import com.zoho.backstage.databinding.SpeakersSectionBinding;
import com.zoho.backstage.databinding.SponsorBenefitItemBinding;
import com.zoho.backstage.databinding.SponsorBenefitRecyclerBinding;
import com.zoho.backstage.databinding.SponsorCategoryTabHeaderBinding;
import com.zoho.backstage.databinding.SponsorDetailBinding2;
import com.zoho.backstage.databinding.SponsorDetailBinding;
import com.zoho.backstage.databinding.SponsorItemBinding;
import com.zoho.backstage.databinding.SponsorsFragmentBinding;
import com.zoho.backstage.databinding.TestimonialListBinding;
import com.zoho.backstage.databinding.TextViewBinding;
import com.zoho.backstage.databinding.TicketCardBinding;
import com.zoho.backstage.databinding.TicketFragmentBinding;
import com.zoho.backstage.databinding.TicketItemBinding;
import com.zoho.backstage.databinding.TicketListBinding;
import com.zoho.backstage.databinding.ToolbarBinding;
import com.zoho.backstage.databinding.ToolbarRecyclerBinding;
import com.zoho.backstage.databinding.VenueDetailBinding;
import com.zoho.backstage.databinding.VenueFragmentBinding;
import com.zoho.backstage.databinding.VenueHotelBinding;
import com.zoho.backstage.databinding.ViewPagerIndicatorBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutBinding;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBindingEnImpl;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutModalBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBindingEnImpl;
import com.zoho.showtime.viewer_aar.databinding.MicAccessLayoutNormalBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.PresentationActivityBinding;
import com.zoho.showtime.viewer_aar.databinding.QuestionsListActionBarCustomBindingImpl;
import com.zoho.showtime.viewer_aar.databinding.QuestionsListActionBarCustomBindingV21Impl;
import com.zoho.showtime.viewer_aar.databinding.SessionRegistrationLayoutBinding;
import com.zoho.showtime.viewer_aar.databinding.ViewPresentationBroadcastBottomBarBinding;
import com.zoho.zanalytics.ShakeBinding;
import com.zoho.zanalytics.databinding.ActivityZanalyticsSettingsBinding;
import com.zoho.zanalytics.databinding.JanalyticsFeedbackDialogBinding;
import com.zoho.zanalytics.databinding.ShakeDialogBinding;
import com.zoho.zanalytics.databinding.VersionAlertBinding;

/**
 * Overrides the three lookups of DataBinderMapper with fixed tables written as switch statements;
 * it has no fields, so one instance can serve any number of calls and results depend only on the
 * arguments.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  // The root view of each layout carries a "layout[-qualifier]/<name>_0" tag that picks the binding class.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The switch selects a case by id before the tag is read, so pairing an id with a view
    // inflated from a different layout ends in an exception rather than a binding of the wrong
    // type. Case labels must be distinct compile-time constants, so every layout id used here,
    // whichever R class it comes from, has to be a final int whose value differs from all other
    // labels.
    switch (layoutId) {
      // Trace of the common path: with R.layout.activity_account_settings and a root tagged
      // "layout/activity_account_settings_0", both checks pass and an
      // ActivityAccountSettingsBinding is returned; each case below repeats this
      // check-then-construct shape, a few of them with two accepted tags.
      case R.layout.activity_account_settings: {
        // getTag returns whatever object was last set on the root view; only the exact String
        // literal below lets this case proceed.
        Object tag = view.getTag();
        // A view with no tag is reported with a plain RuntimeException, while a tag that is
        // present but wrong gets IllegalArgumentException, so the two failures surface as
        // different exception types.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag of some non-String type simply compares
        // false and lands in the IllegalArgumentException instead of raising ClassCastException;
        // for example a view tagged "layout/activity_settings_0" passed with this id is rejected
        // here.
        if (!"layout/activity_account_settings_0".equals(tag)) {
          // String concatenation calls toString on the received tag, so the offending value is
          // visible in the exception message whatever its type.
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        // The binding gets the same component and view that were passed in; this mapper keeps no
        // reference to the result, so the caller owns it.
        return new ActivityAccountSettingsBinding(bindingComponent, view);
      }
      // Only the unqualified "layout/activity_announcement_0" passes here; qualified strings such
      // as the layout-en or layout-ldrtl ones accepted further down are not listed for this layout
      // and would throw.
      case R.layout.activity_announcement: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_announcement_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
        }
        return new ActivityAnnouncementBinding(bindingComponent, view);
      }
      // The layout name and class name differ: activity_announcement_comment yields
      // AnnouncementCommentBinding, so code casting the returned ViewDataBinding for this layout
      // must cast to that class.
      case R.layout.activity_announcement_comment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_announcement_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_announcement_comment is invalid. Received: " + tag);
        }
        return new AnnouncementCommentBinding(bindingComponent, view);
      }
      // activity_app_settings is bound with ToolbarRecyclerBinding; the class is chosen per id in
      // this table, not derived from the layout name, so renaming either side means editing this
      // case and the matching tag in getLayoutId together.
      case R.layout.activity_app_settings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_app_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
        }
        return new ToolbarRecyclerBinding(bindingComponent, view);
      }
      // Returns ActivityBaseEventBinding for "layout/activity_base_event_0"; activity_event_base,
      // a separate case below, has its own id, tag and class, and the two are not interchangeable.
      case R.layout.activity_base_event: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_base_event_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_base_event is invalid. Received: " + tag);
        }
        return new ActivityBaseEventBinding(bindingComponent, view);
      }
      // Maps to ActivityCreateChannelBinding; a root tagged for any other layout, even another
      // channel layout, fails the equals test and throws with that tag in the message.
      case R.layout.activity_create_channel: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_create_channel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_create_channel is invalid. Received: " + tag);
        }
        return new ActivityCreateChannelBinding(bindingComponent, view);
      }
      // ActivityDiscussionsChannelBinding is constructed only after both checks; the checks only
      // read the tag, so a rejected call leaves the view unchanged for a retry with the right id.
      case R.layout.activity_discussions_channel: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_discussions_channel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_discussions_channel is invalid. Received: " + tag);
        }
        return new ActivityDiscussionsChannelBinding(bindingComponent, view);
      }
      // Counterpart of activity_base_event: R.layout.activity_event_base with the tag
      // "layout/activity_event_base_0" returns ActivityEventBaseBinding.
      case R.layout.activity_event_base: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_event_base_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_event_base is invalid. Received: " + tag);
        }
        return new ActivityEventBaseBinding(bindingComponent, view);
      }
      // Maps to ActivityEventSettingsBinding; activity_settings and activity_app_settings each
      // have their own case and class, so the three settings layouts produce three different
      // types.
      case R.layout.activity_event_settings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_event_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_event_settings is invalid. Received: " + tag);
        }
        return new ActivityEventSettingsBinding(bindingComponent, view);
      }
      // The layout and its tag keep the spelling attachement while the class is
      // ActivityGalleryAttachmentViewerBinding; the tag literal must match the layout name letter
      // for letter or getDataBinder and getLayoutId stop agreeing.
      case R.layout.activity_gallery_attachement_viewer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gallery_attachement_viewer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gallery_attachement_viewer is invalid. Received: " + tag);
        }
        return new ActivityGalleryAttachmentViewerBinding(bindingComponent, view);
      }
      // activity_gallery_comment yields GalleryCommentBinding, with no Activity prefix; the layout
      // gallery_comment_item further down yields CommentItemBinding instead.
      case R.layout.activity_gallery_comment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gallery_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gallery_comment is invalid. Received: " + tag);
        }
        return new GalleryCommentBinding(bindingComponent, view);
      }
      // activity_gallery_full_screen is bound with GalleryFullScreenBinding, while
      // gallery_full_screen_item gets GalleryFullScreenItemBinding in a later case.
      case R.layout.activity_gallery_full_screen: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gallery_full_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gallery_full_screen is invalid. Received: " + tag);
        }
        return new GalleryFullScreenBinding(bindingComponent, view);
      }
      // activity_gallery_upload_preview yields GalleryUploadPreviewBinding; the tag string keeps
      // the full layout name including its activity_ prefix even though the class drops it.
      case R.layout.activity_gallery_upload_preview: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_gallery_upload_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_gallery_upload_preview is invalid. Received: " + tag);
        }
        return new GalleryUploadPreviewBinding(bindingComponent, view);
      }
      // ActivityGetInTouchBinding for this layout; home_section_get_in_touch has a separate case
      // that returns GetInTouchFormBinding.
      case R.layout.activity_get_in_touch: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_get_in_touch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_get_in_touch is invalid. Received: " + tag);
        }
        return new ActivityGetInTouchBinding(bindingComponent, view);
      }
      // Maps activity_login to ActivityLoginBinding; login_id_enter_fragment,
      // login_otp_validator_fragment and login_update_email_fragment each have their own cases and
      // classes.
      case R.layout.activity_login: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_login_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        return new ActivityLoginBinding(bindingComponent, view);
      }
      // ActivityOnboardingBinding; onboarding_content and onboarding_page_indicator are separate
      // layouts with their own ids and classes.
      case R.layout.activity_onboarding: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_onboarding_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        return new ActivityOnboardingBinding(bindingComponent, view);
      }
      // activity_portal_main is bound with ActivityMainBinding; the word portal does not appear in
      // the class name, so searching by layout name will not find the class, but this case will.
      case R.layout.activity_portal_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_portal_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_portal_main is invalid. Received: " + tag);
        }
        return new ActivityMainBinding(bindingComponent, view);
      }
      // activity_privacy_policy yields ActivityPrivacyPolicyBinding, the same class the next case
      // returns for activity_privacy_settings.
      case R.layout.activity_privacy_policy: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_privacy_policy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        return new ActivityPrivacyPolicyBinding(bindingComponent, view);
      }
      // activity_privacy_settings also returns ActivityPrivacyPolicyBinding. Trace:
      // getLayoutId("layout/activity_privacy_settings_0") gives
      // R.layout.activity_privacy_settings, this case accepts only that tag, and the result is the
      // same class as for activity_privacy_policy, so the two layouts share one binding type.
      case R.layout.activity_privacy_settings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_privacy_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        return new ActivityPrivacyPolicyBinding(bindingComponent, view);
      }
      // ActivityProfileEditBinding; the separate layout profile_edit maps to
      // AccountSettingsEditBinding, so the two profile edit layouts yield different classes.
      case R.layout.activity_profile_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_profile_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        return new ActivityProfileEditBinding(bindingComponent, view);
      }
      // Maps the tag "layout/activity_settings_0" to ActivitySettingsBinding; the
      // settings_list_item and settings_toolbar layouts are mapped near the end.
      case R.layout.activity_settings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        return new ActivitySettingsBinding(bindingComponent, view);
      }
      // ActivitySpeakerBinding; the speaker_* item layouts further down each map to their own
      // classes.
      case R.layout.activity_speaker: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_speaker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_speaker is invalid. Received: " + tag);
        }
        return new ActivitySpeakerBinding(bindingComponent, view);
      }
      // AgendaFilterBottomSheetBinding; the layouts agenda_filter_child_item and
      // agenda_filter_parent_item are mapped in the next two cases.
      case R.layout.agenda_filter_bottom_sheet: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_filter_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_filter_bottom_sheet is invalid. Received: " + tag);
        }
        return new AgendaFilterBottomSheetBinding(bindingComponent, view);
      }
      // agenda_filter_child_item yields AgendaFilterItemBinding while the parent item in the next
      // case yields AgendaItemBinding; the class names do not follow the child/parent naming of
      // the layouts.
      case R.layout.agenda_filter_child_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_filter_child_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_filter_child_item is invalid. Received: " + tag);
        }
        return new AgendaFilterItemBinding(bindingComponent, view);
      }
      // agenda_filter_parent_item is bound with AgendaItemBinding, so a caller inflating this
      // layout must cast to that class, not to AgendaFilterItemBinding.
      case R.layout.agenda_filter_parent_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_filter_parent_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_filter_parent_item is invalid. Received: " + tag);
        }
        return new AgendaItemBinding(bindingComponent, view);
      }
      // agenda_filter_tag yields AgendaTagBinding for the tag "layout/agenda_filter_tag_0".
      case R.layout.agenda_filter_tag: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_filter_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_filter_tag is invalid. Received: " + tag);
        }
        return new AgendaTagBinding(bindingComponent, view);
      }
      // agenda_layout yields AgendaTrackBinding, and section_agenda_layout further down yields
      // AgendaTabBinding; the two similarly named layouts are not interchangeable.
      case R.layout.agenda_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_layout is invalid. Received: " + tag);
        }
        return new AgendaTrackBinding(bindingComponent, view);
      }
      // agenda_single_day_tab yields SessionTitleBinding, a class name unrelated to the layout
      // name, so callers inflating this layout must cast to SessionTitleBinding.
      case R.layout.agenda_single_day_tab: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_single_day_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_single_day_tab is invalid. Received: " + tag);
        }
        return new SessionTitleBinding(bindingComponent, view);
      }
      // agenda_tab_header yields AgendaHeaderBinding; sponsor_category_tab_header and
      // discussion_tab_header have their own cases and classes.
      case R.layout.agenda_tab_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/agenda_tab_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for agenda_tab_header is invalid. Received: " + tag);
        }
        return new AgendaHeaderBinding(bindingComponent, view);
      }
      // announcement_comment_item is bound with AnnouncementBinding, while announcement_item two
      // cases down yields AnnouncementItemBinding.
      case R.layout.announcement_comment_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/announcement_comment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for announcement_comment_item is invalid. Received: " + tag);
        }
        return new AnnouncementBinding(bindingComponent, view);
      }
      // announcement_comment_sub_header yields AnnouncementTitleBinding.
      case R.layout.announcement_comment_sub_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/announcement_comment_sub_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for announcement_comment_sub_header is invalid. Received: " + tag);
        }
        return new AnnouncementTitleBinding(bindingComponent, view);
      }
      // announcement_item yields AnnouncementItemBinding for "layout/announcement_item_0".
      case R.layout.announcement_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/announcement_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for announcement_item is invalid. Received: " + tag);
        }
        return new AnnouncementItemBinding(bindingComponent, view);
      }
      // BottomDialogSessionBinding; a matching id with a wrongly tagged view throws here, unlike
      // an id with no case at all, which reaches the default branch and returns null.
      case R.layout.bottom_dialog_session: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/bottom_dialog_session_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_dialog_session is invalid. Received: " + tag);
        }
        return new BottomDialogSessionBinding(bindingComponent, view);
      }
      // BottomSheetDialogWrapperBinding for bottom_sheet_dialog_wrapper; as with every single-tag
      // case, the check is exact string equality, so case or spacing differences in the tag are
      // rejected.
      case R.layout.bottom_sheet_dialog_wrapper: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/bottom_sheet_dialog_wrapper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_wrapper is invalid. Received: " + tag);
        }
        return new BottomSheetDialogWrapperBinding(bindingComponent, view);
      }
      // BuyTicketActionButtonBinding; the tag literal, the error message and the id all name
      // buy_ticket_action_button, and all three must change together along with the tag in
      // getLayoutId.
      case R.layout.buy_ticket_action_button: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/buy_ticket_action_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_ticket_action_button is invalid. Received: " + tag);
        }
        return new BuyTicketActionButtonBinding(bindingComponent, view);
      }
      // BuyTicketSuccessDialogBinding for buy_ticket_success_dialog.
      case R.layout.buy_ticket_success_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/buy_ticket_success_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for buy_ticket_success_dialog is invalid. Received: " + tag);
        }
        return new BuyTicketSuccessDialogBinding(bindingComponent, view);
      }
      // ChannelDetailBottomSheetBinding for channel_detail_bottom_sheet.
      case R.layout.channel_detail_bottom_sheet: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_detail_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_detail_bottom_sheet is invalid. Received: " + tag);
        }
        return new ChannelDetailBottomSheetBinding(bindingComponent, view);
      }
      // channel_member_list_item yields AvatarTextBinding, a name that does not mention channels
      // or members.
      case R.layout.channel_member_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_member_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_member_list_item is invalid. Received: " + tag);
        }
        return new AvatarTextBinding(bindingComponent, view);
      }
      // channel_message_header yields ChannelItemBinding.
      case R.layout.channel_message_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_message_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_message_header is invalid. Received: " + tag);
        }
        return new ChannelItemBinding(bindingComponent, view);
      }
      // channel_message_received_item yields ProfileItemBinding.
      case R.layout.channel_message_received_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/channel_message_received_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for channel_message_received_item is invalid. Received: " + tag);
        }
        return new ProfileItemBinding(bindingComponent, view);
      }
      // city_chooser_dialog yields DiscussionCardBinding; the class name gives no hint of the
      // layout, so find the class from this case rather than by name.
      case R.layout.city_chooser_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/city_chooser_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for city_chooser_dialog is invalid. Received: " + tag);
        }
        return new DiscussionCardBinding(bindingComponent, view);
      }
      // city_chooser_item yields RadioOptionBinding; in getLayoutId its tag is the first label
      // listed, which has no effect on lookup since a String switch matches by value, not
      // position.
      case R.layout.city_chooser_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/city_chooser_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for city_chooser_item is invalid. Received: " + tag);
        }
        return new RadioOptionBinding(bindingComponent, view);
      }
      // DiscussionTabHeaderBinding for discussion_tab_header.
      case R.layout.discussion_tab_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/discussion_tab_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for discussion_tab_header is invalid. Received: " + tag);
        }
        return new DiscussionTabHeaderBinding(bindingComponent, view);
      }
      // DiscussionsAvailableChannelListBinding; the related layout available_channels_list_item is
      // handled near the end and accepts two tags.
      case R.layout.discussions_available_channel_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/discussions_available_channel_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for discussions_available_channel_list is invalid. Received: " + tag);
        }
        return new DiscussionsAvailableChannelListBinding(bindingComponent, view);
      }
      // DiscussionsMyChannelListBinding; my_channel_list_item has its own case returning
      // MyChannelListItemBinding.
      case R.layout.discussions_my_channel_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/discussions_my_channel_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for discussions_my_channel_list is invalid. Received: " + tag);
        }
        return new DiscussionsMyChannelListBinding(bindingComponent, view);
      }
      // drawer_header yields ProfileCardBinding.
      case R.layout.drawer_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/drawer_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
        }
        return new ProfileCardBinding(bindingComponent, view);
      }
      // empty_state_new yields EmptyStateBinding; the _new suffix is part of the tag literal and
      // must stay there even though the class omits it.
      case R.layout.empty_state_new: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/empty_state_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for empty_state_new is invalid. Received: " + tag);
        }
        return new EmptyStateBinding(bindingComponent, view);
      }
      // EventListBinding for event_list; event_list_item and event_listing_item_header are
      // separate cases.
      case R.layout.event_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_list is invalid. Received: " + tag);
        }
        return new EventListBinding(bindingComponent, view);
      }
      // EventListItemBinding for "layout/event_list_item_0".
      case R.layout.event_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
        }
        return new EventListItemBinding(bindingComponent, view);
      }
      // EventListingItemHeaderBinding for event_listing_item_header.
      case R.layout.event_listing_item_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_listing_item_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_listing_item_header is invalid. Received: " + tag);
        }
        return new EventListingItemHeaderBinding(bindingComponent, view);
      }
      // event_loading_placeholder yields ProgressBarBinding; progress_dialog further down yields
      // ProgressDialogBinding.
      case R.layout.event_loading_placeholder: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_loading_placeholder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_loading_placeholder is invalid. Received: " + tag);
        }
        return new ProgressBarBinding(bindingComponent, view);
      }
      // EventOverBinding for event_over.
      case R.layout.event_over: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_over_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_over is invalid. Received: " + tag);
        }
        return new EventOverBinding(bindingComponent, view);
      }
      // EventStartedBinding for event_started.
      case R.layout.event_started: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/event_started_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for event_started is invalid. Received: " + tag);
        }
        return new EventStartedBinding(bindingComponent, view);
      }
      // FragmentAgendaBinding; the agenda item layouts above each have their own classes.
      case R.layout.fragment_agenda: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_agenda_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
        }
        return new FragmentAgendaBinding(bindingComponent, view);
      }
      // FragmentClaimTicketEnterBinding; activity_claim_tickets is mapped near the end of the
      // switch, and its position there has no effect on dispatch.
      case R.layout.fragment_claim_ticket_enter: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_claim_ticket_enter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_claim_ticket_enter is invalid. Received: " + tag);
        }
        return new FragmentClaimTicketEnterBinding(bindingComponent, view);
      }
      // FragmentDiscussionsBinding for fragment_discussions.
      case R.layout.fragment_discussions: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_discussions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_discussions is invalid. Received: " + tag);
        }
        return new FragmentDiscussionsBinding(bindingComponent, view);
      }
      // FragmentGalleryBinding for fragment_gallery.
      case R.layout.fragment_gallery: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_gallery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        return new FragmentGalleryBinding(bindingComponent, view);
      }
      // Example of a rejection: R.layout.fragment_home with a view tagged
      // "layout/fragment_agenda_0" throws IllegalArgumentException with the message "The tag for
      // fragment_home is invalid. Received: layout/fragment_agenda_0".
      case R.layout.fragment_home: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        return new FragmentHomeBinding(bindingComponent, view);
      }
      // FragmentMySessionsBinding; my_session_item is a separate case returning
      // AgendaSessionBinding.
      case R.layout.fragment_my_sessions: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_my_sessions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_my_sessions is invalid. Received: " + tag);
        }
        return new FragmentMySessionsBinding(bindingComponent, view);
      }
      // FragmentSpeakersBinding for fragment_speakers.
      case R.layout.fragment_speakers: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_speakers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_speakers is invalid. Received: " + tag);
        }
        return new FragmentSpeakersBinding(bindingComponent, view);
      }
      // fragment_sponsors yields SponsorsFragmentBinding, with the words in the opposite order to
      // the layout name.
      case R.layout.fragment_sponsors: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_sponsors_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sponsors is invalid. Received: " + tag);
        }
        return new SponsorsFragmentBinding(bindingComponent, view);
      }
      // fragment_ticket yields TicketFragmentBinding, again with the words reversed relative to
      // the layout.
      case R.layout.fragment_ticket: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_ticket_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        return new TicketFragmentBinding(bindingComponent, view);
      }
      // fragment_venue yields VenueFragmentBinding.
      case R.layout.fragment_venue: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_venue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_venue is invalid. Received: " + tag);
        }
        return new VenueFragmentBinding(bindingComponent, view);
      }
      // gallery_attachement_item yields GalleryAttachmentItemBinding; the tag literal keeps the
      // layout's spelling attachement.
      case R.layout.gallery_attachement_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gallery_attachement_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gallery_attachement_item is invalid. Received: " + tag);
        }
        return new GalleryAttachmentItemBinding(bindingComponent, view);
      }
      // gallery_comment_item yields CommentItemBinding.
      case R.layout.gallery_comment_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gallery_comment_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gallery_comment_item is invalid. Received: " + tag);
        }
        return new CommentItemBinding(bindingComponent, view);
      }
      // GalleryFullScreenItemBinding for gallery_full_screen_item.
      case R.layout.gallery_full_screen_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gallery_full_screen_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gallery_full_screen_item is invalid. Received: " + tag);
        }
        return new GalleryFullScreenItemBinding(bindingComponent, view);
      }
      // GalleryItemBinding for gallery_item.
      case R.layout.gallery_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gallery_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        return new GalleryItemBinding(bindingComponent, view);
      }
      // home_cover_media yields PanoramicViewBinding.
      case R.layout.home_cover_media: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_cover_media_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_cover_media is invalid. Received: " + tag);
        }
        return new PanoramicViewBinding(bindingComponent, view);
      }
      // HomeDescriptionDialogBinding for home_description_dialog.
      case R.layout.home_description_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_description_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_description_dialog is invalid. Received: " + tag);
        }
        return new HomeDescriptionDialogBinding(bindingComponent, view);
      }
      // home_featured_session yields CircularPagerBinding, while home_featured_session_item in the
      // next case yields HomeFeaturedSessionItemBinding.
      case R.layout.home_featured_session: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_featured_session_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_featured_session is invalid. Received: " + tag);
        }
        return new CircularPagerBinding(bindingComponent, view);
      }
      // HomeFeaturedSessionItemBinding for home_featured_session_item.
      case R.layout.home_featured_session_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_featured_session_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_featured_session_item is invalid. Received: " + tag);
        }
        return new HomeFeaturedSessionItemBinding(bindingComponent, view);
      }
      // home_footer yields HomeSessionTextBinding.
      case R.layout.home_footer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_footer is invalid. Received: " + tag);
        }
        return new HomeSessionTextBinding(bindingComponent, view);
      }
      // home_section_custom_text yields CustomSectionTextBinding.
      case R.layout.home_section_custom_text: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_custom_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_custom_text is invalid. Received: " + tag);
        }
        return new CustomSectionTextBinding(bindingComponent, view);
      }
      // home_section_description yields DescriptionTextBinding.
      case R.layout.home_section_description: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_description_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_description is invalid. Received: " + tag);
        }
        return new DescriptionTextBinding(bindingComponent, view);
      }
      // home_section_get_in_touch yields GetInTouchFormBinding, distinct from the
      // ActivityGetInTouchBinding used for activity_get_in_touch.
      case R.layout.home_section_get_in_touch: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_get_in_touch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_get_in_touch is invalid. Received: " + tag);
        }
        return new GetInTouchFormBinding(bindingComponent, view);
      }
      // home_section_speaker yields SpeakerListBinding.
      case R.layout.home_section_speaker: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_speaker_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_speaker is invalid. Received: " + tag);
        }
        return new SpeakerListBinding(bindingComponent, view);
      }
      // home_section_sponsors yields AgendaListBinding, while section_sponsors_list further down
      // yields HomeListBinding; the sponsor layouts do not map to sponsor-named classes here.
      case R.layout.home_section_sponsors: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_sponsors_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_sponsors is invalid. Received: " + tag);
        }
        return new AgendaListBinding(bindingComponent, view);
      }
      // home_section_venue yields VenueDetailBinding.
      case R.layout.home_section_venue: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/home_section_venue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_section_venue is invalid. Received: " + tag);
        }
        return new VenueDetailBinding(bindingComponent, view);
      }
      // LanguageChooserDialogBinding for language_chooser_dialog.
      case R.layout.language_chooser_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/language_chooser_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for language_chooser_dialog is invalid. Received: " + tag);
        }
        return new LanguageChooserDialogBinding(bindingComponent, view);
      }
      // language_chooser_item yields CheckableItemBinding.
      case R.layout.language_chooser_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/language_chooser_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for language_chooser_item is invalid. Received: " + tag);
        }
        return new CheckableItemBinding(bindingComponent, view);
      }
      // LikedPeopleDialogBinding for liked_people_dialog.
      case R.layout.liked_people_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/liked_people_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for liked_people_dialog is invalid. Received: " + tag);
        }
        return new LikedPeopleDialogBinding(bindingComponent, view);
      }
      // LikedPeopleItemBinding for liked_people_item.
      case R.layout.liked_people_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/liked_people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for liked_people_item is invalid. Received: " + tag);
        }
        return new LikedPeopleItemBinding(bindingComponent, view);
      }
      // LoginIdEnterFragmentBinding for login_id_enter_fragment.
      case R.layout.login_id_enter_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/login_id_enter_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_id_enter_fragment is invalid. Received: " + tag);
        }
        return new LoginIdEnterFragmentBinding(bindingComponent, view);
      }
      // LoginOtpValidatorFragmentBinding for login_otp_validator_fragment.
      case R.layout.login_otp_validator_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/login_otp_validator_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_otp_validator_fragment is invalid. Received: " + tag);
        }
        return new LoginOtpValidatorFragmentBinding(bindingComponent, view);
      }
      // The id comes from the R class of the imported viewer_aar package rather than this module's
      // R; because it sits in the same switch, its value must not equal any other label's, or the
      // class would not compile.
      case com.zoho.showtime.viewer_aar.R.layout.mic_access_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/mic_access_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mic_access_layout is invalid. Received: " + tag);
        }
        return new MicAccessLayoutBinding(bindingComponent, view);
      }
      // Two tags are accepted for this layout: the layout-en qualified one is tested first and
      // returns the En variant; otherwise only the plain tag passes and returns the default
      // variant.
      case com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_modal: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Example: a root tagged "layout-en/mic_access_layout_modal_0" returns
        // MicAccessLayoutModalBindingEnImpl here and never reaches the plain-tag check.
        if ("layout-en/mic_access_layout_modal_0".equals(tag)) {
          return new MicAccessLayoutModalBindingEnImpl(bindingComponent, view);
        }
        // Anything that is neither the layout-en tag above nor this plain tag, such as a
        // layout-ldrtl string, throws here.
        if (!"layout/mic_access_layout_modal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mic_access_layout_modal is invalid. Received: " + tag);
        }
        // Reached only for the plain "layout/mic_access_layout_modal_0" tag.
        return new MicAccessLayoutModalBindingImpl(bindingComponent, view);
      }
      // Same two-tag scheme as the modal layout, but the plain tag is tested first; since both
      // tests are exact equality, the order only decides which comparison runs first, not the
      // outcome.
      case com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_normal: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The plain tag returns MicAccessLayoutNormalBindingImpl at once.
        if ("layout/mic_access_layout_normal_0".equals(tag)) {
          return new MicAccessLayoutNormalBindingImpl(bindingComponent, view);
        }
        // What remains must be the layout-en tag; any other value throws with the received tag in
        // the message.
        if (!"layout-en/mic_access_layout_normal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for mic_access_layout_normal is invalid. Received: " + tag);
        }
        // Reached only for "layout-en/mic_access_layout_normal_0".
        return new MicAccessLayoutNormalBindingEnImpl(bindingComponent, view);
      }
      // MyChannelListItemBinding for my_channel_list_item; its id is from this module's R again,
      // unlike the two cases above.
      case R.layout.my_channel_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_channel_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_channel_list_item is invalid. Received: " + tag);
        }
        return new MyChannelListItemBinding(bindingComponent, view);
      }
      // my_session_item yields AgendaSessionBinding.
      case R.layout.my_session_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_session_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_session_item is invalid. Received: " + tag);
        }
        return new AgendaSessionBinding(bindingComponent, view);
      }
      // MyTicketBinding for my_ticket; my_tickets_list in the next case has its own class.
      case R.layout.my_ticket: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_ticket_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_ticket is invalid. Received: " + tag);
        }
        return new MyTicketBinding(bindingComponent, view);
      }
      // MyTicketsListBinding for my_tickets_list.
      case R.layout.my_tickets_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/my_tickets_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_tickets_list is invalid. Received: " + tag);
        }
        return new MyTicketsListBinding(bindingComponent, view);
      }
      // nav_list_item yields DividerItemBinding.
      case R.layout.nav_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/nav_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for nav_list_item is invalid. Received: " + tag);
        }
        return new DividerItemBinding(bindingComponent, view);
      }
      // navigation_view yields NavigationDrawerBinding.
      case R.layout.navigation_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/navigation_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
        }
        return new NavigationDrawerBinding(bindingComponent, view);
      }
      // OnboardingContentBinding for onboarding_content.
      case R.layout.onboarding_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/onboarding_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for onboarding_content is invalid. Received: " + tag);
        }
        return new OnboardingContentBinding(bindingComponent, view);
      }
      // onboarding_page_indicator yields SingleImageBinding.
      case R.layout.onboarding_page_indicator: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/onboarding_page_indicator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for onboarding_page_indicator is invalid. Received: " + tag);
        }
        return new SingleImageBinding(bindingComponent, view);
      }
      // PageAppBarBinding for page_app_bar.
      case R.layout.page_app_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/page_app_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for page_app_bar is invalid. Received: " + tag);
        }
        return new PageAppBarBinding(bindingComponent, view);
      }
      // profile_edit yields AccountSettingsEditBinding, unlike activity_profile_edit above, which
      // yields ActivityProfileEditBinding.
      case R.layout.profile_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_edit is invalid. Received: " + tag);
        }
        return new AccountSettingsEditBinding(bindingComponent, view);
      }
      // profile_edit_camera_options_dialog yields CameraOptionsDialogBinding.
      case R.layout.profile_edit_camera_options_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_edit_camera_options_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_edit_camera_options_dialog is invalid. Received: " + tag);
        }
        return new CameraOptionsDialogBinding(bindingComponent, view);
      }
      // profile_view_address yields DividerRowBinding; none of the profile_view_* layouts map to a
      // class named after the layout.
      case R.layout.profile_view_address: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_address is invalid. Received: " + tag);
        }
        return new DividerRowBinding(bindingComponent, view);
      }
      // profile_view_description yields SettingsRowBinding.
      case R.layout.profile_view_description: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_description_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_description is invalid. Received: " + tag);
        }
        return new SettingsRowBinding(bindingComponent, view);
      }
      // profile_view_email yields AccountSettingsItemBinding.
      case R.layout.profile_view_email: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_email_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_email is invalid. Received: " + tag);
        }
        return new AccountSettingsItemBinding(bindingComponent, view);
      }
      // profile_view_phone yields AccountSettingsProfileBinding.
      case R.layout.profile_view_phone: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_phone_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_phone is invalid. Received: " + tag);
        }
        return new AccountSettingsProfileBinding(bindingComponent, view);
      }
      // profile_view_skills yields SpeakerTagsBinding, while speaker_skills further down yields
      // SpeakerSkillsBinding.
      case R.layout.profile_view_skills: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_skills_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_skills is invalid. Received: " + tag);
        }
        return new SpeakerTagsBinding(bindingComponent, view);
      }
      // profile_view_social_links yields IconItemBinding.
      case R.layout.profile_view_social_links: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/profile_view_social_links_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for profile_view_social_links is invalid. Received: " + tag);
        }
        return new IconItemBinding(bindingComponent, view);
      }
      // ProgressDialogBinding for progress_dialog.
      case R.layout.progress_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/progress_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        }
        return new ProgressDialogBinding(bindingComponent, view);
      }
      // section_agenda_layout yields AgendaTabBinding.
      case R.layout.section_agenda_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_agenda_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_agenda_layout is invalid. Received: " + tag);
        }
        return new AgendaTabBinding(bindingComponent, view);
      }
      // section_embedded yields EmbedBinding.
      case R.layout.section_embedded: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_embedded_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_embedded is invalid. Received: " + tag);
        }
        return new EmbedBinding(bindingComponent, view);
      }
      // SectionFeaturedSpeakersBinding for section_featured_speakers; section_speakers two cases
      // later yields SpeakersSectionBinding.
      case R.layout.section_featured_speakers: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_featured_speakers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_featured_speakers is invalid. Received: " + tag);
        }
        return new SectionFeaturedSpeakersBinding(bindingComponent, view);
      }
      // section_gallery_list yields GalleryListBinding.
      case R.layout.section_gallery_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_gallery_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_gallery_list is invalid. Received: " + tag);
        }
        return new GalleryListBinding(bindingComponent, view);
      }
      // section_image_with_text yields CustomSectionListBinding, while
      // section_image_with_text_item in the next case yields SectionItemBinding.
      case R.layout.section_image_with_text: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_image_with_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_image_with_text is invalid. Received: " + tag);
        }
        return new CustomSectionListBinding(bindingComponent, view);
      }
      // section_image_with_text_item yields SectionItemBinding.
      case R.layout.section_image_with_text_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_image_with_text_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_image_with_text_item is invalid. Received: " + tag);
        }
        return new SectionItemBinding(bindingComponent, view);
      }
      // section_my_tickets yields TicketCardBinding.
      case R.layout.section_my_tickets: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_my_tickets_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_my_tickets is invalid. Received: " + tag);
        }
        return new TicketCardBinding(bindingComponent, view);
      }
      // section_speakers yields SpeakersSectionBinding.
      case R.layout.section_speakers: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_speakers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_speakers is invalid. Received: " + tag);
        }
        return new SpeakersSectionBinding(bindingComponent, view);
      }
      // section_sponsors_list yields HomeListBinding.
      case R.layout.section_sponsors_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_sponsors_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_sponsors_list is invalid. Received: " + tag);
        }
        return new HomeListBinding(bindingComponent, view);
      }
      // section_testimonial yields TestimonialListBinding.
      case R.layout.section_testimonial: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_testimonial_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_testimonial is invalid. Received: " + tag);
        }
        return new TestimonialListBinding(bindingComponent, view);
      }
      // section_testimonial_item yields QuoteCardBinding.
      case R.layout.section_testimonial_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_testimonial_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_testimonial_item is invalid. Received: " + tag);
        }
        return new QuoteCardBinding(bindingComponent, view);
      }
      // SectionTextOverflowDialogBinding for section_text_overflow_dialog.
      case R.layout.section_text_overflow_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_text_overflow_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_text_overflow_dialog is invalid. Received: " + tag);
        }
        return new SectionTextOverflowDialogBinding(bindingComponent, view);
      }
      // section_ticket_plans yields TicketListBinding; ticket_plan_item near the end yields
      // TicketItemBinding.
      case R.layout.section_ticket_plans: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_ticket_plans_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_ticket_plans is invalid. Received: " + tag);
        }
        return new TicketListBinding(bindingComponent, view);
      }
      // section_venue_hotels yields ViewPagerIndicatorBinding, while venue_hotel and
      // venue_hotel_item have their own classes further down.
      case R.layout.section_venue_hotels: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_venue_hotels_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_venue_hotels is invalid. Received: " + tag);
        }
        return new ViewPagerIndicatorBinding(bindingComponent, view);
      }
      // SectionWrapperBinding for section_wrapper.
      case R.layout.section_wrapper: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/section_wrapper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for section_wrapper is invalid. Received: " + tag);
        }
        return new SectionWrapperBinding(bindingComponent, view);
      }
      // session_detail_pinned_view yields ActionItemBinding.
      case R.layout.session_detail_pinned_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/session_detail_pinned_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_detail_pinned_view is invalid. Received: " + tag);
        }
        return new ActionItemBinding(bindingComponent, view);
      }
      // session_detail_speaker_item yields SpeakerItemBinding, whereas speaker_item further down
      // yields SpeakerItemBinding2; the two are distinct classes for distinct layouts.
      case R.layout.session_detail_speaker_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/session_detail_speaker_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_detail_speaker_item is invalid. Received: " + tag);
        }
        return new SpeakerItemBinding(bindingComponent, view);
      }
      // SessionItemBinding for session_item; session_item_speaker_avatar near the end yields
      // MemberAvatarBinding.
      case R.layout.session_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/session_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_item is invalid. Received: " + tag);
        }
        return new SessionItemBinding(bindingComponent, view);
      }
      // settings_list_item yields CardItemBinding.
      case R.layout.settings_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/settings_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for settings_list_item is invalid. Received: " + tag);
        }
        return new CardItemBinding(bindingComponent, view);
      }
      // settings_toolbar yields ToolbarBinding.
      case R.layout.settings_toolbar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/settings_toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for settings_toolbar is invalid. Received: " + tag);
        }
        return new ToolbarBinding(bindingComponent, view);
      }
      // The id is taken from the viewer_aar R class while the binding class comes from a different
      // imported package, so this case ties resources and classes from two separate packages.
      case com.zoho.showtime.viewer_aar.R.layout.shake_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/shake_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shake_dialog is invalid. Received: " + tag);
        }
        return new ShakeDialogBinding(bindingComponent, view);
      }
      // shake_for_feedback_activity yields ShakeBinding, which is imported from outside any
      // databinding package; its id likewise comes from the viewer_aar R class.
      case com.zoho.showtime.viewer_aar.R.layout.shake_for_feedback_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/shake_for_feedback_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for shake_for_feedback_activity is invalid. Received: " + tag);
        }
        return new ShakeBinding(bindingComponent, view);
      }
      // SocialProfileEditTextBinding for social_profile_edit_text.
      case R.layout.social_profile_edit_text: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/social_profile_edit_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for social_profile_edit_text is invalid. Received: " + tag);
        }
        return new SocialProfileEditTextBinding(bindingComponent, view);
      }
      // social_profile_spinner_drop_down yields SocialProfileDropDownBinding, dropping the word
      // spinner.
      case R.layout.social_profile_spinner_drop_down: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/social_profile_spinner_drop_down_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for social_profile_spinner_drop_down is invalid. Received: " + tag);
        }
        return new SocialProfileDropDownBinding(bindingComponent, view);
      }
      // social_profile_spinner_selected_item yields SocialProfileSelectedItemBinding.
      case R.layout.social_profile_spinner_selected_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/social_profile_spinner_selected_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for social_profile_spinner_selected_item is invalid. Received: " + tag);
        }
        return new SocialProfileSelectedItemBinding(bindingComponent, view);
      }
      // SpeakerAvatarBinding for speaker_avatar.
      case R.layout.speaker_avatar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_avatar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_avatar is invalid. Received: " + tag);
        }
        return new SpeakerAvatarBinding(bindingComponent, view);
      }
      // SpeakerDescriptionBinding for speaker_description.
      case R.layout.speaker_description: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_description_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_description is invalid. Received: " + tag);
        }
        return new SpeakerDescriptionBinding(bindingComponent, view);
      }
      // speaker_item yields SpeakerItemBinding2, not SpeakerItemBinding, which belongs to
      // session_detail_speaker_item above.
      case R.layout.speaker_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_item is invalid. Received: " + tag);
        }
        return new SpeakerItemBinding2(bindingComponent, view);
      }
      // SpeakerSessionDateBinding for speaker_session_date.
      case R.layout.speaker_session_date: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_session_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_session_date is invalid. Received: " + tag);
        }
        return new SpeakerSessionDateBinding(bindingComponent, view);
      }
      // SpeakerSessionHeaderBinding for speaker_session_header.
      case R.layout.speaker_session_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_session_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_session_header is invalid. Received: " + tag);
        }
        return new SpeakerSessionHeaderBinding(bindingComponent, view);
      }
      // SpeakerSkillsBinding for speaker_skills.
      case R.layout.speaker_skills: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/speaker_skills_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for speaker_skills is invalid. Received: " + tag);
        }
        return new SpeakerSkillsBinding(bindingComponent, view);
      }
      // sponsor_benefit_recycler_view yields SponsorBenefitRecyclerBinding.
      case R.layout.sponsor_benefit_recycler_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_benefit_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_benefit_recycler_view is invalid. Received: " + tag);
        }
        return new SponsorBenefitRecyclerBinding(bindingComponent, view);
      }
      // sponsor_category_benefit yields SponsorBenefitItemBinding.
      case R.layout.sponsor_category_benefit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_category_benefit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_category_benefit is invalid. Received: " + tag);
        }
        return new SponsorBenefitItemBinding(bindingComponent, view);
      }
      // sponsor_category_features yields SponsorDetailBinding, while sponsor_detail two cases
      // later yields SponsorDetailBinding2.
      case R.layout.sponsor_category_features: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_category_features_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_category_features is invalid. Received: " + tag);
        }
        return new SponsorDetailBinding(bindingComponent, view);
      }
      // SponsorCategoryTabHeaderBinding for sponsor_category_tab_header.
      case R.layout.sponsor_category_tab_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_category_tab_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_category_tab_header is invalid. Received: " + tag);
        }
        return new SponsorCategoryTabHeaderBinding(bindingComponent, view);
      }
      // sponsor_detail yields SponsorDetailBinding2, not SponsorDetailBinding.
      case R.layout.sponsor_detail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_detail is invalid. Received: " + tag);
        }
        return new SponsorDetailBinding2(bindingComponent, view);
      }
      // SponsorItemBinding for sponsor_item.
      case R.layout.sponsor_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_item is invalid. Received: " + tag);
        }
        return new SponsorItemBinding(bindingComponent, view);
      }
      // sponsor_type_item yields HomeSponsorListBinding.
      case R.layout.sponsor_type_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/sponsor_type_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sponsor_type_item is invalid. Received: " + tag);
        }
        return new HomeSponsorListBinding(bindingComponent, view);
      }
      // VenueHotelBinding for venue_hotel.
      case R.layout.venue_hotel: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/venue_hotel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for venue_hotel is invalid. Received: " + tag);
        }
        return new VenueHotelBinding(bindingComponent, view);
      }
      // venue_hotel_item yields HotelItemBinding.
      case R.layout.venue_hotel_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/venue_hotel_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for venue_hotel_item is invalid. Received: " + tag);
        }
        return new HotelItemBinding(bindingComponent, view);
      }
      // venue_map_section yields ButtonItemBinding.
      case R.layout.venue_map_section: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/venue_map_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for venue_map_section is invalid. Received: " + tag);
        }
        return new ButtonItemBinding(bindingComponent, view);
      }
      // This id comes from a third R class, separate from both this module's R and the viewer_aar
      // one; its value must still be unique among all case labels.
      case com.zoho.zanalytics.R.layout.version_alert: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/version_alert_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for version_alert is invalid. Received: " + tag);
        }
        return new VersionAlertBinding(bindingComponent, view);
      }
      // activity_claim_tickets sits after the library cases rather than with the other activity_
      // layouts; case order in a switch does not affect which case runs.
      case R.layout.activity_claim_tickets: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_claim_tickets_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_claim_tickets is invalid. Received: " + tag);
        }
        return new ActivityClaimTicketsBinding(bindingComponent, view);
      }
      // The id for this settings layout comes from the viewer_aar R class, while its binding class
      // comes from another imported package.
      case com.zoho.showtime.viewer_aar.R.layout.activity_zanalytics_settings: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_zanalytics_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_zanalytics_settings is invalid. Received: " + tag);
        }
        return new ActivityZanalyticsSettingsBinding(bindingComponent, view);
      }
      // AddMemberItemBinding for add_member_item.
      case R.layout.add_member_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/add_member_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for add_member_item is invalid. Received: " + tag);
        }
        return new AddMemberItemBinding(bindingComponent, view);
      }
      // app_settings_item yields IconTextBinding.
      case R.layout.app_settings_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/app_settings_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for app_settings_item is invalid. Received: " + tag);
        }
        return new IconTextBinding(bindingComponent, view);
      }
      // Two tags are accepted: the plain one returns DiscussionItemBinding and the layout-ldrtl
      // one returns DiscussionItemLdrtlBinding, so callers must not assume one concrete class for
      // this layout.
      case R.layout.available_channels_list_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Example: "layout/available_channels_list_item_0" returns DiscussionItemBinding here
        // without reaching the qualified check.
        if ("layout/available_channels_list_item_0".equals(tag)) {
          return new DiscussionItemBinding(bindingComponent, view);
        }
        // Any remaining tag other than the layout-ldrtl one, for instance a layout-en string,
        // throws IllegalArgumentException.
        if (!"layout-ldrtl/available_channels_list_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for available_channels_list_item is invalid. Received: " + tag);
        }
        // Reached only for "layout-ldrtl/available_channels_list_item_0".
        return new DiscussionItemLdrtlBinding(bindingComponent, view);
      }
      // CountDownTimerBinding for count_down_timer.
      case R.layout.count_down_timer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/count_down_timer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for count_down_timer is invalid. Received: " + tag);
        }
        return new CountDownTimerBinding(bindingComponent, view);
      }
      // DialogRunningSessionsBinding for dialog_running_sessions.
      case R.layout.dialog_running_sessions: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_running_sessions_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_running_sessions is invalid. Received: " + tag);
        }
        return new DialogRunningSessionsBinding(bindingComponent, view);
      }
      // GalleryPreviewThumbnailBinding for gallery_preview_thumbnail.
      case R.layout.gallery_preview_thumbnail: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/gallery_preview_thumbnail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for gallery_preview_thumbnail is invalid. Received: " + tag);
        }
        return new GalleryPreviewThumbnailBinding(bindingComponent, view);
      }
      // ImageDialogBinding for image_dialog.
      case R.layout.image_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/image_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for image_dialog is invalid. Received: " + tag);
        }
        return new ImageDialogBinding(bindingComponent, view);
      }
      // This feedback dialog's id comes from the viewer_aar R class and its binding class from a
      // separate imported package.
      case com.zoho.showtime.viewer_aar.R.layout.janalytics_feedback_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/janalytics_feedback_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for janalytics_feedback_dialog is invalid. Received: " + tag);
        }
        return new JanalyticsFeedbackDialogBinding(bindingComponent, view);
      }
      // LoginUpdateEmailFragmentBinding for login_update_email_fragment.
      case R.layout.login_update_email_fragment: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/login_update_email_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for login_update_email_fragment is invalid. Received: " + tag);
        }
        return new LoginUpdateEmailFragmentBinding(bindingComponent, view);
      }
      // NotificationBadgeBinding for notification_badge.
      case R.layout.notification_badge: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/notification_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for notification_badge is invalid. Received: " + tag);
        }
        return new NotificationBadgeBinding(bindingComponent, view);
      }
      // The id is from this module's R while PresentationActivityBinding is imported from the
      // viewer_aar databinding package.
      case R.layout.presentation_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/presentation_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for presentation_activity is invalid. Received: " + tag);
        }
        return new PresentationActivityBinding(bindingComponent, view);
      }
      // PreviewTagBinding for preview_tag.
      case R.layout.preview_tag: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/preview_tag_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for preview_tag is invalid. Received: " + tag);
        }
        return new PreviewTagBinding(bindingComponent, view);
      }
      // Two tags are accepted: the layout-v21 one is tested first and returns the V21 variant;
      // otherwise only the plain tag passes and returns the default variant. The id itself comes
      // from this module's R.
      case R.layout.questions_list_action_bar_custom: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Example: "layout-v21/questions_list_action_bar_custom_0" returns
        // QuestionsListActionBarCustomBindingV21Impl immediately.
        if ("layout-v21/questions_list_action_bar_custom_0".equals(tag)) {
          return new QuestionsListActionBarCustomBindingV21Impl(bindingComponent, view);
        }
        // A tag that is neither the layout-v21 string nor this plain string throws with the
        // received value in the message.
        if (!"layout/questions_list_action_bar_custom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for questions_list_action_bar_custom is invalid. Received: " + tag);
        }
        // Reached only for "layout/questions_list_action_bar_custom_0".
        return new QuestionsListActionBarCustomBindingImpl(bindingComponent, view);
      }
      // session_item_speaker_avatar yields MemberAvatarBinding.
      case R.layout.session_item_speaker_avatar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/session_item_speaker_avatar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_item_speaker_avatar is invalid. Received: " + tag);
        }
        return new MemberAvatarBinding(bindingComponent, view);
      }
      // SessionRegistrationLayoutBinding, imported from the viewer_aar databinding package, for an
      // id from this module's R.
      case R.layout.session_registration_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/session_registration_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for session_registration_layout is invalid. Received: " + tag);
        }
        return new SessionRegistrationLayoutBinding(bindingComponent, view);
      }
      // textview yields TextViewBinding.
      case R.layout.textview: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/textview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for textview is invalid. Received: " + tag);
        }
        return new TextViewBinding(bindingComponent, view);
      }
      // ticket_plan_item yields TicketItemBinding.
      case R.layout.ticket_plan_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ticket_plan_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ticket_plan_item is invalid. Received: " + tag);
        }
        return new TicketItemBinding(bindingComponent, view);
      }
      // The bottom bar layout's id comes from the viewer_aar R class; the binding comes from that
      // package's databinding classes.
      case com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/view_presentation_broadcast_bottom_bar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_presentation_broadcast_bottom_bar is invalid. Received: " + tag);
        }
        return new ViewPresentationBroadcastBottomBarBinding(bindingComponent, view);
      }
      // An id with no case gives null rather than an exception, and the view's tag is never read;
      // callers must handle null as "not mapped here".
      default:
        return null;
    }
  }

  /**
   * Reverse lookup from a root-view tag to the layout id that getDataBinder switches on. Example
   * round trip: "layout-ldrtl/available_channels_list_item_0" maps to
   * R.layout.available_channels_list_item, and getDataBinder with that id and the same view
   * returns DiscussionItemLdrtlBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the switch, because a String switch on null would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by hashCode and then equals, so each tag is found by exact value
    // regardless of its position in this list. Duplicate string labels are a compile error, so
    // each tag can appear only once, but several tags may return the same id.
    switch (tag) {
      // Labels are in no particular order; a new layout's tag can be added anywhere in the switch,
      // so long as it matches the literal used in getDataBinder.
      case "layout/city_chooser_item_0":
        return R.layout.city_chooser_item;
      case "layout/app_settings_item_0":
        return R.layout.app_settings_item;
      case "layout/buy_ticket_action_button_0":
        return R.layout.buy_ticket_action_button;
      // Both this tag and "layout/activity_privacy_settings_0" have entries, giving two different
      // ids that getDataBinder then builds as the same class.
      case "layout/activity_privacy_policy_0":
        return R.layout.activity_privacy_policy;
      case "layout/channel_detail_bottom_sheet_0":
        return R.layout.channel_detail_bottom_sheet;
      case "layout/channel_message_received_item_0":
        return R.layout.channel_message_received_item;
      case "layout/gallery_comment_item_0":
        return R.layout.gallery_comment_item;
      // The plain tag for this layout; the layout-v21 tag further down returns the same id, so
      // both lead back to the single case in getDataBinder that chooses between the two
      // implementations.
      case "layout/questions_list_action_bar_custom_0":
        return R.layout.questions_list_action_bar_custom;
      case "layout/activity_onboarding_0":
        return R.layout.activity_onboarding;
      case "layout/speaker_item_0":
        return R.layout.speaker_item;
      case "layout/event_started_0":
        return R.layout.event_started;
      case "layout/profile_view_skills_0":
        return R.layout.profile_view_skills;
      case "layout/event_list_0":
        return R.layout.event_list;
      case "layout/section_image_with_text_0":
        return R.layout.section_image_with_text;
      case "layout/section_agenda_layout_0":
        return R.layout.section_agenda_layout;
      case "layout/sponsor_category_tab_header_0":
        return R.layout.sponsor_category_tab_header;
      case "layout/section_sponsors_list_0":
        return R.layout.section_sponsors_list;
      case "layout/liked_people_item_0":
        return R.layout.liked_people_item;
      case "layout/event_over_0":
        return R.layout.event_over;
      case "layout/social_profile_edit_text_0":
        return R.layout.social_profile_edit_text;
      case "layout/dialog_running_sessions_0":
        return R.layout.dialog_running_sessions;
      case "layout/fragment_speakers_0":
        return R.layout.fragment_speakers;
      case "layout/session_registration_layout_0":
        return R.layout.session_registration_layout;
      case "layout/bottom_sheet_dialog_wrapper_0":
        return R.layout.bottom_sheet_dialog_wrapper;
      case "layout/home_cover_media_0":
        return R.layout.home_cover_media;
      case "layout/section_embedded_0":
        return R.layout.section_embedded;
      case "layout/sponsor_type_item_0":
        return R.layout.sponsor_type_item;
      case "layout/sponsor_detail_0":
        return R.layout.sponsor_detail;
      case "layout/activity_base_event_0":
        return R.layout.activity_base_event;
      case "layout/settings_list_item_0":
        return R.layout.settings_list_item;
      case "layout/profile_view_address_0":
        return R.layout.profile_view_address;
      case "layout/gallery_full_screen_item_0":
        return R.layout.gallery_full_screen_item;
      case "layout/agenda_filter_parent_item_0":
        return R.layout.agenda_filter_parent_item;
      case "layout/venue_hotel_0":
        return R.layout.venue_hotel;
      case "layout/navigation_view_0":
        return R.layout.navigation_view;
      case "layout/section_featured_speakers_0":
        return R.layout.section_featured_speakers;
      case "layout/sponsor_category_benefit_0":
        return R.layout.sponsor_category_benefit;
      case "layout/section_wrapper_0":
        return R.layout.section_wrapper;
      case "layout/section_venue_hotels_0":
        return R.layout.section_venue_hotels;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/count_down_timer_0":
        return R.layout.count_down_timer;
      case "layout/discussions_available_channel_list_0":
        return R.layout.discussions_available_channel_list;
      case "layout/fragment_agenda_0":
        return R.layout.fragment_agenda;
      case "layout/agenda_layout_0":
        return R.layout.agenda_layout;
      case "layout/fragment_gallery_0":
        return R.layout.fragment_gallery;
      case "layout/language_chooser_item_0":
        return R.layout.language_chooser_item;
      case "layout/activity_discussions_channel_0":
        return R.layout.activity_discussions_channel;
      case "layout/fragment_venue_0":
        return R.layout.fragment_venue;
      case "layout/notification_badge_0":
        return R.layout.notification_badge;
      case "layout/discussion_tab_header_0":
        return R.layout.discussion_tab_header;
      case "layout/gallery_preview_thumbnail_0":
        return R.layout.gallery_preview_thumbnail;
      case "layout/session_detail_speaker_item_0":
        return R.layout.session_detail_speaker_item;
      case "layout/gallery_attachement_item_0":
        return R.layout.gallery_attachement_item;
      // This id is read from the viewer_aar R class, matching the R class used in the
      // corresponding getDataBinder case.
      case "layout/view_presentation_broadcast_bottom_bar_0":
        return com.zoho.showtime.viewer_aar.R.layout.view_presentation_broadcast_bottom_bar;
      case "layout/add_member_item_0":
        return R.layout.add_member_item;
      case "layout/home_section_venue_0":
        return R.layout.home_section_venue;
      case "layout/profile_edit_0":
        return R.layout.profile_edit;
      case "layout/speaker_avatar_0":
        return R.layout.speaker_avatar;
      case "layout/settings_toolbar_0":
        return R.layout.settings_toolbar;
      case "layout/fragment_ticket_0":
        return R.layout.fragment_ticket;
      case "layout/sponsor_item_0":
        return R.layout.sponsor_item;
      // Plain tag for mic_access_layout_normal; its layout-en twin appears further down and
      // returns the same id.
      case "layout/mic_access_layout_normal_0":
        return com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_normal;
      case "layout/event_loading_placeholder_0":
        return R.layout.event_loading_placeholder;
      case "layout/event_list_item_0":
        return R.layout.event_list_item;
      case "layout/agenda_single_day_tab_0":
        return R.layout.agenda_single_day_tab;
      case "layout/channel_message_header_0":
        return R.layout.channel_message_header;
      case "layout/section_my_tickets_0":
        return R.layout.section_my_tickets;
      case "layout/activity_settings_0":
        return R.layout.activity_settings;
      case "layout/drawer_header_0":
        return R.layout.drawer_header;
      case "layout/my_tickets_list_0":
        return R.layout.my_tickets_list;
      case "layout/activity_speaker_0":
        return R.layout.activity_speaker;
      // Returns an id from the viewer_aar R class, as getDataBinder uses for this layout.
      case "layout/shake_for_feedback_activity_0":
        return com.zoho.showtime.viewer_aar.R.layout.shake_for_feedback_activity;
      case "layout/activity_event_settings_0":
        return R.layout.activity_event_settings;
      case "layout/speaker_skills_0":
        return R.layout.speaker_skills;
      case "layout/home_featured_session_0":
        return R.layout.home_featured_session;
      case "layout/home_footer_0":
        return R.layout.home_footer;
      // Plain tag for available_channels_list_item; the layout-ldrtl tag further down maps to the
      // same id.
      case "layout/available_channels_list_item_0":
        return R.layout.available_channels_list_item;
      // Returns an id from the viewer_aar R class for this feedback dialog layout.
      case "layout/janalytics_feedback_dialog_0":
        return com.zoho.showtime.viewer_aar.R.layout.janalytics_feedback_dialog;
      case "layout/section_testimonial_item_0":
        return R.layout.section_testimonial_item;
      case "layout/session_item_speaker_avatar_0":
        return R.layout.session_item_speaker_avatar;
      case "layout/city_chooser_dialog_0":
        return R.layout.city_chooser_dialog;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      // The shake dialog's id also comes from the viewer_aar R class.
      case "layout/shake_dialog_0":
        return com.zoho.showtime.viewer_aar.R.layout.shake_dialog;
      case "layout/sponsor_benefit_recycler_view_0":
        return R.layout.sponsor_benefit_recycler_view;
      case "layout/profile_view_social_links_0":
        return R.layout.profile_view_social_links;
      case "layout/activity_app_settings_0":
        return R.layout.activity_app_settings;
      case "layout/login_id_enter_fragment_0":
        return R.layout.login_id_enter_fragment;
      // The id from the viewer_aar R class, matching the case in getDataBinder that builds
      // MicAccessLayoutBinding.
      case "layout/mic_access_layout_0":
        return com.zoho.showtime.viewer_aar.R.layout.mic_access_layout;
      case "layout/activity_event_base_0":
        return R.layout.activity_event_base;
      case "layout/preview_tag_0":
        return R.layout.preview_tag;
      case "layout/announcement_comment_item_0":
        return R.layout.announcement_comment_item;
      case "layout/agenda_tab_header_0":
        return R.layout.agenda_tab_header;
      case "layout/session_detail_pinned_view_0":
        return R.layout.session_detail_pinned_view;
      case "layout/nav_list_item_0":
        return R.layout.nav_list_item;
      case "layout/social_profile_spinner_selected_item_0":
        return R.layout.social_profile_spinner_selected_item;
      case "layout/section_gallery_list_0":
        return R.layout.section_gallery_list;
      case "layout/activity_announcement_comment_0":
        return R.layout.activity_announcement_comment;
      case "layout/announcement_item_0":
        return R.layout.announcement_item;
      case "layout/home_section_sponsors_0":
        return R.layout.home_section_sponsors;
      case "layout/progress_dialog_0":
        return R.layout.progress_dialog;
      case "layout/bottom_dialog_session_0":
        return R.layout.bottom_dialog_session;
      case "layout/language_chooser_dialog_0":
        return R.layout.language_chooser_dialog;
      case "layout/activity_account_settings_0":
        return R.layout.activity_account_settings;
      // The layout-v21 qualified tag returns the same id as the plain tag, so getDataBinder
      // receives one id and tells the two variants apart by re-reading the tag.
      case "layout-v21/questions_list_action_bar_custom_0":
        return R.layout.questions_list_action_bar_custom;
      case "layout/home_section_description_0":
        return R.layout.home_section_description;
      case "layout/activity_gallery_full_screen_0":
        return R.layout.activity_gallery_full_screen;
      // The layout-en tag returns the same id as "layout/mic_access_layout_normal_0";
      // getDataBinder picks MicAccessLayoutNormalBindingEnImpl for it.
      case "layout-en/mic_access_layout_normal_0":
        return com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_normal;
      case "layout/empty_state_new_0":
        return R.layout.empty_state_new;
      case "layout/section_text_overflow_dialog_0":
        return R.layout.section_text_overflow_dialog;
      case "layout/speaker_session_header_0":
        return R.layout.speaker_session_header;
      case "layout/fragment_discussions_0":
        return R.layout.fragment_discussions;
      case "layout/my_channel_list_item_0":
        return R.layout.my_channel_list_item;
      case "layout/fragment_claim_ticket_enter_0":
        return R.layout.fragment_claim_ticket_enter;
      // Plain tag for mic_access_layout_modal; the layout-en twin further down returns the same
      // id.
      case "layout/mic_access_layout_modal_0":
        return com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_modal;
      case "layout/my_ticket_0":
        return R.layout.my_ticket;
      case "layout/activity_create_channel_0":
        return R.layout.activity_create_channel;
      case "layout/onboarding_content_0":
        return R.layout.onboarding_content;
      case "layout/activity_profile_edit_0":
        return R.layout.activity_profile_edit;
      case "layout/buy_ticket_success_dialog_0":
        return R.layout.buy_ticket_success_dialog;
      case "layout/channel_member_list_item_0":
        return R.layout.channel_member_list_item;
      case "layout/speaker_session_date_0":
        return R.layout.speaker_session_date;
      case "layout/event_listing_item_header_0":
        return R.layout.event_listing_item_header;
      case "layout/section_speakers_0":
        return R.layout.section_speakers;
      case "layout/home_section_custom_text_0":
        return R.layout.home_section_custom_text;
      // This settings layout's id comes from the viewer_aar R class, as in getDataBinder.
      case "layout/activity_zanalytics_settings_0":
        return com.zoho.showtime.viewer_aar.R.layout.activity_zanalytics_settings;
      case "layout/page_app_bar_0":
        return R.layout.page_app_bar;
      case "layout/activity_portal_main_0":
        return R.layout.activity_portal_main;
      case "layout/profile_edit_camera_options_dialog_0":
        return R.layout.profile_edit_camera_options_dialog;
      case "layout/section_ticket_plans_0":
        return R.layout.section_ticket_plans;
      // Uses the third R class, the same one getDataBinder uses for version_alert.
      case "layout/version_alert_0":
        return com.zoho.zanalytics.R.layout.version_alert;
      case "layout/venue_hotel_item_0":
        return R.layout.venue_hotel_item;
      case "layout/home_featured_session_item_0":
        return R.layout.home_featured_session_item;
      case "layout/agenda_filter_bottom_sheet_0":
        return R.layout.agenda_filter_bottom_sheet;
      case "layout/section_image_with_text_item_0":
        return R.layout.section_image_with_text_item;
      case "layout/profile_view_email_0":
        return R.layout.profile_view_email;
      case "layout/discussions_my_channel_list_0":
        return R.layout.discussions_my_channel_list;
      case "layout/activity_gallery_upload_preview_0":
        return R.layout.activity_gallery_upload_preview;
      case "layout/sponsor_category_features_0":
        return R.layout.sponsor_category_features;
      case "layout/activity_claim_tickets_0":
        return R.layout.activity_claim_tickets;
      case "layout/home_description_dialog_0":
        return R.layout.home_description_dialog;
      case "layout/onboarding_page_indicator_0":
        return R.layout.onboarding_page_indicator;
      case "layout/gallery_item_0":
        return R.layout.gallery_item;
      case "layout/activity_gallery_attachement_viewer_0":
        return R.layout.activity_gallery_attachement_viewer;
      case "layout/speaker_description_0":
        return R.layout.speaker_description;
      case "layout/activity_privacy_settings_0":
        return R.layout.activity_privacy_settings;
      case "layout/my_session_item_0":
        return R.layout.my_session_item;
      // The layout-en modal tag maps to the same id as the plain one; getDataBinder then returns
      // MicAccessLayoutModalBindingEnImpl for it.
      case "layout-en/mic_access_layout_modal_0":
        return com.zoho.showtime.viewer_aar.R.layout.mic_access_layout_modal;
      case "layout/activity_get_in_touch_0":
        return R.layout.activity_get_in_touch;
      case "layout/social_profile_spinner_drop_down_0":
        return R.layout.social_profile_spinner_drop_down;
      case "layout/fragment_my_sessions_0":
        return R.layout.fragment_my_sessions;
      case "layout/home_section_speaker_0":
        return R.layout.home_section_speaker;
      case "layout/login_update_email_fragment_0":
        return R.layout.login_update_email_fragment;
      case "layout/venue_map_section_0":
        return R.layout.venue_map_section;
      // The layout-ldrtl tag maps to the same id as the plain tag, and getDataBinder returns
      // DiscussionItemLdrtlBinding for it.
      case "layout-ldrtl/available_channels_list_item_0":
        return R.layout.available_channels_list_item;
      case "layout/agenda_filter_child_item_0":
        return R.layout.agenda_filter_child_item;
      case "layout/announcement_comment_sub_header_0":
        return R.layout.announcement_comment_sub_header;
      case "layout/section_testimonial_0":
        return R.layout.section_testimonial;
      case "layout/textview_0":
        return R.layout.textview;
      case "layout/agenda_filter_tag_0":
        return R.layout.agenda_filter_tag;
      case "layout/liked_people_dialog_0":
        return R.layout.liked_people_dialog;
      case "layout/home_section_get_in_touch_0":
        return R.layout.home_section_get_in_touch;
      case "layout/fragment_sponsors_0":
        return R.layout.fragment_sponsors;
      case "layout/login_otp_validator_fragment_0":
        return R.layout.login_otp_validator_fragment;
      case "layout/presentation_activity_0":
        return R.layout.presentation_activity;
      case "layout/activity_gallery_comment_0":
        return R.layout.activity_gallery_comment;
      case "layout/image_dialog_0":
        return R.layout.image_dialog;
      case "layout/profile_view_phone_0":
        return R.layout.profile_view_phone;
      case "layout/session_item_0":
        return R.layout.session_item;
      case "layout/ticket_plan_item_0":
        return R.layout.ticket_plan_item;
      case "layout/activity_announcement_0":
        return R.layout.activity_announcement;
      case "layout/profile_view_description_0":
        return R.layout.profile_view_description;
      // An unknown tag, including one with the right name but a qualifier not listed here, falls
      // through to the shared return of 0 below.
      default:
        break;
    }
    // 0 is the not-found result for both null and unknown tags, so callers must check for it
    // before passing the value on as a layout id.
    return 0;
  }

  /**
   * Overload for layouts with several root views: it returns null for any views and layoutId, so
   * none of the layouts in this mapper is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
}
