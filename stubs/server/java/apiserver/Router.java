// Stand-in for the app's API server: the routes, each a method and a path template with its handler.
package apiserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps "METHOD path/{param}/..." to handlers. Paths are written as the app's clients write them
 * (relative, no leading slash). Where two templates match, the one with more literal segments
 * wins, so "orders/confirm" is not read as "orders/{id}".
 */
final class Router {

    /**
     * Answers one request with the JSON to send (status 200 unless the handler sets another).
     */
    interface Handler {
        JsonElement handle(Request request);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        final int literals;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.parts = template.split("/");
            this.handler = handler;
            int count = 0;
            for (String part : parts) {
                if (!part.startsWith("{")) {
                    count++;
                }
            }
            this.literals = count;
        }

        Map<String, String> match(String[] segments) {
            if (segments.length != parts.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String template, Handler handler) {
        routes.add(new Route("GET", template, handler));
    }

    void post(String template, Handler handler) {
        routes.add(new Route("POST", template, handler));
    }

    void put(String template, Handler handler) {
        routes.add(new Route("PUT", template, handler));
    }

    void patch(String template, Handler handler) {
        routes.add(new Route("PATCH", template, handler));
    }

    void delete(String template, Handler handler) {
        routes.add(new Route("DELETE", template, handler));
    }

    /**
     * Runs the route the request names: 404 for a path no route has, 405 for a known path asked
     * with another method.
     */
    JsonElement dispatch(Request request) {
        String[] segments = request.path.split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (route.method.equals(request.method) && (best == null || route.literals > best.literals)) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) {
            throw pathKnown ? new ApiError(405, request.method + " is not allowed on " + request.path)
                    : new ApiError(404, "No such path: " + request.path);
        }
        request.pathParams = bestParams;
        return best.handler.handle(request);
    }
}
