/*
 * Describes one file transfer: source path, name, peer address, MIME type, size, status and
 * progress, plus an optional id and key. Both constructors set progress to 0. Only the second sets
 * the id, and neither sets the key, which stays null until setKey is called.
 */
package com.solrovia.fileshare.model;

import java.io.Serializable;

public class FileTransferTask implements Serializable {
    String path;
    String name;
    String address;
    String mimeType;
    long size;
    int progress;
    int status;
    String key;
    String id;

    public FileTransferTask(String path, String name, String address, String mimeType, long size, int status) {
        this.path = path;
        this.name = name;
        this.address = address;
        this.mimeType = mimeType;
        this.size = size;
        this.progress = 0;
        this.status = status;
    }

    public FileTransferTask(String id, String path, String name, String address, String mimeType, long size, int status) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.address = address;
        this.mimeType = mimeType;
        this.size = size;
        this.progress = 0;
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String type) {
        this.mimeType = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Joins the fields with colons in the order path, name, address, type, size, status; for
     * example, size 2048 and status 1 end the text with ":2048:1".
     */
    @Override
    public String toString() {
        return getPath() + ":" + getName() + ":" + getAddress() + ":" + getMimeType() + ":" + getSize() + ":" + getStatus();
    }

    /**
     * Same layout as toString but with the id in place of the path; when no id was given, string
     * concatenation writes "null" in that first field.
     */
    public String toIdString() {
        return getId() + ":" + getName() + ":" + getAddress() + ":" + getMimeType() + ":" + getSize() + ":" + getStatus();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
