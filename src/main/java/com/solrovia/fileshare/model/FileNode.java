/*
 * One node of a file tree: its path, name and type, plus a children list and a level counter, with
 * flags for selection, expansion, checking and hiding.
 */
package com.solrovia.fileshare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileNode implements Serializable {

    private static final long serialVersion = 1L;

    public Long id;

    public String name;

    public String mimeType;

    public String path;

    public Integer status;

    public Integer position;

    private boolean hidden;

    public boolean getHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }


    public boolean selected = false;

    public boolean expanded = false;

    /**
     * Level starts at 0 and the children list starts empty, so a new node is a leaf at the top
     * level.
     */
    public Integer level = 0;

    public List<FileNode> children = new ArrayList<FileNode>();

    public boolean checked = false;
}
