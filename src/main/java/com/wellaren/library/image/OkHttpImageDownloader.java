package com.wellaren.library.image;

import android.content.Context;

import com.nostra13.universalimageloader.core.assist.ContentLengthInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Imager's downloader when the app hands it an OkHttp client: network pictures come through that
 * client (and so follow its hosts); files, content, assets and drawables load as in
 * BaseImageDownloader.
 */
public class OkHttpImageDownloader extends BaseImageDownloader {

    private final Call.Factory client;

    public OkHttpImageDownloader(Context context, Call.Factory client) {
        super(context);
        this.client = client;
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        // Blocking call; extra is not used.
        Response response = client.newCall(new Request.Builder().url(imageUri).build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            // Closed here because no stream is handed back to release the connection later.
            response.close();
            throw new IOException("Image request failed with response code " + response.code());
        }
        // contentLength is -1 when the server sends no length. The caller owns the returned
        // stream, and closing it closes the body.
        return new ContentLengthInputStream(new BufferedInputStream(body.byteStream(), BUFFER_SIZE),
                (int) body.contentLength());
    }
}
