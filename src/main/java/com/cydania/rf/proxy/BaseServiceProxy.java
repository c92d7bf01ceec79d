/*
 * Turns the protected helpers a subclass calls into remote calls: each helper names an operation
 * and its arguments, args packs them into a JSON object, call sends it and checks the answer, and
 * result or list reads the reply into the wanted type with one shared Gson. A subclass fixes at
 * construction the resource path segment and the bean class replies are read into, and the base
 * URL is read from Config at that same moment. All fields are final, so the only state a call
 * changes is the StringCursor a caller passes to a listing.
 */
package com.cydania.rf.proxy;

import com.cydania.af.bean.ReferrerInfoStructBean;
import com.cydania.rf.auth.ConsumerRegistry;
import com.cydania.rf.config.Config;
import com.cydania.ws.BaseException;
import com.cydania.ws.ReferrerInfoStruct;
import com.cydania.ws.core.StringCursor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.logging.Logger;

/**
 * What the service proxies share. Each operation is a POST of its arguments as a JSON object to
 * {base url}/{resource}/{operation} on the remote web service, signed with OAuth 1.0 by the
 * default consumer of ConsumerRegistry. The answer is a JSON object whose "result" holds the
 * value and, for listings, "cursor" the forward cursor of the next page; any other status than
 * 200 becomes a BaseException with that status and the answer's text.
 */
abstract class BaseServiceProxy<T>
{
    private static final Logger log = Logger.getLogger(BaseServiceProxy.class.getName());
    /**
     * Read once per proxy in the constructor; left unset, the base URL is empty, the request URL
     * is then relative, and toURL's IllegalArgumentException surfaces from call as a
     * BaseException.
     */
    private static final String CONFIG_KEY_BASE_URL = "mailmorweb.webservice.baseurl";

    // Records come back as their af beans; ReferrerInfoStruct is the one ws type held inside another.
    private static final Gson gson = new GsonBuilder()
        .registerTypeAdapter(ReferrerInfoStruct.class, (JsonDeserializer<ReferrerInfoStruct>) (json, type, context) -> context.deserialize(json, ReferrerInfoStructBean.class))
        .create();

    private final String baseUrl;
    private final String resource;
    /**
     * Replies are read into this concrete class rather than T, and getField looks fields up on it.
     */
    private final Class<? extends T> beanClass;

    protected BaseServiceProxy(String resource, Class<? extends T> beanClass)
    {
        this.baseUrl = Config.getInstance().getString(CONFIG_KEY_BASE_URL, "");
        this.resource = resource;
        this.beanClass = beanClass;
    }

    protected T get(String guid) throws BaseException
    {
        return result(beanClass, "get", "guid", guid);
    }

    // The field's value, typed as the bean declares that field.
    protected Object getField(String guid, String field) throws BaseException
    {
        // A reply without "result" yields null, since Gson maps a null element to null.
        JsonElement value = call("getField", args("guid", guid, "field", field)).get("result");
        try {
            // getDeclaredField sees only fields declared on beanClass itself, not inherited ones,
            // and the lookup runs after the remote call; a field declared List<String> comes back
            // as a List<String> rather than Gson's untyped default.
            return gson.fromJson(value, beanClass.getDeclaredField(field).getGenericType());
        } catch(NoSuchFieldException ex) {
            throw new BaseException("Unknown field: " + field, ex);
        }
    }

    protected List<T> getMany(List<String> guids) throws BaseException
    {
        // The parameterized list type makes Gson build beanClass elements instead of generic maps.
        return result(listOf(beanClass), "getMany", "guids", guids);
    }

    protected List<T> find(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // find and findKeys both use the remote find operation and differ only in the keys flag
        // and the element type read.
        return gson.fromJson(list(false, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), listOf(beanClass));
    }

