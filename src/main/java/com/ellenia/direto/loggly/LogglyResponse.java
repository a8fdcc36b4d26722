package com.ellenia.direto.loggly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * sendBulk treats only a status of "ok" as success. The bulk endpoint answers {"response":"ok"}.
 */
public class LogglyResponse implements Serializable {

    @SerializedName("response")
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
