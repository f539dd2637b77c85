package com.solrovia.toolbox.manage;

import android.os.Bundle;

/**
 * Progress and result of a memory scan or clean (MemoryCleanThread, ProcessKillThread). The
 * result bundle holds the MemoryCleanThread.KEY_* values.
 */
public interface CleanListener {
    void onProgress(int progress);

    void onResult(Bundle result);
}
