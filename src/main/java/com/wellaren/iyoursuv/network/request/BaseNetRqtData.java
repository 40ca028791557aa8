package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;

/**
 * Base of the older request data classes. A subclass instance is what NetRqtData carries as
 * "data": it is turned into JSON by JsonUtil.objectToJson and signed with the key there, so the base
 * itself adds no keys; the subclasses mark their keys with @Expose.
 */
public class BaseNetRqtData {
}
