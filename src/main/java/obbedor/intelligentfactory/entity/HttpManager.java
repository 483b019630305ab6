/*
 * Builds EasyHttp GET, POST and PUT requests for a URL with the token header attached, and leaves
 * the rest of the request to the caller.
 */
package obbedor.intelligentfactory.entity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import obbedor.intelligentfactory.util.FactoryUtil;

// Every request carries the stored access token in the "token" header.
public class HttpManager {

    public static GetRequest get(String url) {
        return EasyHttp.get(url).headers("token", token());
    }

    public static PostRequest post(String url) {
        return EasyHttp.post(url).headers("token", token());
    }

    public static PutRequest put(String url) {
        return EasyHttp.put(url).headers("token", token());
    }

    /**
     * Read anew for each request from the stored user data, so a changed token applies to the next
     * request without rebuilding anything.
     */
    private static String token() {
        return FactoryUtil.getUserMessage(EasyHttp.getContext()).getAccessToken();
    }
}
