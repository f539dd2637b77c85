package com.solrovia.commonlib.requestor;

import java.io.InputStream;
import java.io.OutputStream;

/** Reads and writes a requestor's stream cache; each returns whether it succeeded. */
public interface StreamHandler {

    boolean readStream(InputStream is);

    boolean writeStream(OutputStream os);
}
