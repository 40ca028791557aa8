/*
 * Abstract base for response entities. It holds a cache key, result and message strings, a raw
 * data string, an error code, and paging values (page, totalpager, pagesize, totalcount). It
 * implements Serializable, so subclass fields must be serializable too for Java serialization to
 * succeed.
 */
package cn.cyvovan.ycyhlive.bean;

import java.io.Serializable;

public abstract class Entity extends JSONModel implements Serializable
{
    /**
     * protected, so subclasses may set it directly as well as through setCacheKey.
     */
    protected String cacheKey;
    private String result;
    private String msg;
    /**
     * Kept as an unparsed String; turning it into objects is left to callers.
     */
    private String data;
    /**
     * A long, unlike the int paging fields; it defaults to 0 when never set.
     */
    private long errcode;
    private int page;
    /**
     * The int paging fields all default to 0 until set.
     */
    private int totalpager;
    private int pagesize;

    private int totalcount;

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getCacheKey()
    {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey)
    {
        this.cacheKey = cacheKey;
    }

    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public long getErrcode() {
        return errcode;
    }

    public void setErrcode(long errcode) {
        this.errcode = errcode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotalpager() {
        return totalpager;
    }

    public void setTotalpager(int totalpager) {
        this.totalpager = totalpager;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
