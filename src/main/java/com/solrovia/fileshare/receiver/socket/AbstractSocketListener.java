/*
 * Gives empty default bodies for the pair and triple callbacks, so subclasses of this transfer
 * listener override only the callbacks they need.
 */
package com.solrovia.fileshare.receiver.socket;

import com.solrovia.fileshare.listener.FileTransferListener;

public abstract class AbstractSocketListener implements FileTransferListener {
    @Override
    public void onPairReceived(String sndAddress,String receiverAdress){};

    @Override
    public void onTripleReceived(String mac, String sndAddress, String receiverAdress){};
}