    protected List<String> findKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return gson.fromJson(list(true, filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), listOf(String.class));
    }

    protected Long count(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return result(Long.class, "count", "filter", filter, "params", params, "values", values, "aggregate", aggregate);
    }

    protected String create(T bean) throws BaseException
    {
        return result(String.class, "create", "bean", bean);
    }

    protected T construct(T bean) throws BaseException
    {
        return result(beanClass, "construct", "bean", bean);
    }

    protected Boolean update(T bean) throws BaseException
    {
        return result(Boolean.class, "update", "bean", bean);
    }

    protected T refresh(T bean) throws BaseException
    {
        return result(beanClass, "refresh", "bean", bean);
    }

    protected Boolean delete(String guid) throws BaseException
    {
        return result(Boolean.class, "delete", "guid", guid);
    }

    protected Long deleteMany(String filter, String params, List<String> values) throws BaseException
    {
        return result(Long.class, "deleteMany", "filter", filter, "params", params, "values", values);
    }

    // Calls the operation with these named arguments and reads its "result" as the given type.
    private <R> R result(Type type, String operation, Object... namesAndValues) throws BaseException
    {
        // Taking a Type rather than a Class lets both a plain class and a parameterized list type
        // through.
        return gson.fromJson(call(operation, args(namesAndValues)).get("result"), type);
    }

    // Reads the forward cursor before the listing and sets it to the next page's position after.
    private JsonElement list(boolean keys, String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        String cursor = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        JsonObject reply = call("find", args("keys", keys, "filter", filter, "ordering", ordering, "params", params, "values", values, "grouping", grouping,
            "unique", unique, "offset", offset, "count", count, "cursor", cursor));
        // The cursor is written only after call returns, so a failed listing leaves it unchanged;
        // a reply without "cursor" sets it to null.
        if(forwardCursor != null) {
            forwardCursor.setWebSafeString(gson.fromJson(reply.get("cursor"), String.class));
        }
        return reply.get("result");
    }

    private static Type listOf(Class<?> elementClass)
    {
        // For example, listOf(String.class) is the type List<String>.
        return TypeToken.getParameterized(List.class, elementClass).getType();
    }

    /**
     * Expects alternating names and values, each name a String; the values go through the shared
     * Gson, so a bean or list becomes nested JSON.
     */
    private static JsonObject args(Object... namesAndValues)
    {
        JsonObject args = new JsonObject();
        for(int i = 0; i < namesAndValues.length; i += 2) {
            args.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
        }
        return args;
    }

    private JsonObject call(String operation, JsonObject args) throws BaseException
    {
        try {
            // Plain concatenation: a base of {base} gives {base}/attachment/get for the attachment
            // proxy's get.
            HttpURLConnection connection = (HttpURLConnection) URI.create(baseUrl + "/" + resource + "/" + operation).toURL().openConnection();
            connection.setRequestMethod("POST");
            // Without doOutput, getOutputStream below would throw.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            String consumerKey = ConsumerRegistry.getInstance().getDefaultConsumerKey();
            // An empty consumer key counts as unset, and the request goes unsigned.
            if(!consumerKey.isEmpty()) {
                // Signing sets request headers, so it has to happen before getOutputStream
                // connects; headers cannot be added after that.
                new DefaultOAuthConsumer(consumerKey, ConsumerRegistry.getInstance().getDefaultConsumerSecret()).sign(connection);
            }
            // Closing the stream finishes the body before the status is read.
            try(OutputStream out = connection.getOutputStream()) {
                out.write(gson.toJson(args).getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            String body;
            // Below 400 the body comes from the input stream, from 400 on from the error stream,
            // which can be null and then reads as an empty string.
            try(InputStream in = (status < HttpURLConnection.HTTP_BAD_REQUEST) ? connection.getInputStream() : connection.getErrorStream()) {
                body = (in == null) ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Any status but 200 fails, including other 2xx codes such as 204; a 404 becomes
            // BaseException(404, body).
            if(status != HttpURLConnection.HTTP_OK) {
                log.fine(resource + "/" + operation + " answered " + status + ": " + body);
                throw new BaseException(status, body);
            }
            return JsonParser.parseString(body).getAsJsonObject();
        } catch(IOException | IllegalArgumentException | OAuthException | JsonParseException ex) {
            // I/O, URL, signing and JSON parse failures all become a BaseException naming resource
            // and operation, with the original as cause.
            throw new BaseException(resource + "/" + operation + " failed: " + ex.getMessage(), ex);
        }
    }
}
