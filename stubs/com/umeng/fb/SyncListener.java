// Stand-in for Umeng's feedback SDK: the callback of Conversation.sync.
package com.umeng.fb;

import com.umeng.fb.model.Reply;

import java.util.List;

public interface SyncListener {
    void onSendUserReply(List<Reply> replies);

    void onReceiveDevReply(List<Reply> replies);
}
