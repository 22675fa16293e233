/*
 * Shows a talk's audience questions as list rows, turning each cursor row into a cached
 * SlideConversationMessage by position and binding it into a view built once per row. getItem
 * reads and caches the row, getItemViewType splits answered from unanswered rows, newView inflates
 * and fills a ViewHolder, and bindView fills in the name, message, time, votes, badge and answer.
 * The position cache is cleared whenever the cursor is requeried or replaced, so rows are read
 * again from the new data. Unseen questions are highlighted, then faded after a delay and stored
 * as seen; vote clicks go through VoteUtils, and slide thumbnails load in the background into the
 * shared memory cache.
 */
package com.zoho.showtime.viewer_aar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.model.Audience;
import com.zoho.showtime.viewer_aar.model.SlideConversationMessage;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.api.APIUtility;
import com.zoho.showtime.viewer_aar.util.common.ThemeUtils;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;
import com.zoho.showtime.viewer_aar.util.common.VmLog;
import com.zoho.showtime.viewer_aar.util.common.VoteUtils;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsUtility;
import com.zoho.showtime.viewer_aar.util.janalytics.JAnalyticsViewerEvent;
import com.zoho.showtime.viewer_aar.util.service.ProfilePicLoader;

public class QuestionsCursorAdapter extends CursorAdapter {

	private Context context;
	/**
	 * Parsed rows keyed by cursor position, filled lazily by getItem; it is only valid while the
	 * cursor keeps the same rows, so it is cleared on content change and on cursor change.
	 */
	private SparseArray<SlideConversationMessage> slideQuesList;

	private String talkId;
	/**
	 * Shared static bitmap cache, also read by LoadThumbAsync to skip a network fetch when the
	 * slide thumbnail is already held.
	 */
	private LruCache<String, Object> mMemoryCache = ViewMoteUtil.mMemoryCache;
	private TypedValue audienceNameTypedValue;
	private TypedValue myNameTypedValue;

	private static final String TAG = QuestionsCursorAdapter.class.getSimpleName();

	private ThemeUtils.VmTheme vmTheme;

