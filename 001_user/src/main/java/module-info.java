/**
 * Exports the user context packages; any module requiring this one also reads
 * base.framework.common.
 */
module base.framework.context {
    exports com.calvefen.framework.context;
    exports com.calvefen.framework.context.user;
    requires transitive base.framework.common;
    requires transmittable.thread.local;
    requires static lombok;
}
