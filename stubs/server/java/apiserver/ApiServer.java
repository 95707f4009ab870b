// Stand-in for the app's API server: a small HTTP server on the JDK's com.sun.net.httpserver.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers the paths, methods and JSON shapes of the app's Retrofit clients from the state in
 * {@link Store}, so that what the app writes is what it later reads. Also serves stored files
 * (uploads and the seeded pictures) under files/{node}.
 *
 * <p>Run it with {@code mvn -B -q compile exec:java -Dexec.mainClass=apiserver.ApiServer}; it listens on
 * localhost at the port of stubs/server/server.properties, or of the system property
 * api.server.port. Tests start it in-process with {@code new ApiServer().start(0)}.
 */
public final class ApiServer {

    private static final String DEFAULT_DIR = "stubs/server";

    private final Path dir;
    private HttpServer http;
    private ExecutorService pool;
    private Store store;
    private Router router;
    private boolean logRequests;

    /**
     * A server over the seed in stubs/server (or the folder the system property api.server.dir names).
     */
    public ApiServer() {
        this(Paths.get(System.getProperty("api.server.dir", DEFAULT_DIR)));
    }

    public ApiServer(Path dir) {
        this.dir = dir;
    }

    /**
     * Seeds a fresh state and starts serving on localhost.
     *
     * @param port the port, or 0 for a free one
     * @return the port it listens on
     */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        store = new Store(dir.resolve("seed.json"), "http://localhost:" + bound + "/");
        router = new Router();
        new CommonApi(store).register(router);
        new ShopApi(store).register(router);
        new OrderApi(store).register(router);
        new KnowledgeApi(store).register(router);
        new KnowledgeOrderApi(store).register(router);
        new KnowledgeDetailApi(store).register(router);
        new QaApi(store).register(router);
        new AccountApi(store).register(router);
        new UsersApi(store).register(router);
        new AddressApi(store).register(router);
        new VipApi(store).register(router);
        new DynamicApi(store).register(router);
        new CircleApi(store).register(router);
        new NewsApi(store).register(router);
        new QaTopicApi(store).register(router);
        new CaseApi(store).register(router);
        new WalletApi(store).register(router);
        new RewardApi(store).register(router);
        new InviteApi(store).register(router);
        new ActivitiesApi(store).register(router);
        new ChatApi(store).register(router);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(pool);
        http.start();
        return bound;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /**
     * The server's own address, e.g. "http://localhost:8089/".
     */
    public String baseUrl() {
        return store.base;
    }

    /**
     * The last verification code sent to a phone or email, as the owner of that phone or email
     * would read it; null when none was sent.
     */
    public String verifyCode(String phoneOrEmail) {
        synchronized (store) {
            return AccountApi.lastCode(store, phoneOrEmail);
        }
    }

    /**
     * Copies of a table's rows in id order, e.g. the member orders ("vip_orders") that no route
     * lists back; empty for a table that holds none.
     */
    public List<JsonObject> rows(String table) {
        synchronized (store) {
            List<JsonObject> copies = new ArrayList<>();
            for (JsonObject row : store.rows(table)) {
                copies.add(row.deepCopy());
            }
            return copies;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        byte[] body;
        String type = "application/json; charset=utf-8";
        String method = exchange.getRequestMethod();
        String path = Request.decode(exchange.getRequestURI().getRawPath().substring(1));
        try {
            if (path.startsWith("files/") && method.equals("GET")) {
                String node = path.substring(6);
                synchronized (store) {
                    body = store.file(node);
                    type = store.fileType(node);
                }
                if (body == null) {
                    throw ApiError.notFound("File", node);
                }
                status = 200;
            } else {
                byte[] payload = readAll(exchange.getRequestBody());
                String token = token(exchange);
                synchronized (store) {
                    Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                            exchange.getRequestHeaders().getFirst("Content-Type"), payload, token, store.userByToken(token));
                    JsonElement answer = router.dispatch(request);
                    status = request.status;
                    body = Store.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (ApiError error) {
            status = error.status;
            body = Store.GSON.toJson(error.toJson()).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException error) {
            error.printStackTrace();
            status = 500;
            JsonObject message = Request.message("Server error: " + error);
            body = Store.GSON.toJson(message).getBytes(StandardCharsets.UTF_8);
        }
        if (logRequests) {
            System.out.println(method + " /" + path + " -> " + status);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The token of "Authorization: Bearer token", or null.
     */
    static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Serves until the process ends, on the port of server.properties unless -Dapi.server.port says otherwise.
     */
    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer();
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(server.dir.resolve("server.properties"), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        int port = Integer.getInteger("api.server.port", Integer.parseInt(settings.getProperty("port").trim()));
        server.logRequests = true;
        server.start(port);
        System.out.println("API server stand-in serving on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
