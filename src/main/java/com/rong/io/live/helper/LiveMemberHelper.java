package com.rong.io.live.helper;

import android.text.TextUtils;

import com.rong.io.live.message.RCChatJoinRoomMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.rong.imlib.model.MessageContent;

/**
 * Display texts of the live room: people and like counts, senders' names.
 */
public class LiveMemberHelper {

    /** The count as is below ten thousand, else in units of ten thousand with one decimal ("1.2万"). */
    public static String getMemberCountText(int count) {
        if (count < 10000) return String.valueOf(Math.max(count, 0));
        return new BigDecimal(count).divide(new BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
    }

    /** A count that arrived as text; text that is no number shows as it came. */
    public static String getMemberCountText(String count) {
        try {
            return getMemberCountText(Integer.parseInt(count.trim()));
        } catch (RuntimeException e) {
            return count == null ? "0" : count;
        }
    }

    /** Likes, written as {@link #getMemberCountText(int)} does. */
    public static String getStarsCountText(int likes) {
        return getMemberCountText(likes);
    }

    /** The sender's name from the message's user info, else the joining user's id, else "". */
    public static String getMessageName(MessageContent message) {
        if (message == null) return "";
        if (message.getUserInfo() != null && !TextUtils.isEmpty(message.getUserInfo().getName())) {
            return message.getUserInfo().getName();
        }
        if (message instanceof RCChatJoinRoomMessage && ((RCChatJoinRoomMessage) message).getUserId() != null) {
            return ((RCChatJoinRoomMessage) message).getUserId();
        }
        return "";
    }
}
