/*
 * Builds a request URL from the API base, a path ending in "?" or "&", and the app id and secret.
 * It opens a connection with fixed timeouts, reads the answer through UtilHandleJson.readString,
 * and disconnects after reading.
 */
package com.gcssloop.roundcornerlayouttest.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * GET requests to the recipe API at Constants.my_apiUrl; each answer body is returned as text.
 */
public class UtilGetJson {

    public static String getCaiPuFenLeiJsonString() throws IOException {
        return getJsonString("/caipu/fenlei?");
    }

    public static String getCaiPuBiaoQianSearchResultJsonString(int id, int start, int num) throws IOException {
        // The trailing "&" lets getJsonString append the credentials as further parameters.
        return getJsonString("/caipu/biaoqian?id=" + id + "&start=" + start + "&num=" + num + "&");
    }

    public static String getCaiPuMingZiSearchResultJsonString(String name, int start, int num) throws IOException {
        // The name is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in the
        // query.
        return getJsonString("/caipu/name?name=" + URLEncoder.encode(name, "UTF-8") + "&start=" + start + "&num=" + num + "&");
    }

    private static String getJsonString(String path) throws IOException {
        URL url = new URL(Constants.my_apiUrl + path + "appid=" + URLEncoder.encode(Constants.my_appId, "UTF-8")
                + "&appsecret=" + URLEncoder.encode(Constants.my_appSecret, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connect and read each give up after 10 seconds with an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // For an error status, getInputStream throws an IOException instead of returning the
            // body.
            return UtilHandleJson.readString(connection.getInputStream());
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }
}
