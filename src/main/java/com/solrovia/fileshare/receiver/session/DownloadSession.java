/*
 * Receives announced files one at a time over a single input stream. addFile picks a save path and
 * queues a task. A ReceiveThread makes the queue head currentFile, waits on a progress handshake
 * and confirms the download to the sender. readData then copies exactly the task's size in bytes
 * into the file. It reports progress through the listener, EventBus and sendDownloadSize, and
 * records the finished file in ReceivedFileStore. ShareConfig.isRunning and transferState are
 * shared flags: while isRunning is set or the state is 2, 3 or -2, readData drains bytes without
 * writing. clearCache sets isRunning and starts a timer whose callback deletes the partial file
 * and clears the flag.
 */
package com.solrovia.fileshare.receiver.session;

import android.content.Intent;

import com.solrovia.commonlib.AppContext;
import com.solrovia.commonlib.event.CommonEvent;
import com.solrovia.commonlib.event.EventBus;
import com.solrovia.fileshare.listener.FileTransferListener;
import com.solrovia.fileshare.gallery.FileExtensions;
import com.solrovia.fileshare.gallery.MediaUtils;
import com.solrovia.fileshare.model.FileTransferTask;
import com.solrovia.fileshare.receiver.history.ReceivedFileStore;
import com.solrovia.fileshare.receiver.info.FileInfo;
import com.solrovia.fileshare.receiver.socket.ConnectionHandler;
import com.solrovia.fileshare.session.ShareConfig;
import com.solrovia.fileshare.transfer.ReadyPollThread;
import com.solrovia.fileshare.transfer.TimeoutThread;
import com.solrovia.mobo.sdk.analytics.Analytics;
import com.solrovia.mobo.sdk.config.Config;
import com.solrovia.mobo.sdk.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DownloadSession extends DownloadSessionBase {
    private final String tag = "DownloadSession";
    String peerAddress;
    /**
     * Shared by readData and clearCache's timer callback. Each side closes it and then sets it to
     * null, and each checks for null before use.
     */
    FileOutputStream outputStream = null;
    ReceiveThread receiveThread;
    FileTransferListener listener = null;
    /**
     * Throttles progress events: an intermediate percentage is sent only while isReady() is true,
     * and is then set back to false.
     */
    ReadyPollThread speedMonitor;
    TimeoutThread bufferCleaner;
    /**
     * The file being received. While non-null, ReceiveThread won't take the next file. It is
     * cleared by readData's finally block or by clearCache's callback.
     */
    private FileTransferTask currentFile = null;
    /**
     * Announced files not yet confirmed to the sender; index 0 is the next one to receive.
     */
    private ArrayList<FileTransferTask> pendingFiles = new ArrayList<>();
    /**
     * Every task taken from the queue, including ones that later fail, until clearReceivedFiles is
     * called.
     */
    private ArrayList<FileTransferTask> receivedFiles = new ArrayList<>();

    public DownloadSession(InputStream input, OutputStream output, FileTransferListener listener) {
        super(input, output);
        this.listener = listener;
    }

    /**
     * Drops the queue and schedules removal of the partly received file. The actual close and
     * delete happen in the timer listener's onReady, not here.
     */
    public synchronized void clearCache() {
        if (bufferCleaner != null) {
            // Stops any earlier timer before a new one replaces it, so only one cleanup callback
            // is pending.
            bufferCleaner.stopTicking();
        }
        Intent intent;
        for (int i = 0; i < pendingFiles.size(); i++) {
            // Progress -1 marks each queued file as failed on the download list before the queue
            // is emptied.
            pendingFiles.get(i).setProgress(-1);
        }
        intent = new Intent();
        intent.putExtra("isLast", true);
        EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED, intent);
        pendingFiles.clear();
        Logger.d(tag, "开始清除缓存");
        // While true, readData discards incoming bytes and ReceiveThread waits. onReady sets it
        // back to false.
        ShareConfig.isRunning = true;
        bufferCleaner = new TimeoutThread();
        bufferCleaner.startTicking();
        bufferCleaner.setListener(new ConnectionHandler() {
            @Override
            public void onReady() {
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                    }
                    outputStream = null;
                }
                if (currentFile != null) {
                    currentFile.setProgress(-1);
                    Intent intent = new Intent();
                    intent.putExtra("isLast", true);
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED, intent);
                    // The partly written file is removed, so a cancelled transfer leaves nothing
                    // at its save path.
                    File f = new File(currentFile.getPath());
                    if (f.exists()) {
                        f.delete();
                    }
                }
                currentFile = null;
                ShareConfig.isRunning = false;
                Logger.d(tag, "缓存清除完毕");
            }

        });
    }

    @Override
    public void readData() throws IOException {
        if (currentFile == null) {
            return;
        }
        long totalLength = 0L, curPos = 8192L, progress = 0L;
        FileTransferTask task = null;
        outputStream = null;
        try {
            byte[] buffer = new byte[8192];
            int n = 0, lastProgress = 0;
            if (speedMonitor != null) {
                speedMonitor.stopPolling();
            }
            speedMonitor = new ReadyPollThread();
            speedMonitor.startPolling();

            // Ends on end of stream or when every byte of the file has been consumed.
            while (n != -1 && curPos > 0) {
                if (curPos > 8192) {
                    n = input.read(buffer, 0, 8192);
                } else {
                    n = input.read(buffer, 0, (int) curPos);
                }

                // The task is bound on the first read. The output file is opened here, and
                // FileOutputStream truncates any existing file at that path.
                if (task == null && currentFile != null) {
                    task = currentFile;
                    listener.onFileStart(task);
                    Logger.log(tag, "收到文件:" + task);
                    totalLength = task.getSize();
                    outputStream = new FileOutputStream(task.getPath());
                    curPos = totalLength;
                    progress = 0;
                }

                if (n == -1) {
                    Logger.log(tag, "读取异常");
                    break;
                }

                // A zero-byte read changes nothing and just reads again.
                if (n == 0) continue;

                curPos -= n;
                //清除缓冲区
                if (ShareConfig.isRunning
                        || ShareConfig.transferState == 2
                        || ShareConfig.transferState == 3
                        || ShareConfig.transferState == -2) {
                    if (bufferCleaner != null) {
                        bufferCleaner.reset();
                    }
                    Logger.d(tag, "清除缓冲区：" + n);
                    if (outputStream != null) {
                        outputStream.flush();
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                        }
                        outputStream = null;
                    }
                    continue;
                }

                if (outputStream != null) {
                    outputStream.write(buffer, 0, n);
                }
                progress += n;
                // Whole percent received, e.g. 4096 of 16384 bytes gives 25.
                int p = (int) (progress * 100 / totalLength);

                if (ShareConfig.transferState == 2
                        || ShareConfig.transferState == 3) {
                    if (bufferCleaner != null) {
                        bufferCleaner.reset();
                    }
                    if (outputStream != null) {
                        outputStream.flush();
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                        }
                        outputStream = null;
                    }
                    continue;
                }

                // With the file closed or in state -1, bytes are counted but no progress is
                // reported.
                if (outputStream == null
                        || ShareConfig.transferState == -1
                        || ShareConfig.transferState == 3
                        || ShareConfig.transferState == 2) {
                    continue;
                }

                // Intermediate percentages go out only when they change and the throttle is ready.
                // 100 is always sent, and it carries "isLast" only when the task's status is 1.
                if ((p != lastProgress) && p != 100 && speedMonitor.isReady()) {
                    task.setProgress(p);
                    sendDownloadSize(p);
                    speedMonitor.setReady(false);
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED);
                    lastProgress = p;
                } else if (p == 100) {
                    task.setProgress(p);
                    sendDownloadSize(p);
                    Intent intent = new Intent();
                    if (task.getStatus() == 1) {
                        intent.putExtra("isLast", true);
                    }
                    EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED, intent);
                    lastProgress = p;
                }
                listener.onFileProgress(task, progress);

                // Stops exactly at the file boundary so the next file's bytes are left in the
                // stream.
                if (curPos == 0) {
                    break;
                }
            }
            if (outputStream != null) {
                outputStream.flush();
            }
            Logger.log(tag, "保存文件:" + task.getPath());

            // Files received while the state is 2 or 3 are not recorded in history. Wallpapers are
            // also handed to the media scanner.
            if (ShareConfig.transferState != 2
                    && ShareConfig.transferState != 3) {
                if ("wallpaper".equals(task.getMimeType())) {
                    Analytics.onEvent(AppContext.context, "FILE_SHARE_FILE_SUCCESS");
                    MediaUtils.scanFile(AppContext.context, task.getPath());
                } else if ("app".equals(task.getMimeType())) {
                    Analytics.onEvent(AppContext.context, "FILE_SHARE_APK_SUCCESS");
                }

                long now = System.currentTimeMillis();
                // The history entry is keyed by save path and stores ShareConfig.localAddress as
                // its name field.
                ReceivedFileStore.save(task.getPath(), now, new FileInfo(task, now, ShareConfig.localAddress));
            }

            // Called whether or not the file was recorded.
            listener.onFileFinish(task);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write or open marks the file failed (-1) on the download list.
            if (task != null) {
                task.setProgress(-1);
                EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_DOWNLOAD_CHANGED);
            }
        } finally {
            // currentFile is cleared here only when the stream is still open at this point. If
            // drain mode or the timer callback already closed it, clearing is left to clearCache's
            // callback.
            speedMonitor.stopPolling();
            if (outputStream != null) {
                try {
                    outputStream.close();
                    outputStream = null;
                } catch (Exception e) {
                }
                currentFile = null;
            }
        }
    }

    public void clearReceivedFiles() {
        receivedFiles.clear();
    }

    /**
     * Marks entries that are neither complete (100) nor failed (-1) as failed.
     */
    public void cancelUnfinished() {
        if (receivedFiles == null) return;
        for (int i = 0; i < receivedFiles.size(); i++) {
            if (receivedFiles.get(i).getProgress() != 100
                    && receivedFiles.get(i).getProgress() != -1) {
                receivedFiles.get(i).setProgress(-1);
            }
        }
    }

    public List<FileTransferTask> getReceivedFiles() {
        // ArrayList.clone copies the list but not the tasks. setKey below therefore changes the
        // same task objects held in receivedFiles.
        List<FileTransferTask> resultList = (List<FileTransferTask>) receivedFiles.clone();
        for (int i = 0; i < resultList.size(); i++) {
            FileTransferTask item = resultList.get(i);
            if (item.getMimeType().equals("theme")) {
                String path = item.getPath();
                int flag = path.lastIndexOf(".");
                if (flag < 0) {
                    flag = path.length();
                }
                // Theme key is the path without its extension plus imgSuffix. A path without "."
                // keeps the whole path.
                String pre = path.substring(0, flag);
                item.setKey(pre + FileExtensions.imgSuffix);
            }
        }
        return resultList;
    }

    /**
     * Synchronized with clearCache and ReceiveThread's queue updates. Only the last path segment
     * of the sender's name is used. Empty names, "." and ".." are rejected, so nothing is saved
     * outside the target directory.
     */
    public synchronized void addFile(String id, String fileName, String key, String mimeType, long fileSize, int status) {
        String entryName = new File(fileName).getName();
        if (entryName.length() == 0 || ".".equals(entryName) || "..".equals(entryName)) {
            Logger.d(tag, "invalid file name:" + fileName);
            return;
        }
        // Apps go to ShareConfig.saveDir, wallpapers to ShareConfig.cacheDir, and everything else
        // to Config.rootDir.
        String savePath = Config.rootDir + "/" + entryName;
        if (mimeType.equals("app")) {
            savePath = ShareConfig.saveDir + "/" + entryName;
        } else if (mimeType.equals("wallpaper")) {
            savePath = ShareConfig.cacheDir + "/" + entryName;
            File f = new File(savePath);
            // A wallpaper name without "." gets an empty suffix.
            int dot = entryName.lastIndexOf(".");
            if (dot < 0) {
                dot = entryName.length();
            }
            String nameReplica = entryName.substring(0, dot);
            String suffix = entryName.substring(dot, entryName.length());
            // pick the first free "name(n).ext" when the file already exists
            if (f.exists()) {
                // For example, if photo.jpg exists, the path tries photo(2).jpg, then
                // photo(3).jpg, and so on until a free name is found. Only wallpapers get this
                // renaming.
                int i = 2;
                while (true) {
                    savePath = ShareConfig.cacheDir + "/" + nameReplica + "(" + i + ")" + suffix;
                    f = new File(savePath);
                    if (f.exists()) {
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
        FileTransferTask task = new FileTransferTask(id, savePath, fileName, key, mimeType, fileSize, status);
        pendingFiles.add(task);
        // A new thread is started when none exists or the previous one has finished its loop.
        if (receiveThread == null) {
            receiveThread = new ReceiveThread();
            receiveThread.start();
        } else if (!receiveThread.isRunning()) {
            receiveThread = new ReceiveThread();
            receiveThread.start();
        }
    }

    /**
     * Serializes files: it hands out the next file only after readData has released the current
     * one.
     */
    class ReceiveThread extends Thread {
        private volatile boolean running = true;

        public boolean isRunning() {
            return running;
        }

        @Override
        public void run() {
            running = true;
            while (pendingFiles.size() > 0) {
                try {
                    // wait until the previous file is done and no cache clearing is in progress
                    while (currentFile != null || ShareConfig.isRunning) {
                        try {
                            Thread.sleep(2 * 1000);
                        } catch (InterruptedException e) {
                        }
                    }
                    if (pendingFiles.size() > 0) {
                        // The head becomes current and is added to receivedFiles now, but it is
                        // removed from the queue only after the confirm is sent.
                        FileTransferTask next = pendingFiles.get(0);
                        currentFile = next;
                        EventBus.fireEvent(CommonEvent.EVENT_FILESHARE_RECEIVE_FILEINFO);
                        receivedFiles.add(pendingFiles.get(0));
                        Logger.d(tag, "开始接收下一个文件" + ":" + pendingFiles.get(0).getName());
                        // Handshake on ShareConfig.progressCount. At 1 it waits one more second,
                        // sets it to 2 and proceeds. At 2 it proceeds at once. Otherwise it
                        // proceeds after five one-second waits.
                        for (int i = 0; i < 5; i++) {
                            if (ShareConfig.progressCount == 1) {
                                try {
                                    Thread.sleep(1 * 1000);
                                } catch (InterruptedException e) {
                                }
                                ShareConfig.progressCount = 2;
                                break;
                            } else if (ShareConfig.progressCount == 2) {
                                break;
                            }
                            try {
                                Thread.sleep(1 * 1000);
                            } catch (InterruptedException e) {
                            }
                        }
                        // If clearCache's callback cleared currentFile during the wait, no confirm
                        // is sent and the head stays queued for the next pass.
                        if (currentFile != null) {
                            sendDownloadConfirm(next.toIdString());
                            synchronized (DownloadSession.this) {
                                pendingFiles.remove(next);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The exit check runs under the session lock. If addFile queued a file after the
            // loop's last size check, it saw running as true and started nothing, so the file is
            // picked up here by a new thread.
            synchronized (DownloadSession.this) {
                running = false;
                if (pendingFiles.size() > 0) {
                    receiveThread = new ReceiveThread();
                    receiveThread.start();
                }
            }
        }
    }
}
