package rxhttp.wrapper.param;

import app.net.encrypt.UrlEncryptor;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.coroutines.Await;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Stand-in for RxHttp's request builder (a class its annotation processor generates):
 * get / postJson / postForm, then fields, then toAwait. A URL without a scheme is taken on the
 * app's API host, UrlEncryptor.baseUrl. Sent through RxHttpPlugins' OkHttp client.
 */
public class RxHttp {
  private static final int QUERY = 0;
  private static final int JSON = 1;
  private static final int FORM = 2;

  private final String method;
  private final String url;
  private final int kind;
  private final List<String[]> queries = new ArrayList<>();
  private final JsonObject json = new JsonObject();
  private final List<String[]> form = new ArrayList<>();
  private final List<Object[]> files = new ArrayList<>();
  private final List<String[]> headers = new ArrayList<>();
  private Object tag;

  private RxHttp(String method, String url, int kind) {
    this.method = method;
    this.url = url;
    this.kind = kind;
  }

  public static RxHttp get(String url, Object... formatArgs) {
    return new RxHttp("GET", format(url, formatArgs), QUERY);
  }

  public static RxHttp postJson(String url, Object... formatArgs) {
    return new RxHttp("POST", format(url, formatArgs), JSON);
  }

  public static RxHttp postForm(String url, Object... formatArgs) {
    return new RxHttp("POST", format(url, formatArgs), FORM);
  }

  private static String format(String url, Object[] args) {
    return args == null || args.length == 0 ? url : String.format(url, args);
  }

  /** A field: in the query for a GET, in the JSON or form body for a POST. */
  /** The request's parameters, which take add(key, value) as the request does. */
  public RxHttp getParam() {
    // RxHttp's getParam gives its Param object; here the builder itself stands in, so add calls on
    // it go to the same lists.
    return this;
  }

  public RxHttp add(String key, Object value) {
    return add(key, value, true);
  }

  /** The same, skipped when !isAdd. */
  public RxHttp add(String key, Object value, boolean isAdd) {
    if (!isAdd || value == null) return this;
    if (kind == QUERY) queries.add(new String[] {key, value.toString()});
    else if (kind == JSON) json.add(key, GsonUtil.toJsonTree(value));
    else form.add(new String[] {key, value.toString()});
    return this;
  }

  public RxHttp addQuery(String key, Object value) {
    if (value != null) queries.add(new String[] {key, value.toString()});
    return this;
  }

  public RxHttp addAll(String jsonObject) {
    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
      JsonElement v = e.getValue();
      if (kind == JSON) json.add(e.getKey(), v);
      else add(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
    }
    return this;
  }

  public RxHttp addAll(Map<String, ?> map) {
    for (Map.Entry<String, ?> e : map.entrySet()) add(e.getKey(), e.getValue());
    return this;
  }

  public RxHttp addJsonElement(String key, String jsonElement) {
    json.add(key, JsonParser.parseString(jsonElement));
    return this;
  }

  public RxHttp addFile(String key, File file) {
    files.add(new Object[] {key, file});
    return this;
  }

  public RxHttp addHeader(String key, String value) {
    headers.add(new String[] {key, value});
    return this;
  }

  public RxHttp tag(Object tag) {
    this.tag = tag;
    return this;
  }

  public Request buildRequest() {
    Consumer<? super RxHttp> assembly = RxHttpPlugins.getOnParamAssembly();
    if (assembly != null) assembly.accept(this);
    String full = url.startsWith("http://") || url.startsWith("https://") ? url
        : UrlEncryptor.INSTANCE.getBaseUrl().replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
    HttpUrl.Builder httpUrl = HttpUrl.get(full).newBuilder();
    for (String[] q : queries) httpUrl.addQueryParameter(q[0], q[1]);
    RequestBody body = null;
    if (!method.equals("GET")) {
      if (kind == JSON) {
        body = RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"));
      } else if (!files.isEmpty()) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : form) multipart.addFormDataPart(f[0], f[1]);
        for (Object[] f : files) {
          File file = (File) f[1];
          multipart.addFormDataPart((String) f[0], file.getName(), RequestBody.create(file, null));
        }
        body = multipart.build();
      } else {
        FormBody.Builder formBody = new FormBody.Builder();
        for (String[] f : form) formBody.add(f[0], f[1]);
        body = formBody.build();
      }
    }
    Request.Builder builder = new Request.Builder().url(httpUrl.build()).method(method, body)
        .tag(IConverter.class, RxHttpPlugins.getConverter());
    for (String[] h : headers) builder.addHeader(h[0], h[1]);
    if (tag != null) builder.tag(Object.class, tag);
    return builder.build();
  }

  /** Sends when awaited; [parser] reads the response. */
  public <T> Await<T> toAwait(Parser<T> parser) {
    return SendKt.send(this::buildRequest, parser);
  }
}
