/*
 * One message in a slide's conversation thread. It holds the text, timestamp, sent-or-received
 * type, the slide it refers to with an optional decoded thumbnail, the asker's details, and any
 * answer. Fields are set through setters or directly, and nothing here validates them or keeps
 * them consistent.
 */
package com.zoho.showtime.viewer_aar.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zoho.showtime.viewer_aar.persistance.AnswerType;
import com.zoho.showtime.viewer_aar.persistance.MessageType;

public class SlideConversationMessage {

    public SlideConversationMessage() {
    }

    private String slideId;
    private String message;
    private long timestamp;
    private MessageType sentOrReceived;
    /**
     * Stays 0 until set, so a message with no slide number reads as 0.
     */
    private int slideNo = 0;

    /**
     * These public flags default to false, and the class itself never changes them.
     */
    public boolean isThumbLoading = false;

    public boolean viewerSeen = false;

    private Bitmap slideBitmap;

    public String audienceQaSessionId;

    public String audienceName;

    public String audienceImageUrl;

    private String audienceTalkMappingId;

    public String answerText;

    public long answerTime;

    /**
     * Null means no answer type has been assigned.
     */
    public AnswerType answerType = null;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSlideId() {
        return slideId;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public Bitmap getSlideBitmap() {
        return slideBitmap;
    }

    public void setSlideBitmap(Bitmap slideBitmap) {
        this.slideBitmap = slideBitmap;
    }

    /**
     * Decodes the bytes into a Bitmap only when the array is non-null and non-empty; otherwise the
     * current bitmap is kept. If the bytes cannot be decoded, BitmapFactory returns null and that
     * null replaces the existing bitmap.
     */
    public void setSlideBitmap(byte[] slideByte) {

        if ((null != slideByte) && (slideByte.length > 0)) {
            this.slideBitmap = BitmapFactory.decodeByteArray(slideByte, 0, slideByte.length);
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public MessageType getSentOrReceived() {
        return sentOrReceived;
    }

    public void setSentOrReceived(MessageType sentOrReceived) {
        this.sentOrReceived = sentOrReceived;
    }

    public int getSlideNo() {
        return slideNo;
    }

    public void setSlideNo(int slideNo) {
        this.slideNo = slideNo;
    }

    public String toString() {
        return "Msg:" + message + " sID:" + slideId + " sNo:" + slideNo + " time:" + timestamp + " sR :" + sentOrReceived;
    }

    public String getAudienceTalkMappingId() {
        return audienceTalkMappingId;
    }

    public void setAudienceTalkMappingId(String audienceTalkMappingId) {
        this.audienceTalkMappingId = audienceTalkMappingId;
    }
}
