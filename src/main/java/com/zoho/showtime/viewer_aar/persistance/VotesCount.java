/*
 * Up and down vote tallies for one vote id; -1 means the count has not been set.
 */
package com.zoho.showtime.viewer_aar.persistance;

public class VotesCount {

  public String voteId;
  public int upVotes = -1;
  public int downVotes = -1;

  @Override
  public String toString() {
    return "up:"+upVotes+", down:"+downVotes+", vId:"+voteId;
  }

}
