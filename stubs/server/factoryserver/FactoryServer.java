/*
 * Stand-in for the factory server that the app calls under /factory_api (the real one cannot be had here).
 * JDK HttpServer bound to 127.0.0.1, Gson, state in memory seeded from seed.json beside this file.
 * Every answer is {"code":0,"msg":"…","data":…}; a Fail answers its code and message instead.
 * Each group of endpoints is one *Api class that registers its routes in reset().
 * Run alone: see README.md; tests start it in their own JVM with startOnce(port) and reset() it.
 */
package factoryserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class FactoryServer {
    public static final int DEFAULT_PORT = 18080;
    private static final String REGISTRY = "factoryserver.stop";
    private static FactoryServer running;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> apis = new ConcurrentHashMap<>();
    /** The signed-in employees and their tokens. */
    public Employees employees;

    /** One endpoint: returns the answer's data, or throws Fail. */
    public interface Handler {
        Object handle(Exchange exchange) throws Fail;
    }

    private FactoryServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        reset();
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new FactoryServer(port);
        System.out.println("factory server on http://127.0.0.1:" + port);
    }

    /**
     * The one server of this JVM on that port. A server started by another class loader (another
     * Robolectric sandbox) is stopped first, through the Runnable it left in the system properties.
     */
    public static synchronized FactoryServer startOnce(int port) {
        if (running == null) {
            Object other = System.getProperties().get(REGISTRY);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            try {
                running = new FactoryServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            FactoryServer server = running;
            System.getProperties().put(REGISTRY, (Runnable) () -> server.http.stop(0));
        }
        return running;
    }

    /** Back to the seeded state: every Api is made anew from seed.json. */
    public synchronized void reset() {
        JsonObject seed;
        try (InputStreamReader reader = new InputStreamReader(
                FactoryServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        routes.clear();
        apis.clear();
        employees = new Employees(this, seed);
        add(new EmployeeApi(this, seed));
        add(new ApplyApi(this, seed));
        add(new ProjectApi(this, seed));
        add(new LoginApi(this, seed));
        add(new AccountApi(this, seed));
        add(new NoticeApi(this, seed));
        add(new ExecutorApi(this, seed));
        add(new WorkCountApi(this, seed));
        add(new TroubleApi(this, seed));
        add(new TaskApi(this, seed));
    }

    private void add(Object api) {
        apis.put(api.getClass(), api);
    }

    /** The Api object of that class, for a test to read or change its state. */
    public <T> T api(Class<T> type) {
        return type.cast(apis.get(type));
    }

    /**
     * Registers an endpoint. A path that ends in "/*" also takes every path below it
     * (Exchange.pathTail() is the rest).
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange httpExchange) throws IOException {
        String result;
        byte[] raw = null;
        try {
            Exchange exchange = new Exchange(this, httpExchange);
            Handler handler = find(httpExchange.getRequestMethod(), httpExchange.getRequestURI().getPath(), exchange);
            if (handler == null) {
                throw new Fail(404, "没有这个接口: " + httpExchange.getRequestURI().getPath());
            }
            Object data;
            synchronized (this) {
                data = handler.handle(exchange);
            }
            result = data instanceof byte[] ? null : answer(0, "成功", data);
            raw = data instanceof byte[] ? (byte[]) data : null;
        } catch (Fail fail) {
            result = answer(fail.code, fail.getMessage(), null);
        } catch (RuntimeException e) {
            result = answer(500, String.valueOf(e), null);
        }
        // A handler that returns bytes (a stored file) is answered with just those bytes.
        byte[] bytes = raw != null ? raw : result.getBytes(StandardCharsets.UTF_8);
        httpExchange.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json; charset=utf-8");
        httpExchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = httpExchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Handler find(String method, String path, Exchange exchange) {
        Handler handler = routes.get(method + " " + path);
        for (int slash = path.lastIndexOf('/'); handler == null && slash > 0; slash = path.lastIndexOf('/', slash - 1)) {
            handler = routes.get(method + " " + path.substring(0, slash) + "/*");
            exchange.pathTail = path.substring(slash + 1);
        }
        return handler;
    }

    private String answer(int code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", gson.toJsonTree(data));
        return gson.toJson(json);
    }
}
