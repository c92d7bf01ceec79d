/*
 * STAND-IN, not the real thing: a small in-memory replacement for the remote web service that the
 * rf service proxies call, for the tests, the example and local runs.
 *
 * Each operation is a POST of a JSON object of arguments to /{resource}/{operation}; the answer is
 * {"result": ..., "cursor": ...}. Records are JSON objects kept per resource in creation order.
 * It checks only that the Authorization header carries the oauth_consumer_key it was started with
 * (401 otherwise), nothing more of OAuth. A filter, ordering or argument it cannot read is refused
 * with 400. `grouping` and `aggregate` are accepted and not applied.
 */
package com.cydania.stubs;

import com.cydania.rf.auth.ConsumerRegistry;
import com.cydania.rf.config.Config;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class RemoteWebServiceStub
{
    private static final Logger log = Logger.getLogger(RemoteWebServiceStub.class.getName());
    private static final Pattern CONSUMER_KEY = Pattern.compile("oauth_consumer_key=\"([^\"]*)\"");
    private static final Pattern COMPARISON = Pattern.compile("\\s*(\\w+)\\s*(==|!=|<=|>=|<|>)\\s*(.+?)\\s*");
    private static final Pattern ORDER = Pattern.compile("\\s*(\\w+)(?:\\s+(asc|desc))?\\s*", Pattern.CASE_INSENSITIVE);
    private static final Pattern QUOTED = Pattern.compile("(['\"])(.*)\\1");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Map<String, JsonObject>> store = new HashMap<>();
    private final String consumerKey;
    private final HttpServer server;

    // Listens on the loopback address; port 0 takes a free one.
    public RemoteWebServiceStub(int port, String consumerKey) throws IOException
    {
        this.consumerKey = consumerKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    // Starts on the port of the configured base URL, accepting the configured consumer key.
    public static void main(String[] args) throws IOException
    {
        URI baseUrl = URI.create(Config.getInstance().getString("mailmorweb.webservice.baseurl", ""));
        new RemoteWebServiceStub(baseUrl.getPort(), ConsumerRegistry.getInstance().getDefaultConsumerKey());
        System.out.println("Remote web service stand-in listening at " + baseUrl);
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = HttpURLConnection.HTTP_OK;
        String body;
        Matcher key = CONSUMER_KEY.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
        if(!key.find() || !URLDecoder.decode(key.group(1), UTF_8).equals(consumerKey)) {
            status = HttpURLConnection.HTTP_UNAUTHORIZED;
            body = "Request not signed by the accepted OAuth consumer";
        } else {
            try {
                String[] path = exchange.getRequestURI().getPath().split("/");
                JsonObject args = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), UTF_8)).getAsJsonObject();
                JsonObject reply = new JsonObject();
                reply.add("result", perform(path[path.length - 2], path[path.length - 1], args, reply));
                body = gson.toJson(reply);
            } catch(RuntimeException ex) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
                body = "Bad request: " + ex.getMessage();
            }
        }
        log.fine(exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (status == HttpURLConnection.HTTP_OK) ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try(OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement perform(String resource, String operation, JsonObject args, JsonObject reply)
    {
        Map<String, JsonObject> records = store.computeIfAbsent(resource, r -> new LinkedHashMap<>());
        String guid = text(args, "guid");
        switch(operation) {
        case "create":
            JsonObject created = filledIn(args);
            records.put(text(created, "guid"), created);
            return created.get("guid");
        case "construct":
            return filledIn(args);
        case "get":
            return records.get(guid);
        case "getField":
            JsonObject record = records.get(guid);
            return (record == null) ? null : record.get(text(args, "field"));
        case "getMany":
            JsonArray many = new JsonArray();
            for(JsonElement each : args.getAsJsonArray("guids")) {
                many.add(records.get(each.getAsString()));
            }
            return many;
        case "find":
            return find(records, args, reply);
        case "count":
            return new JsonPrimitive(matching(records, args).size());
        case "update":
            return new JsonPrimitive(update(records, bean(args)));
        case "refresh":
            JsonObject refreshed = bean(args);
            return update(records, refreshed) ? records.get(text(refreshed, "guid")) : null;
        case "delete":
            return new JsonPrimitive(records.remove(guid) != null);
        case "deleteMany":
            List<JsonObject> removed = matching(records, args);
            removed.forEach(each -> records.remove(text(each, "guid")));
            return new JsonPrimitive(removed.size());
        default:
            throw new IllegalArgumentException("unknown operation " + operation);
        }
    }

    // The record a create or construct makes: a new guid where it has none, and the created time.
    private static JsonObject filledIn(JsonObject args)
    {
        JsonObject record = bean(args);
        if(text(record, "guid") == null) {
            record.addProperty("guid", UUID.randomUUID().toString());
        }
        record.addProperty("createdTime", System.currentTimeMillis());
        return record;
    }

    // Replaces the stored record, keeping its created time; false when there is none.
    private static boolean update(Map<String, JsonObject> records, JsonObject record)
    {
        JsonObject stored = records.get(text(record, "guid"));
        if(stored == null) {
            return false;
        }
        record.add("createdTime", stored.get("createdTime"));
        record.addProperty("modifiedTime", System.currentTimeMillis());
        records.put(text(record, "guid"), record);
        return true;
    }

    private static JsonArray find(Map<String, JsonObject> records, JsonObject args, JsonObject reply)
    {
        List<JsonObject> found = matching(records, args);
        found.sort(ordering(text(args, "ordering")));
        // A cursor that holds a value continues where the page that set it ended; else offset.
        String cursor = text(args, "cursor");
        String offset = text(args, "offset");
        String count = text(args, "count");
        int start = Math.min(found.size(), Integer.parseInt((cursor != null) ? cursor : (offset != null) ? offset : "0"));
        int end = (count == null) ? found.size() : Math.min(found.size(), start + Integer.parseInt(count));
        if(Boolean.parseBoolean(text(args, "unique"))) {
            end = Math.min(end, start + 1);
        }
        JsonArray page = new JsonArray();
        for(JsonObject each : found.subList(start, end)) {
            page.add(Boolean.parseBoolean(text(args, "keys")) ? each.get("guid") : each);
        }
        reply.addProperty("cursor", String.valueOf(end));
        return page;
    }

    private static List<JsonObject> matching(Map<String, JsonObject> records, JsonObject args)
    {
        Predicate<JsonObject> filter = filter(text(args, "filter"), params(text(args, "params"), args.get("values")));
        return records.values().stream().filter(filter).collect(Collectors.toList());
    }

    // Comparisons joined by &&, each "field op value"; a null or empty filter matches everything.
    private static Predicate<JsonObject> filter(String filter, Map<String, JsonElement> params)
    {
        Predicate<JsonObject> all = record -> true;
        if(filter == null || filter.isBlank()) {
            return all;
        }
        for(String part : filter.split("&&")) {
            Matcher comparison = COMPARISON.matcher(part);
            if(!comparison.matches()) {
                throw new IllegalArgumentException("unreadable filter: " + filter);
            }
            String field = comparison.group(1);
            String operator = comparison.group(2);
            JsonElement value = value(comparison.group(3), params);
            all = all.and(record -> holds(operator, compare(record.get(field), value)));
        }
        return all;
    }

    private static boolean holds(String operator, int comparison)
    {
        switch(operator) {
        case "==":
            return comparison == 0;
        case "!=":
            return comparison != 0;
        case "<":
            return comparison < 0;
        case "<=":
            return comparison <= 0;
        case ">":
            return comparison > 0;
        default:
            return comparison >= 0;
        }
    }

    // Declared parameters ("String statusParam, Long timeParam") take the values by position.
    private static Map<String, JsonElement> params(String params, JsonElement values)
    {
        Map<String, JsonElement> bound = new HashMap<>();
        if(params == null || params.isBlank()) {
            return bound;
        }
        String[] declared = params.split(",");
        JsonArray given = (values != null && values.isJsonArray()) ? values.getAsJsonArray() : new JsonArray();
        if(declared.length != given.size()) {
            throw new IllegalArgumentException(declared.length + " params but " + given.size() + " values");
        }
        for(int i = 0; i < declared.length; i++) {
            String[] typeAndName = declared[i].trim().split("\\s+");
            if(typeAndName.length != 2) {
                throw new IllegalArgumentException("unreadable param: " + declared[i]);
            }
            String value = given.get(i).getAsString();
            bound.put(typeAndName[1], typeAndName[0].equals("String") ? new JsonPrimitive(value) : value(value, Map.of()));
        }
        return bound;
    }

    // A quoted string, a number, true/false, or a declared parameter.
    private static JsonElement value(String token, Map<String, JsonElement> params)
    {
        Matcher quoted = QUOTED.matcher(token);
        if(quoted.matches()) {
            return new JsonPrimitive(quoted.group(2));
        } else if(token.equals("true") || token.equals("false")) {
            return new JsonPrimitive(Boolean.parseBoolean(token));
        } else if(NUMBER.matcher(token).matches()) {
            return new JsonPrimitive(new BigDecimal(token));
        } else if(params.containsKey(token)) {
            return params.get(token);
        }
        throw new IllegalArgumentException("unreadable value: " + token);
    }

    // "field", "field asc" or "field desc", comma-separated.
    private static Comparator<JsonObject> ordering(String ordering)
    {
        Comparator<JsonObject> order = (a, b) -> 0;
        if(ordering == null || ordering.isBlank()) {
            return order;
        }
        for(String part : ordering.split(",")) {
            Matcher matcher = ORDER.matcher(part);
            if(!matcher.matches()) {
                throw new IllegalArgumentException("unreadable ordering: " + ordering);
            }
            String field = matcher.group(1);
            Comparator<JsonObject> byField = (a, b) -> compare(a.get(field), b.get(field));
            order = order.thenComparing("desc".equalsIgnoreCase(matcher.group(2)) ? byField.reversed() : byField);
        }
        return order;
    }

    // Missing values first, numbers by value, anything else by its text.
    private static int compare(JsonElement a, JsonElement b)
    {
        boolean aMissing = (a == null || a.isJsonNull());
        boolean bMissing = (b == null || b.isJsonNull());
        if(aMissing || bMissing) {
            return Boolean.compare(!aMissing, !bMissing);
        }
        if(a.isJsonPrimitive() && b.isJsonPrimitive()) {
            if(a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
                return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
            }
            return a.getAsString().compareTo(b.getAsString());
        }
        return a.toString().compareTo(b.toString());
    }

    private static JsonObject bean(JsonObject args)
    {
        if(!args.has("bean") || !args.get("bean").isJsonObject()) {
            throw new IllegalArgumentException("no record given");
        }
        return args.getAsJsonObject("bean");
    }

    private static String text(JsonObject object, String name)
    {
        JsonElement element = object.get(name);
        return (element == null || element.isJsonNull()) ? null : element.getAsString();
    }
}
