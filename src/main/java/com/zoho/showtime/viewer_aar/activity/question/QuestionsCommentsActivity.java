/*
 * Hosts a QuestionsFragment in one container and relays live presentation events to it: votes,
 * presenter answers, question status changes, new audience questions, private answers, connection
 * loss and reconnection. Slide and talk ids come in through the intent and are copied into the
 * fragment's arguments. Each handler looks the fragment up by container id at the time of the
 * event rather than using the stored field, so a fragment restored after recreation is still
 * reached. Callbacks that may arrive off the main thread are posted with runOnUiThread before they
 * touch the fragment.
 */
package com.zoho.showtime.viewer_aar.activity.question;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.widget.Toast;

import com.zoho.chat.protocol.transport.Response;
import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.activity.common.BaseActivity;
import com.zoho.showtime.viewer_aar.activity.common.CommandRunnable;
import com.zoho.showtime.viewer_aar.model.answer.PresenterAnswer;
import com.zoho.showtime.viewer_aar.model.pex.PEXMessageChangeResponse;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestion;
import com.zoho.showtime.viewer_aar.model.question.AudienceQuestionResponse;
import com.zoho.showtime.viewer_aar.opentok.OpenTokViewModel;
import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.ViewmoteDBContract;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;
import com.zoho.showtime.viewer_aar.util.common.VmToast;

public class QuestionsCommentsActivity extends BaseActivity {

	private static final String TAG = QuestionsCommentsActivity.class
			.getSimpleName();

	public static final int ASK_QUESTION_SUCCESS = 100;

	private Fragment currentFragment;

	private String slideId;

	private String talkId;

	private OpenTokViewModel openTokViewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questions_comment_activity);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		slideId = getIntent().getStringExtra(
				"questions_arguments_slide_id");
		talkId = getIntent().getStringExtra(
				"questions_arguments_talk_id");

		// -1 means no fresh data load was requested
		final int freshDataLoadArgument = getIntent().getIntExtra(
				"fresh_data_load_argument",
				-1);

		ViewmoteDBContract.getInstance().postConversationsAsNotNew(
				AnswerType.PUBLIC);

		// putString is called directly on the bundle from getArguments(), so a new
		// QuestionsFragment must already carry an arguments bundle.
		currentFragment = new QuestionsFragment();
		Bundle questionsBundle = currentFragment.getArguments();
		questionsBundle.putString(
				"questions_arguments_slide_id", slideId);
		questionsBundle.putString(
				"questions_arguments_talk_id", talkId);
		if (freshDataLoadArgument != -1) {
			questionsBundle.putInt(
					"fresh_data_load_argument",
					freshDataLoadArgument);
		}

		// On recreation the fragment manager restores the fragment it already had, so this newly
		// built one is only added on first creation and is otherwise left unattached.
		if (savedInstanceState == null) {
			getSupportFragmentManager()
					.beginTransaction()
					.add(R.id.questions_fragment_container,
							currentFragment).commit();
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Both runnables are assigned to fields inherited from BaseActivity and only take effect
		// once this method has run.
		voteChangeRunnable = new CommandRunnable() {
			@Override
			public void execute(final PEXMessageChangeResponse pexChangeResponse) {
				// Fragment work is posted to the UI thread, so execute may be called from any
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
								.findFragmentById(
										R.id.questions_fragment_container);

						// The lookup returns null when no fragment is attached to the container,
						// and the event is then dropped.
						if (null != questionsFragment) {
							questionsFragment.onVoteStatusChange(pexChangeResponse.data.vote.resourceId);
						}

					}
				});

			}
		};
		presenterAnswerRunnable = new CommandRunnable() {
			@Override
			public void execute(final PEXMessageChangeResponse pexChangeResponse) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
								.findFragmentById(
										R.id.questions_fragment_container);

						if (null != questionsFragment) {
							questionsFragment.onPresenterAnswerReceived(pexChangeResponse.data.presenterAnswer);
						}

					}
				});
			}
		};

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}

	@Override
	public void onPexError(PEXUtility.SuccessResult subType,
			Response response) {
		// The vote-failure toast is shown for every subType, not only for vote requests.
		VmToast.makeActionBarText(
				QuestionsCommentsActivity.this,
				R.string.poll_vote_failure, Toast.LENGTH_SHORT).show();
		final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
				.findFragmentById(R.id.questions_fragment_container);

		if (null != questionsFragment) {
			questionsFragment.onVoteStatusChangeFailed();
		}
	}

	@Override
	protected void processPexSuccess(String requestId,
			PEXUtility.SuccessResult subType) {
		// Only UPVOTE_OR_DOWNVOTE is acted on, and it uses the no-argument form of
		// onVoteStatusChange. Every other success type is ignored.
		switch (subType) {
			case UPVOTE_OR_DOWNVOTE: {
				final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
						.findFragmentById(R.id.questions_fragment_container);

				if (null != questionsFragment) {
					questionsFragment.onVoteStatusChange();
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	protected void onPexDisconnected() {
		((QuestionsFragment) getSupportFragmentManager().findFragmentById(
				R.id.questions_fragment_container)).onPexDisconnected();
	}

	@Override
	protected void onPexReconnection() {
		// The base class handles reconnection before the fragment is told.
		super.onPexReconnection();
		((QuestionsFragment) getSupportFragmentManager().findFragmentById(
				R.id.questions_fragment_container)).onPexReconnection();

	}

	@Override
	public void onQuestionStatusChanged(AudienceQuestionResponse response) {
		// A null response is ignored. Otherwise the response content is not passed on, and the
		// fragment receives the constant 0.
		if (null == response) {
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
						.findFragmentById(R.id.questions_fragment_container);

				if (null != questionsFragment) {
					questionsFragment.onQuestionStatusChange(0);
				}
			}
		});

	}

	@Override
	public void onNewAudienceQuestion(AudienceQuestion response, boolean isQuestionNavigated) {
		if (null == response) {
			return;
		}
		// Final copies are made so that the anonymous Runnable can capture them.
		final AudienceQuestion questionResponse = response;
		final boolean finalIsQuestionNavigated = isQuestionNavigated;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
						.findFragmentById(R.id.questions_fragment_container);

				if (null != questionsFragment) {
					questionsFragment.onNewAudienceQuestion(questionResponse, finalIsQuestionNavigated);
				}
			}
		});

	}

	@Override
	protected void processPrivateAnswer(PresenterAnswer response) {
		// Unlike the other handlers, this one calls the fragment directly without posting to the
		// UI thread.
		final QuestionsFragment questionsFragment = (QuestionsFragment) getSupportFragmentManager()
				.findFragmentById(R.id.questions_fragment_container);

		if (null != questionsFragment) {
			questionsFragment.onPrivateAnswerReceived(response);
		}

	}

	@Override
	public void onBackPressed() {
		// Calls finish() directly instead of the default back behaviour, so any fragment back
		// stack is not popped first.
		finish();
	}

}
