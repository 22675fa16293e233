/*
 * Carries the counts and highest ids of new questions and answers, together with a cursor over the
 * new conversation rows. isConversationAvailable is true only when that cursor is non-null and has
 * at least one row.
 */
package com.zoho.showtime.viewer_aar.persistance;

import android.database.Cursor;

public class NewConversationsData {

  public int countNewQues = 0;
  public int countNewAns = 0;
  public long maxNewQuesId = 0;
  public long maxNewAnsId = 0;

  public Cursor newConversationsCursor;

  public boolean isConversationAvailable() {
    return (newConversationsCursor != null && newConversationsCursor.getCount() > 0);
  }

  @Override
  public String toString() {
    return "[NewConversationsData ::\ncountNewQues: " + countNewQues +
      "\ncountNewAns: " + countNewAns +
      "\nmaxNewQuesId: " + maxNewQuesId +
      "\nmaxNewAnsId: " + maxNewAnsId +
      "\nconversationsList: " + newConversationsCursor +
      "]";
  }
}
