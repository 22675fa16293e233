/*
 * Sends question votes through the PEXUtility singleton and keeps the up and down vote widgets of
 * a view or dialog in step with the user's choice. initVoteViewHolder binds the views, and
 * populateVoteCount fills them from stored counts and marks the user's side in each layout's tag.
 * reactUiForVoteClick then adjusts the shown counts locally from those tags, so populateVoteCount
 * must run before a click is handled. sendVote stands apart and only chooses between a new and an
 * updated vote request.
 */
package com.zoho.showtime.viewer_aar.util.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zoho.showtime.viewer_aar.R;
import com.zoho.showtime.viewer_aar.persistance.VotesCount;
import com.zoho.showtime.viewer_aar.pex.PEXUtility;

public enum VoteUtils {
    INSTANCE;

    private static final String TAG = "VoteUtils";

    /**
     * Sends the vote request
     *
     * @param context an instance of {@link Context}
     * @param voteId The vote id
     * @param questionId The question id
     * @param parentId The parent id
     * @param currentVote The vote value
     *
     * @return Status of vote sent
     */
    public boolean sendVote(Context context, String voteId, String questionId, String parentId, int currentVote) {
        // When offline, it shows a tracked action-bar toast, makes no request and returns false.
        if (!PEXUtility.getInstance().isConnected()) {
            VmToast.makeActionBarText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
            return false;
        }

        // A null voteId means no vote exists yet, so a new vote is sent under parentId and
        // questionId; otherwise the existing vote is updated by its id. Returning true only means
        // a request was issued, not that it succeeded.
        if (voteId == null) {
            // new vote - send post
            PEXUtility.getInstance().sendPEXVoteRequest(parentId, questionId, currentVote);
        } else {
            // update vote - send update
            PEXUtility.getInstance().updatePEXVoteRequestForQuestion(voteId, currentVote);
        }
        return true;
    }

    /**
     * view holder for vote views
     */
    public static class VoteViewHolder {

        public View upvoteLayout;

        public View downvoteLayout;

        public TextView upvoteCountText;

        public TextView downvoteCountText;

        public ImageButton upvoteBtn;

        public ImageButton downvoteBtn;
    }

    /**
     * Both layouts must exist in vView, since the count texts are looked up inside them and a null
     * layout would throw; the buttons are looked up from the root.
     */
    public void initVoteViewHolder(VoteViewHolder viewHolder, View vView) {
        viewHolder.upvoteLayout = vView.findViewById(R.id.upvote_layout);
        viewHolder.downvoteLayout = vView.findViewById(R.id.downvote_layout);
        viewHolder.upvoteCountText = viewHolder.upvoteLayout.findViewById(R.id.upvote_count_text);
        viewHolder.downvoteCountText = viewHolder.downvoteLayout.findViewById(R.id.downvote_count_text);
        viewHolder.upvoteBtn = vView.findViewById(R.id.upvote_btn);
        viewHolder.downvoteBtn = vView.findViewById(R.id.downvote_btn);
    }

    /**
     * Same lookups run against the Dialog's content.
     */
    public void initVoteViewHolder(VoteViewHolder viewHolder, Dialog vView) {
        viewHolder.upvoteLayout = vView.findViewById(R.id.upvote_layout);
        viewHolder.downvoteLayout = vView.findViewById(R.id.downvote_layout);
        viewHolder.upvoteCountText = viewHolder.upvoteLayout.findViewById(R.id.upvote_count_text);
        viewHolder.downvoteCountText = viewHolder.downvoteLayout.findViewById(R.id.downvote_count_text);
        viewHolder.upvoteBtn = vView.findViewById(R.id.upvote_btn);
        viewHolder.downvoteBtn = vView.findViewById(R.id.downvote_btn);
    }

