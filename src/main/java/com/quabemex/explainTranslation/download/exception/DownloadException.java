package com.quabemex.explainTranslation.download.exception;

/**
 * A failed download: a code (4 for a failed request or stream, the handler's error code) and the
 * cause's message.
 */
public class DownloadException extends Exception {

    public int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }
}
