/**
 * Exports only the function package of the common module to other modules.
 */
module base.framework.common {
    exports com.calvefen.framework.common.function;
}