	public QuestionsCursorAdapter(Context context, Cursor cursor,
			String talkId) {
		// FLAG_AUTO_REQUERY makes the adapter watch the cursor for changes, which leads to
		// onContentChanged and so to clearing the position cache.
		super(context, cursor, FLAG_AUTO_REQUERY);
		this.context = context;
		slideQuesList = new SparseArray<>();
		this.talkId = talkId;

		vmTheme = ThemeUtils.VmTheme.fromInteger(ViewMoteUtil.INSTANCE.getVmTheme(context));

		// The shared cache may not exist yet, so it is created here before any thumbnail task uses
		// it.
		if (mMemoryCache == null) {
			ViewMoteUtil.loadCache();
			mMemoryCache = ViewMoteUtil.mMemoryCache;
		}

		audienceNameTypedValue = new TypedValue();
		// Theme attributes are resolved once; their data field is later used directly as the name
		// text color for other people and for the current viewer.
		context.getTheme().resolveAttribute(R.attr.vm_gray, audienceNameTypedValue, true);

		myNameTypedValue = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.vm_orange_audience_name, myNameTypedValue, true);
	}

	/**
	 * Two view types, one per ViewHolder constant, so a view built for an answered question is
	 * only reused for answered ones; newView sets the answer panel's visibility once and bindView
	 * never changes it.
	 */
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	private static class ViewHolder extends VoteUtils.VoteViewHolder {
		static final int QUESTION_WITH_ANSWER = 0;
		static final int QUESTION_WITHOUT_ANSWER = 1;

		View questionView;
		ImageView thumbnailImg;
		TextView audienceNameText;
		TextView conversationMsgText;
		TextView timestampText;
		TextView repliedText;
		View presenterAnswerLayout;
		TextView presenterAnswerText;
		TextView privateOrPublicReplyText;
		TextView answerTime;
	}

	@Override
	public int getItemViewType(int position) {
		// An answer type is set only when the row's state is above zero, so a null here means the
		// presenter has not answered.
		if (getItem(position).answerType == null) {
			return ViewHolder.QUESTION_WITHOUT_ANSWER;
		}
		return ViewHolder.QUESTION_WITH_ANSWER;
	}

	@Override
	public SlideConversationMessage getItem(int position) {
		// A negative indexOfKey means this position has not been parsed since the cache was last
		// cleared.
		if (slideQuesList.indexOfKey(position) < 0) {
			Cursor curs = getCursor();
			// If the cursor is missing, has no columns or cannot reach the position, nothing is
			// cached and the lookup below returns null.
			if (curs != null && curs.getColumnCount() > 0 && curs.moveToPosition(position)) {
				SlideConversationMessage message = new SlideConversationMessage();
				String messageContent = curs.getString(curs
						.getColumnIndex("question_comment_reply"));
				message.setMessage(messageContent);
				message.setAudienceTalkMappingId(curs.getString(curs
						.getColumnIndex("audienceInfoId")));
				message.audienceName = curs.getString(curs
						.getColumnIndex("audienceName"));
				message.audienceImageUrl = curs.getString(curs
						.getColumnIndex("audienceImageUrl"));
				message.audienceQaSessionId = curs
						.getString(
								curs.getColumnIndex("audienceQaSessionId"));

				int viewerSeen = curs.getInt(
						curs.getColumnIndex("viewerSeen"));
				int aViewerSeen = curs.getInt(
						curs.getColumnIndex("aViewerSeen"));
				// The question counts as seen if either of the two seen flags is 1.
				message.viewerSeen = ((viewerSeen == 1) || (aViewerSeen == 1));

				String answerText = curs.getString(
						curs.getColumnIndex("answerText"));
				message.answerText = answerText;
				long answerTime = curs.getLong(
						curs.getColumnIndex("answerTime"));
				message.answerTime = answerTime;
				int answerType = curs.getInt(
						curs.getColumnIndex("state"));
				// State 0 means no answer and leaves answerType null; any positive state is used
				// directly as an index into AnswerType, so state 2 gives AnswerType.values()[2].
				if (answerType > 0) {
					message.answerType = AnswerType.values()[answerType];
				}

				long messageTs = curs.getLong(
						curs.getColumnIndex("msg_timestamp"));
				message.setTimestamp(messageTs);
				int mSentOrRecvd = curs.getInt(
						curs.getColumnIndex("is_question_comment_reply"));
				// Values above 3 are clamped to index 3 of MessageType, so a stored 5 maps to
				// values()[3] instead of reading past that index.
				if (mSentOrRecvd > 3) {
					mSentOrRecvd = 3;
				}
				message.setSentOrReceived(MessageType.values()[mSentOrRecvd]);
				slideQuesList.put(position, message);
			}
		}
		return slideQuesList.get(position);
	}

	@Override
	protected void onContentChanged() {
		// The cursor is requeried in place, so cached rows may no longer match its positions.
		slideQuesList.clear();
		super.onContentChanged();
	}

	@Override
	public void changeCursor(Cursor cursor) {
		// The cache is cleared after the new cursor is installed, so the next getItem reads
		// positions from the new cursor.
		super.changeCursor(cursor);
		slideQuesList.clear();
	}


	private void processClickForUpvote(ViewHolder holder, View upvoteLayout) {
		Integer upvoteTag = 0;
		if (upvoteLayout.getTag() != null) {
			upvoteTag = (Integer) upvoteLayout.getTag();
		}
		if (upvoteTag == 0) {
			holder.upvoteBtn.setAlpha(0.5f);
			holder.upvoteBtn.setImageResource(R.drawable.ic_upvote_disabled);

			upvoteLayout.setTag(1);
		} else {
			holder.upvoteBtn.setAlpha(1f);
			holder.upvoteBtn.setImageResource(R.drawable.ic_upvote_enabled);
			upvoteLayout.setTag(0);
		}
	}

	private void processClickForDownvote(ViewHolder holder, View downvoteLayout) {
		Integer downvoteTag = 0;
		if (downvoteLayout.getTag() != null) {
			downvoteTag = (Integer) downvoteLayout.getTag();
		}
		if (downvoteTag == 0) {
			holder.downvoteBtn.setAlpha(1f);
			holder.downvoteBtn.setImageResource(R.drawable.ic_downvote_enabled);

			downvoteLayout.setTag(1);
		} else {
			holder.downvoteBtn.setAlpha(0.5f);
			holder.downvoteBtn.setImageResource(R.drawable.ic_downvote_disabled);
			downvoteLayout.setTag(0);
		}
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void bindView(final View view, final Context context, Cursor cursor) {

		// The row is taken from the position cache, so a row bound again after scrolling is not
		// parsed a second time.
		final SlideConversationMessage slideConversationMessage = getItem(cursor.getPosition());
		final ViewHolder viewHolder = (ViewHolder) view.getTag();

		// The viewer's own vote and the question's totals are read from the database on every bind
		// and shown through VoteUtils; myVotesCount is also captured for the click handler below.
		final VotesCount myVotesCount = ViewmoteDBContract.getInstance().getMyVoteForQuestion(
				slideConversationMessage.audienceQaSessionId,
				ViewMoteUtil.INSTANCE.getAudienceTalkMappingId());


		final VotesCount votesCount = ViewmoteDBContract.getInstance().getVotesCountForQuestion(slideConversationMessage.audienceQaSessionId);

		VoteUtils.INSTANCE.populateVoteCount(viewHolder, myVotesCount, votesCount);

		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// One listener serves all clickable parts of the row and branches on the clicked
				// view's id.
				if (v.getId() == R.id.slide_no_text) {
					showThumbnail((ViewGroup) view, (Button) v, slideConversationMessage);
				} else if (v.getId() == R.id.upvote_layout) {
					// With no tag the default of -1 lets the vote go through; a positive tag on
					// the layout ends the click without sending a vote.
					Integer upvoteTag = -1;
					if (v.getTag() != null) {
						upvoteTag = (Integer) v.getTag();
					}

					if (upvoteTag > 0) {
						return;
					}

					// The vote value is 1 for an upvote and 0 for a downvote, and the row's vote
					// UI is changed only when sendVote reports success.
					if (VoteUtils.INSTANCE.sendVote(context, myVotesCount.voteId, slideConversationMessage.audienceQaSessionId, talkId, 1)) {
						VoteUtils.INSTANCE.reactUiForVoteClick(viewHolder, true);
					}
				} else if (v.getId() == R.id.downvote_layout) {
					Integer downvoteTag = -1;
					if (v.getTag() != null) {
						downvoteTag = (Integer) v.getTag();
					}

					if (downvoteTag > 0) {
						return;
					}

					if (VoteUtils.INSTANCE.sendVote(context, myVotesCount.voteId, slideConversationMessage.audienceQaSessionId, talkId, 0)) {
						VoteUtils.INSTANCE.reactUiForVoteClick(viewHolder, false);
					}
				}
			}
		};

		// The name is chosen in order: the display name of a known audience member, then the
		// stored name if it is not empty, then a default string.
		Audience audiences = PEXUtility.getInstance().getAudience(Long.valueOf(
				slideConversationMessage.getAudienceTalkMappingId()));
		if (audiences != null) {
			viewHolder.audienceNameText.setText(audiences.getDisplayName());
		} else if (slideConversationMessage.audienceName != null
				&& slideConversationMessage.audienceName.length() > 0) {
			viewHolder.audienceNameText
					.setText(slideConversationMessage.audienceName);
		} else {
			viewHolder.audienceNameText.setText(R.string.join_by_user_name);
		}
		// Set Audience Name Text Color
		if (slideConversationMessage.getAudienceTalkMappingId().equals(
				ViewMoteUtil.INSTANCE.getAudienceTalkMappingId())) {
			viewHolder.audienceNameText.setTextColor(myNameTypedValue.data);
		} else {
			viewHolder.audienceNameText.setTextColor(audienceNameTypedValue.data);
		}

		// The view's tag holds any fade task still pending from an earlier bind; it is cancelled
		// so a reused view does not fade or mark as seen another row's question.
		Runnable prevRunnable = (Runnable) viewHolder.questionView.getTag();
		if (prevRunnable != null) {
			viewHolder.questionView.removeCallbacks(prevRunnable);
			viewHolder.questionView.setTag(null);
		}

		if (slideConversationMessage.viewerSeen) {
			viewHolder.questionView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
		} else {
			// The unseen highlight depends on the theme; the dark poll-dialog theme uses a
			// transparent background, so no highlight shows there.
			switch (vmTheme) {
				case THEME_LIGHT:
					viewHolder.questionView.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
					break;
				case THEME_DARK:
					viewHolder.questionView.setBackgroundColor(context.getResources().getColor(R.color.vm_gray_40opacity));
					break;
				case THEME_LIGHT_POLL_DIALOG:
					viewHolder.questionView.setBackgroundColor(context.getResources().getColor(R.color.vm_orange_10opacity));
					break;
				case THEME_DARK_POLL_DIALOG:
					viewHolder.questionView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
					break;
			}

			// After 1500 ms the row fades; when the fade starts, the question is marked seen in
			// memory and in the database, and when it ends the background turns transparent, so a
			// later bind shows it as seen.
			Runnable newRunnable = new Runnable() {
				@Override
				public void run() {
					Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
					fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							slideConversationMessage.viewerSeen = true;
							ViewmoteDBContract.getInstance().postQuestionStatusViewerSeen(slideConversationMessage.audienceQaSessionId, true);
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							viewHolder.questionView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
						}

						@Override
						public void onAnimationRepeat(Animation animation) {

						}
					});
					viewHolder.questionView.startAnimation(fadeOutAnimation);
				}
			};
			viewHolder.questionView.postDelayed(newRunnable, 1500);
			// The task is stored in the tag so the next bind of this view can cancel it.
			viewHolder.questionView.setTag(newRunnable);
		}

		// The audience id taken from the image URL is used to load the profile picture; when it
		// arrives the whole list is refreshed so the loaded picture is shown.
		String audienceZuid = APIUtility.getZuidFromContactsUrl(slideConversationMessage.audienceImageUrl);
		VmLog.i(TAG, "zuid = " + audienceZuid);
		ViewMoteUtil.INSTANCE.loadDefaultUserDetails(context, audienceZuid,
				viewHolder.thumbnailImg, new ProfilePicLoader.PicLoadedListener() {
					@Override
					public void onPicLoaded(String zuid) {
						notifyDataSetChanged();
					}
				});

		viewHolder.conversationMsgText.setText(slideConversationMessage
				.getMessage());

		viewHolder.timestampText.setText(ViewMoteUtil.INSTANCE.getFormattedUpperCaseTime(slideConversationMessage.getTimestamp()));

		// Badge: a displayed question shows the projected label, a hidden one shows the replied
		// label, and all other message types hide the badge while keeping its space.
		switch (slideConversationMessage.getSentOrReceived()) {
			case QUESTION_DISPLAYED:
				viewHolder.repliedText.setText(R.string.projected_string);
				viewHolder.repliedText
						.setBackgroundResource(R.drawable.presenter_projected_bg);
				viewHolder.repliedText.setVisibility(View.VISIBLE);
				break;
			case QUESTION_HIDDEN:
				questionReplied(viewHolder);
				break;
			default:
				viewHolder.repliedText.setVisibility(View.INVISIBLE);
				break;
		}

		viewHolder.upvoteLayout.setOnClickListener(onClickListener);
		viewHolder.downvoteLayout.setOnClickListener(onClickListener);

		// For answered questions the answer text, time and private or public label are filled in,
		// and the replied badge replaces any badge except the projected one.
		if (slideConversationMessage.answerType != null) {
			viewHolder.presenterAnswerText
					.setText(slideConversationMessage.answerText);
			viewHolder.answerTime
					.setText(ViewMoteUtil.INSTANCE.getFormattedTime(slideConversationMessage.answerTime));
			switch (slideConversationMessage.answerType) {
				case PRIVATE:
					viewHolder.privateOrPublicReplyText
							.setText(R.string.private_reply);
					break;
				case PUBLIC:
					viewHolder.privateOrPublicReplyText
							.setText(R.string.public_reply);
					break;
			}

			if (slideConversationMessage.getSentOrReceived() != MessageType.QUESTION_DISPLAYED) {
				questionReplied(viewHolder);
			}
		}
	}

	/**
	 * Shows the replied badge, shared by hidden questions and answered ones that are not being
	 * displayed.
	 */
	private void questionReplied(ViewHolder holder) {
		holder.repliedText
				.setText(R.string.replied_string);
		holder.repliedText
				.setBackgroundResource(R.drawable.presenter_closed_bg);
		holder.repliedText.setVisibility(View.VISIBLE);
	}

	/**
	 * Uses the bitmap already on the message if there is one; otherwise shows a placeholder and
	 * starts one background load, and the isThumbLoading flag stops a second task for the same
	 * message.
	 */
	private void loadImageToView(SlideConversationMessage slideConversationMessage, ImageView imgView) {
		Bitmap bitmap = slideConversationMessage.getSlideBitmap();
		if (bitmap != null) {
			imgView.setImageBitmap(bitmap);
		} else {
			imgView.setImageResource(R.drawable.pre_img_loader);
			if (!slideConversationMessage.isThumbLoading) {
				LoadThumbAsync ltAsyncTask = new LoadThumbAsync(slideConversationMessage);
				ltAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, slideConversationMessage.getSlideId());
			}
		}
	}

	/**
	 * Copies the thumbnail from the memory cache onto the message only if the message has none;
	 * the cache may return null, which leaves it empty.
	 */
	private void setSlideThumbnail(SlideConversationMessage slideConversationMessage) {
		if (slideConversationMessage.getSlideBitmap() == null) {
			Bitmap bitmap = null;
			bitmap = ViewMoteUtil.getBitmapFromMemCache(slideConversationMessage.getSlideId());
			slideConversationMessage.setSlideBitmap(bitmap);
		}
	}

	private class LoadThumbAsync extends AsyncTask<String, Void, Void> {

		private SlideConversationMessage slideConversationMessage;

		public LoadThumbAsync(SlideConversationMessage slideConversationMessage) {
			this.slideConversationMessage = slideConversationMessage;
			// The flag is set in the constructor, on the thread that creates the task, so a second
			// request made before the task runs already sees it.
			slideConversationMessage.isThumbLoading = true;
		}

		@Override
		protected Void doInBackground(String... param) {
			Bitmap bitmap = null;
			// On a cache miss the thumbnail is fetched for this talk and slide and, if it is not
			// null, put into the cache and onto the message; on a hit the message is filled from
			// the cache.
			if (mMemoryCache.get(param[0]) == null) {
				bitmap = APIUtility.INSTANCE.getThumbnailForSlideId(talkId, param[0]);
				if (bitmap != null) {
					mMemoryCache.put(param[0], bitmap);
					slideConversationMessage.setSlideBitmap(bitmap);
				}
			} else {
				setSlideThumbnail(slideConversationMessage);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Clearing the flag lets a later request try again if no bitmap was found, and the
			// refresh rebinds the list rows.
			slideConversationMessage.isThumbLoading = false;
			notifyDataSetChanged();
		}
	}

	/**
	 * Shows the slide thumbnail in a focusable popup of fixed dp size below the clicked button.
	 */
	private void showThumbnail(ViewGroup v, Button pv,
	                           SlideConversationMessage slideConversationMessage) {
		int[] location = new int[2];
		pv.getLocationOnScreen(location);

		final PopupWindow popupWindow = new PopupWindow(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(R.layout.thumb_layout, null);

		ImageView thumbImageView = (ImageView) popupView
				.findViewById(R.id.thumbnail_user_Img);

		/** handle bitmap setting here **/

		loadImageToView(slideConversationMessage, thumbImageView);

		// Setting a fixed width for the Popup window
		final int width =
				ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 132.0f);
		int height =
				ViewMoteUtil.INSTANCE.getPixelValFromDp(context, 100.0f);

		popupWindow.setFocusable(true);
		popupWindow.setWidth(width);
		popupWindow.setHeight(height);
		popupWindow.setContentView(popupView);
		// The popup is shown from a task posted to the button, a third of the popup width to the
		// right and 5 pixels below it, and the event is tracked only when the popup is shown.
		pv.post(new Runnable() {
			@Override
			public void run() {
				popupWindow.showAsDropDown(pv, width / 3, 5);
				JAnalyticsUtility.INSTANCE.trackEvent(JAnalyticsViewerEvent.SLIDE_THUMB_POPUP_SHOWN);
			}
		});

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(
				R.layout.question_sent_message_item, parent, false);
		final ViewHolder viewHolder = new ViewHolder();

		viewHolder.questionView = convertView.findViewById(R.id.shows_details);

		viewHolder.thumbnailImg = (ImageView) convertView
				.findViewById(R.id.thumbnail_user_Img);
		viewHolder.audienceNameText = (TextView) convertView
				.findViewById(R.id.audience_name_text);
		viewHolder.timestampText = (TextView) convertView
				.findViewById(R.id.timestamp_text);
		viewHolder.conversationMsgText = (TextView) convertView
				.findViewById(R.id.conversation_msg_text);
		viewHolder.repliedText = (TextView) convertView
				.findViewById(R.id.replied_text);

		viewHolder.presenterAnswerLayout = convertView
				.findViewById(R.id.presenter_answer_layout);
		viewHolder.presenterAnswerText = (TextView) convertView
				.findViewById(R.id.presenter_reply_text);
		viewHolder.privateOrPublicReplyText = (TextView) convertView
				.findViewById(R.id.private_or_public_reply);
		viewHolder.answerTime = (TextView) convertView
				.findViewById(R.id.answer_timestamp_text);


		// The answer panel's visibility is decided once, from the state column of the row that
		// first builds this view; the two view types keep it correct when the view is reused.
		int state = cursor.getInt(cursor.getColumnIndex("state"));
		if (state > 0) {
			viewHolder.presenterAnswerLayout.setVisibility(View.VISIBLE);
		} else {
			viewHolder.presenterAnswerLayout.setVisibility(View.GONE);
		}


		// VoteUtils finds the vote controls and fills the holder fields it manages before the
		// holder is stored in the view's tag for bindView.
		VoteUtils.INSTANCE.initVoteViewHolder(viewHolder, convertView);

		convertView.setTag(viewHolder);
		return convertView;
	}
}
