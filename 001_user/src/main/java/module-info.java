/**
 * base.framework.common is transitive because User exposes AdditionalInformationFunction from it
 * to every reader of this module.
 */
module base.framework.context {
    exports com.calvefen.framework.context;
    exports com.calvefen.framework.context.exception;
    exports com.calvefen.framework.context.user;
    exports com.calvefen.framework.context.request;
    requires transitive base.framework.common;
    requires transmittable.thread.local;
}
