// Stand-in for Umeng's feedback SDK: one message of a feedback conversation.
package com.umeng.fb.model;

public class Reply {
    static final String TYPE_DEV_REPLY = "dev_reply";
    static final String TYPE_USER_REPLY = "user_reply";
    static final String STATUS_NOT_SENT = "not_sent";
    static final String STATUS_SENT = "sent";

    public String content;
    public String type;
    public String status;
    public long created_at;

    Reply(String content, String type, String status, long createdAt) {
        this.content = content;
        this.type = type;
        this.status = status;
        this.created_at = createdAt;
    }
}
