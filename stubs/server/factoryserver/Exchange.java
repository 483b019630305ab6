/* Part of the stand-in factory server (see FactoryServer.java): one request as the endpoints see it. */
package factoryserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Exchange {
    private final FactoryServer server;
    private final HttpExchange http;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final byte[] body;
    String pathTail;

    Exchange(FactoryServer server, HttpExchange http) throws IOException {
        this.server = server;
        this.http = http;
        String raw = http.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        try (InputStream in = http.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            body = out.toByteArray();
        }
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A query parameter that must be an integer. */
    public int queryInt(String name) throws Fail {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + name);
        }
    }

    /** The JSON body read as the given class. */
    public <T> T body(Class<T> type) throws Fail {
        T value = server.gson.fromJson(new String(body, StandardCharsets.UTF_8), type);
        if (value == null) {
            throw new Fail("请求体为空");
        }
        return value;
    }

    public byte[] rawBody() {
        return body;
    }

    public String header(String name) {
        return http.getRequestHeaders().getFirst(name);
    }

    /** What follows the "/*" route's folder, e.g. "7" for /factory_api/hidden_trouble/7. */
    public String pathTail() {
        return pathTail;
    }

    /** The employee whose token the request carries; code 401 when it is missing or unknown. */
    public Employees.Employee employee() throws Fail {
        Employees.Employee employee = server.employees.byToken(header("token"));
        if (employee == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return employee;
    }
}
