/*
 * Base for group-call server requests. Subclasses override the prepareFor... hooks for path,
 * method and body, and toProxyData assembles them with the common header into
 * PassthroughProxyData. appKey and currentUserAccId are static and shared by every request, so
 * they must be set before a request is sent; otherwise the path holds the text null and the header
 * a null user.
 */
package com.netease.yunxin.kit.call.group.internal.net.request;

import com.netease.lava.nertc.sdk.NERtc;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;
import com.netease.yunxin.nertc.nertcvideocall.utils.GsonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseRequest {

  public static String appKey;

  public static String currentUserAccId;

  /**
   * Gives a tag such as zh_CN from the default locale. With no country, it ends in an underscore,
   * as in en_.
   */
  private String getLanguageCode() {
    Locale locale = Locale.getDefault();
    return locale.getLanguage() + "_" + locale.getCountry();
  }

  /**
   * Returns null when the subclass supplies no body map, which is the default.
   */
  public String prepareForBody() {
    Map<String, Object> map = prepareForBodyWithMap();
    if (map != null) return GsonUtils.toJson(map);
    else return null;
  }

  public Map<String, Object> prepareForBodyWithMap() {
    return null;
  }

  public String prepareForHeader() {
    Map<String, String> map = prepareForHeaderWithMap();
    if (map != null) return GsonUtils.toJson(map);
    else return null;
  }

  /**
   * These headers go with every request; subclasses that override this method replace the whole
   * set.
   */
  public Map<String, String> prepareForHeaderWithMap() {
    Map<String, String> jsonMap = new HashMap<>();
    jsonMap.put("user", currentUserAccId);
    jsonMap.put("clientType", "aos");
    jsonMap.put("rtcVer", NERtc.version().versionName);
    jsonMap.put("imVer", NIMClient.getSDKVersion());
    jsonMap.put("Accept-Language", getLanguageCode());
    jsonMap.put("groupCallVer", "1.8.1");
    jsonMap.put("Content-Type", "application/json;charset=utf-8");
    return jsonMap;
  }

  public String prepareForPath() {
    return null;
  }

  public String prepareForZone() {
    return null;
  }

  /**
   * Each call runs every hook again, so later changes to fields or to the statics show up in the
   * next proxy data.
   */
  public PassthroughProxyData toProxyData() {
    return new PassthroughProxyData(
        prepareForZone(),
        prepareForPath(),
        prepareForMethod(),
        prepareForHeader(),
        prepareForBody());
  }

  /**
   * Default method code 2, kept by subclasses that don't override it.
   */
  public int prepareForMethod() {
    return 2;
  }
}
