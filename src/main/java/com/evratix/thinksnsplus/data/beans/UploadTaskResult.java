package com.evratix.thinksnsplus.data.beans;

/**
 * Result of one file upload: the storage node the server gave the file.
 */
public class UploadTaskResult {

    private String node;

    public String getNode() {
        return node;
    }
}
