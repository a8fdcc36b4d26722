/*
 * The Puree output behind BufferedLogglyTree. log wraps each call in a LogglyMessage and passes it
 * to Puree.send. Puree later hands buffered batches to emit, which posts them with the HTTPS
 * client. The constructor builds that client and tags it with the platform, the app version and
 * the brand.
 */
package com.ellenia.direto.loggly;

import android.content.pm.PackageInfo;

import app.util.AppUtils;

import com.cookpad.puree.Puree;
import com.cookpad.puree.async.AsyncResult;
import com.cookpad.puree.outputs.PureeBufferedOutput;
import com.ellenia.atilioSushiPrime0.R;
import com.ellenia.direto.base.DeliveryApplication;
import com.google.gson.JsonArray;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogglyMessageBufferedOutput extends PureeBufferedOutput {
    public HttpsLogglyClient client;
    public LogglyMessageBufferedOutput(String token) {
        client = new HttpsLogglyClient(token);
        String versionTag = "app-v";
        try {
            PackageInfo pInfo = DeliveryApplication.instance.getPackageManager().getPackageInfo(DeliveryApplication.instance.getPackageName(), 0);
            versionTag = versionTag.concat(pInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.setTags("android", versionTag, AppUtils.newBuilder("brand-").append(DeliveryApplication.instance.getString(R.string.BRAND)).toString());
    }


    public void log(int priority, String tag, String message, Throwable t) {
        String stackTrace;
        // A null throwable gives an empty stack trace, not null, in the record.
        if (t == null) {
            stackTrace = "";
        } else {
            StringWriter writer = new StringWriter();
            t.printStackTrace(new PrintWriter(writer));
            stackTrace = writer.toString();
        }
        LogglyMessage logglyMessage = new LogglyMessage(priority, message, stackTrace);
        Puree.send(logglyMessage);
    }

    /**
     * Sends the buffered records in one bulk request; the client reports the outcome to result.
     */
    @Override
    public void emit(JsonArray jsonArray, AsyncResult result) {
        client.sendBulk(jsonArray, new LogglyMessageBufferedOutput$1(this, result));
    }

    @Override
    public String type() {
        // The name under which this output is registered with Puree.
        return "loggly";
    }
}
