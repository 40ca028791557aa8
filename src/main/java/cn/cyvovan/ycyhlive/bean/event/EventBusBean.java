/*
 * Event record whose fields can only be read after construction. newBuilder takes the required
 * page, the optional setters fill type and object, and build copies all three into the bean.
 */
package cn.cyvovan.ycyhlive.bean.event;

import java.io.Serializable;

public class EventBusBean implements Serializable {

    private int page;
    private int type;
    private Object object;

    public int getPage() {
        return page;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }


    /**
     * The builder's values are copied once, so later setter calls on the same builder don't change
     * beans already built.
     */
    public EventBusBean(EventBusBeanBuilder builder) {
        this.page = builder.page;
        this.type = builder.type;
        this.object = builder.obj;

    }

    public static EventBusBeanBuilder newBuilder(int page) {
        return new EventBusBeanBuilder(page);
    }


    /**
     * If their setters are skipped, type stays 0 and obj stays null; each setter returns the
     * builder for chaining.
     */
    public static class EventBusBeanBuilder {
        private int page;
        private int type;
        private Object obj;

        //初始化必填参数
        public EventBusBeanBuilder(int page) {
            this.page = page;
        }

        public EventBusBeanBuilder setType(int type) {
            this.type = type;
            return this;
        }


        public EventBusBeanBuilder setObject(Object obj) {
            this.obj = obj;
            return this;
        }

        public EventBusBean build() {
            return new EventBusBean(this);
        }
    }


}
