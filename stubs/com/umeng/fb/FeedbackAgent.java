// Stand-in for Umeng's feedback SDK (com.umeng.fb.FeedbackAgent), a closed service: hands out
// the one conversation, which is kept on the device (see model.Conversation).
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;

public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public Conversation getDefaultConversation() {
        return new Conversation(context);
    }
}