    /**
     * Negative totals are shown as 0. The tags record the user's side: 1 for the chosen side and 0
     * for the other, or -1 on both when myVotesCount has no voteId.
     */
    public void populateVoteCount(VoteViewHolder viewHolder, VotesCount myVotesCount, VotesCount votesCount) {
        String upvoteCount = "0";
        String downvoteCount = "0";
        int voteCountupvotes = votesCount.upVotes > 0 ? votesCount.upVotes : 0;
        upvoteCount = String.valueOf(voteCountupvotes);
        int voteCountdownVotes = votesCount.downVotes > 0 ? votesCount.downVotes : 0;
        downvoteCount = String.valueOf(voteCountdownVotes);
        viewHolder.upvoteCountText.setText(upvoteCount);
        viewHolder.downvoteCountText.setText(downvoteCount);

        String userVoteId = myVotesCount.voteId;
        // With a voteId but neither count above 0, no branch runs, so the buttons and tags keep
        // whatever state the views already had.
        if (userVoteId != null) {
            // user had already voted
            if (myVotesCount.upVotes > 0) {
                enableUpVoteBtn(viewHolder.upvoteBtn, myVotesCount.upVotes > 0);
                enableDownVoteBtn(viewHolder.downvoteBtn, false);
                viewHolder.upvoteLayout.setTag(1);
                viewHolder.downvoteLayout.setTag(0);
            } else if (myVotesCount.downVotes > 0) {
                enableUpVoteBtn(viewHolder.upvoteBtn, false);
                enableDownVoteBtn(viewHolder.downvoteBtn, myVotesCount.downVotes > 0);
                viewHolder.upvoteLayout.setTag(0);
                viewHolder.downvoteLayout.setTag(1);
            }
        } else {
            // user hadn't voted
            enableUpVoteBtn(viewHolder.upvoteBtn, false);
            enableDownVoteBtn(viewHolder.downvoteBtn, false);
            viewHolder.upvoteLayout.setTag(-1);
            viewHolder.downvoteLayout.setTag(-1);
        }
    }

    public void reactUiForVoteClick(VoteViewHolder viewHolder, boolean upvoteClicked) {

        // Counts are read from the shown text, so it must hold a plain integer like the values
        // populateVoteCount writes, or parseInt throws NumberFormatException.
        int upvoteCount = Integer.parseInt(viewHolder.upvoteCountText.getText().toString());
        int downvoteCount = Integer.parseInt(viewHolder.downvoteCountText.getText().toString());

        // The clicked side gains one vote unless it was already chosen, the other side loses one
        // only if it was chosen, and displayed values are clamped at 0.
        boolean wasUpvoted = Integer.valueOf(1).equals(viewHolder.upvoteLayout.getTag());
        boolean wasDownvoted = Integer.valueOf(1).equals(viewHolder.downvoteLayout.getTag());
        // With up 3 and down 2 and the down tag 1, an upvote click gives up 4 and down 1. Clicking
        // up again leaves 4 and 1 because the up tag is now 1. Tags of 0 and -1 both count as not
        // chosen.
        if (upvoteClicked) {
            if (!wasUpvoted) upvoteCount = upvoteCount + 1;
            if (wasDownvoted) downvoteCount = downvoteCount - 1;
            // The chosen button gets the enabled look only while its new count is above 0; the
            // other button always gets the disabled look.
            enableUpVoteBtn(viewHolder.upvoteBtn, upvoteCount > 0);
            enableDownVoteBtn(viewHolder.downvoteBtn, false);
            viewHolder.upvoteLayout.setTag(1);
            viewHolder.downvoteLayout.setTag(0);
            ViewMoteUtil.INSTANCE.makeBounceAnimation(viewHolder.upvoteBtn, 350);
        } else {
            if (wasUpvoted) upvoteCount = upvoteCount - 1;
            if (!wasDownvoted) downvoteCount = downvoteCount + 1;
            enableUpVoteBtn(viewHolder.upvoteBtn, false);
            enableDownVoteBtn(viewHolder.downvoteBtn, downvoteCount > 0);
            viewHolder.upvoteLayout.setTag(0);
            viewHolder.downvoteLayout.setTag(1);
            ViewMoteUtil.INSTANCE.makeBounceAnimation(viewHolder.downvoteBtn, 350);
        }

        viewHolder.upvoteCountText.setText(String.valueOf(upvoteCount > 0 ? upvoteCount : 0));
        viewHolder.downvoteCountText.setText(String.valueOf(downvoteCount > 0 ? downvoteCount : 0));
    }

    /**
     * true gives full opacity and the enabled icon, false gives half opacity and the disabled
     * icon. The button stays clickable either way.
     */
    private void enableUpVoteBtn(ImageButton imgBtn, boolean disable) {
        if (disable) {
            imgBtn.setAlpha(1.0f);
            imgBtn.setImageResource(R.drawable.ic_upvote_enabled);
        }
        else {
            imgBtn.setAlpha(0.5f);
            imgBtn.setImageResource(R.drawable.ic_upvote_disabled);
        }
    }

    /**
     * Down-vote counterpart of enableUpVoteBtn, with the same true/false mapping.
     */
    private void enableDownVoteBtn(ImageButton imgBtn, boolean disable) {
        if (disable) {
            imgBtn.setAlpha(1.0f);
            imgBtn.setImageResource(R.drawable.ic_downvote_enabled);
        }
        else {
            imgBtn.setAlpha(0.5f);
            imgBtn.setImageResource(R.drawable.ic_downvote_disabled);
        }
    }
}
