/* Stand-in for CheckVersionLib (com.allenliu.versionchecklib, v2 API), which no registry serves (support-library build): only the members this app calls. */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * executeMission sends the version request on a background thread and hands the outcome to the
 * listener on the main thread; when the listener returns a UIData, a dialog offers the download,
 * which opens the download link in the system's viewer. That viewer does the downloading, so the
 * download settings below have nothing to act on here.
 */
public class DownloadBuilder {
    private final RequestVersionBuilder requestVersionBuilder;
    private final RequestVersionListener requestVersionListener;

    DownloadBuilder(RequestVersionBuilder requestVersionBuilder, RequestVersionListener requestVersionListener) {
        this.requestVersionBuilder = requestVersionBuilder;
        this.requestVersionListener = requestVersionListener;
    }

    /**
     * Ignored in this stub, as are the other download setters; CheckVersionLib downloads the APK
     * itself and acts on these settings.
     */
    public DownloadBuilder setSilentDownload(boolean silentDownload) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        return this;
    }

    public void executeMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null, failure;
                try (Response response = new OkHttpClient().newCall(requestVersionBuilder.buildRequest()).execute()) {
                    failure = response.isSuccessful() ? null : response.code() + " " + response.message();
                    if (failure == null) body = response.body().string();
                } catch (IOException e) {
                    failure = e.getMessage();
                }
                final String result = body, message = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            requestVersionListener.onRequestVersionFailure(message);
                            return;
                        }
                        UIData uiData = requestVersionListener.onRequestVersionSuccess(result);
                        if (uiData != null && !(context instanceof Activity && ((Activity) context).isFinishing())) {
                            showDialog(context, uiData);
                        }
                    }
                });
            }
        }).start();
    }

    private static void showDialog(final Context context, final UIData uiData) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl())));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
