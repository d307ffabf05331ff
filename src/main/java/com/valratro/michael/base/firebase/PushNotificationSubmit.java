/*
 * Sends push requests as form-encoded HTTP POSTs to the configured endpoint, either one request
 * per device token or one request for a topic. The public send methods set the shared topic field
 * and then call doSend. doSend builds the form from the project, notification, data, topic and
 * token, writes it, and prints the response body. The notification and data objects are set
 * beforehand and are reused by every later send until they are replaced. Exceptions from a request
 * are caught in the public methods and only printed, so callers get no result back.
 */
package com.valratro.michael.base.firebase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class PushNotificationSubmit {

    private String fcmUrl = "https://www.com.mx";
    private String proyecto = "";

    /**
     * Once sendToTopic or sendToAllDevices sets the topic, it stays set, so later sendToDevices
     * calls also post it along with each token.
     */
    String topic;
    String serverKey;

    JSONObject notify, data;

    public PushNotificationSubmit(String serverKey) {
        this.serverKey = serverKey;
    }

    public PushNotificationSubmit(String fcmUrl, String proyecto) {
        this.fcmUrl = fcmUrl;
        this.proyecto = proyecto;
    }

    public void setNotify(JSONObject notify) {
        this.notify = notify;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Each token gets its own POST. Because the try wraps the whole loop, the first failing
     * request stops the sends to the remaining tokens. A null or empty list sends nothing.
     */
    public void sendToDevices(List<String> fields) {

        try {
            if (fields != null && fields.size() > 0) {
                for (String field : fields) {
                    doSend(field);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void sendToAllDevices() {
        try {
            topic = "all";
            doSend(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void sendToTopic(String topic) {
        try {
            this.topic = topic;
            doSend(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Joins the pairs in list order as URL-encoded name=value entries separated by &. For example,
     * ("a","x y") and ("b","1") give "a=x+y&b=1".
     */
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }

        return result.toString();
    }


    private void doSend(String to) throws Exception {
        URL url = new URL(fcmUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setRequestMethod("POST");

        conn.setDoOutput(true);


        // A missing notification or data object is sent as "{}", so both fields are present in
        // every request.
        List<NameValuePair> values = new ArrayList<NameValuePair>();

        values.add(new BasicNameValuePair("proyect", proyecto));
        if (notify != null)
            values.add(new BasicNameValuePair("notifcation", notify.toString()));
        else
            values.add(new BasicNameValuePair("notifcation", "{}"));
        if (data != null)
            values.add(new BasicNameValuePair("data", data.toString()));
        else
            values.add(new BasicNameValuePair("data", "{}"));

        if (topic != null)
            values.add(new BasicNameValuePair("topic", topic));

        if (to != null)
            values.add(new BasicNameValuePair("token", to));

        // The body must be written before getInputStream is called, because reading the response
        // completes the request.
        try(OutputStream os = conn.getOutputStream()) {
            byte[] input = getQuery(values).getBytes("utf-8");
            os.write(input, 0, input.length);
        }

        // For an HTTP error status, getInputStream throws IOException, which reaches the caller's
        // catch. Response lines are trimmed and joined with no separator.
        try(BufferedReader br = new BufferedReader(
                new InputStreamReader(conn.getInputStream(), "utf-8"))) {
            StringBuilder response = new StringBuilder();
            String responseLine = null;
            while ((responseLine = br.readLine()) != null) {
                response.append(responseLine.trim());
            }
            System.out.println(response.toString());
        }
    }
}
