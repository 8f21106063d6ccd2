package com.calvefen.framework.common.function;

import java.util.Map;

/**
 * Gives access to an object's additional information, keyed by name.
 */
public interface AdditionalInformationFunction {

    Map<String, Object> getAdditionalInformation();
}
