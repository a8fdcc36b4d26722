package com.ellenia.direto.loggly;

import java.io.Serializable;

/**
 * sendBulk treats only a status of "ok" as success.
 */
public class LogglyResponse implements Serializable {

    public String status;

    static {
        new LogglyResponse("ok");
    }

    public LogglyResponse() {
    }


    public LogglyResponse(String status) {
        this.status = status;
    }
}
